/*
 * Stands in for the in-app store's server, which can't be had here: its API host (api.store.example, the SDK's
 * CharkhoneApi/BaseApiClient requests under /ws/inApp2/, /ws/mtn/, /ws/account/, /ws/factor/) and its analytics
 * host (ws.analytics-service.example, ApiClient: /ws/analytics/). Requests are JSON bodies (the SDK's Req* beans)
 * with the sign-in ticket in the "ticket" header; replies are the Son* beans, errors as errorCode + errorDetail.
 * It keeps its state: MTN number sign-up with an SMS code (logged with System.out instead of sent), sign-in
 * tickets, invoices, payment methods, analytics sessions. It answers unpaid: it takes no payment (paying by MTN
 * fails, its bank gateway page takes none) and makes no purchase by itself; only a test's addPurchase sets one.
 * It signs nothing (no "sign" header), so the SDK's check of its replies rejects them.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StoreServer implements HttpHandler {

    private static final Gson GSON = new Gson();
    // The store's error codes: billing results come offset by 250 (4 item unavailable, 6 error, 8 not owned).
    private static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000L;
    private static final int NOT_SIGNED_IN = 403, BAD_REQUEST = 400, ITEM_UNAVAILABLE = 254, PAYMENT_FAILED = 256,
            NOT_OWNED = 258, SESSION_INVALID = 100;

    private final Map<String, Product> products = new LinkedHashMap<>();      // sku -> item on sale
    private final Map<String, Account> accounts = new HashMap<>();            // MTN number -> account
    private final Map<String, String> tickets = new HashMap<>();              // ticket -> MTN number
    private final Map<Long, Factor> factors = new HashMap<>();                // invoice id -> invoice
    private final List<Purchase> purchases = new ArrayList<>();
    private final Map<Long, String> sessions = new HashMap<>();               // analytics session -> package
    private final List<String> events = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    public StoreServer() {
        Product p = new Product();
        p.articleId = 1L;
        p.sku = "GOZARESH_VARZESHI_MONTHLY_SUBSCRIBE";
        p.packageName = "com.evtedor.wordcup";
        p.type = "Subscription_Month";
        p.title = "Monthly sports report";
        p.description = "All match reports and videos for a month.";
        p.producerTitle = "Wordcup";
        p.renewable = true;
        p.cost = 50000L;
        products.put(p.sku, p);
    }

    /** Serves the store's paths on the given server. */
    public void register(HttpServer server) {
        for (String path : new String[]{"/ws/inApp2/", "/ws/mtn/", "/ws/account/", "/ws/factor/", "/ws/analytics/"}) {
            server.createContext(path, this);
        }
    }

    // ---------------------------------------------------------------- test hooks

    /** The last verification code "sent" by SMS to this MTN number, or null. */
    public synchronized String lastSmsCode(String mtnNum) {
        Account a = accounts.get(mtnNum);
        return a == null ? null : a.code;
    }

    /** The whole text of the last verification SMS to this number (sender 738222), or null. */
    public synchronized String lastSms(String mtnNum) {
        Account a = accounts.get(mtnNum);
        return a == null || a.code == null ? null : smsText(a.code);
    }

    /** Lets the account of this MTN number own the item; returns the purchase token. Replies stay unsigned. */
    public synchronized String addPurchase(String mtnNum, String sku) {
        Product product = products.get(sku);
        if (product == null) {
            throw new IllegalArgumentException("no such item: " + sku);
        }
        account(mtnNum);
        Purchase p = new Purchase();
        p.mtnNum = mtnNum;
        p.sku = sku;
        p.token = UUID.randomUUID().toString();
        // The purchase record is built here rather than coming from a paid order: its orderId is
        // "standin." followed by the shared counter that also numbers invoices and analytics
        // sessions, purchaseState is 0, and the purchase token is a random UUID.
        p.data = GSON.toJson(o("orderId", "standin." + (nextId++), "packageName", product.packageName, "productId", sku,
                "purchaseTime", System.currentTimeMillis(), "purchaseState", 0, "purchaseToken", p.token, "msisdn", mtnNum));
        purchases.add(p);
        return p.token;
    }

    /** The analytics events received so far, as "type page-or-push-category". */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/ws/", "");
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            if (path.equals("factor/gateway")) {
                out = gateway(text).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
                JsonObject reply;
                synchronized (this) {
                    reply = reply(path, body, ex.getRequestHeaders().getFirst("ticket"), base);
                }
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            out = GSON.toJson(o("errorCode", f.code, "errorDetail", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (NotFound e) {
            status = 404;
            out = new byte[0];
        } catch (RuntimeException e) {
            System.out.println("[standin] bad store request " + ex.getRequestURI() + ": " + e);
            out = GSON.toJson(o("errorCode", BAD_REQUEST, "errorDetail", "The request is not valid."))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private JsonObject reply(String path, JsonObject body, String ticket, String base) {
        switch (path) {
            case "account/msisdn":
                // The number is known only from the operator's network, which this server is not on.
                return new JsonObject();
            case "account/query": {
                Account a = signedIn(ticket);
                return o("mtnNum", a.mtnNum, "mtnVerify", a.verified);
            }
            case "mtn/regsign": {
                String mtnNum = str(body, "mtnNum");
                if (mtnNum == null || !mtnNum.matches("09\\d{9}")) {
                    throw new Fail(BAD_REQUEST, "The mobile number is not valid.");
                }
                Account a = account(mtnNum);
                a.code = String.valueOf(10000 + random.nextInt(90000));
                a.codeExpiry = System.currentTimeMillis() + CODE_LIFETIME_MILLIS;
                System.out.println("[standin] SMS to " + mtnNum + " from 738222: " + smsText(a.code));
                return o("userName", a.userName);
            }
            case "mtn/verifysign": {
                Account a = accounts.get(str(body, "mtnNum"));
                String code = str(body, "mtnCode");
                if (a == null || a.code == null || !a.userName.equals(str(body, "username"))
                        || System.currentTimeMillis() > a.codeExpiry || !a.code.equals(code)) {
                    throw new Fail(BAD_REQUEST, "The verification code is not correct.");
                }
                a.code = null;
                a.verified = true;
                String newTicket = UUID.randomUUID().toString();
                tickets.put(newTicket, a.mtnNum);
                return o("ticket", newTicket);
            }
            case "inApp2/query": {
                Product product = product(str(body, "sku"), str(body, "packageName"));
                Account a = ticket == null ? null : accounts.get(tickets.get(ticket));
                Purchase owned = a == null ? null : owned(a.mtnNum, product.sku);
                JsonObject content = o("articleId", product.articleId, "title", product.title, "description",
                        product.description, "producerTitle", product.producerTitle, "type", product.type,
                        "renewable", product.renewable, "cost", product.cost, "paid", owned != null);
                if (owned != null) {
                    content.addProperty("shortDesc", owned.data);
                }
                return content;
            }
            case "inApp2/skuDetails": {
                JsonArray details = new JsonArray();
                for (JsonElement sku : JsonParser.parseString(str(body, "skuList")).getAsJsonArray()) {
                    Product p = products.get(sku.getAsString());
                    if (p != null && p.packageName.equals(str(body, "packageName"))) {
                        details.add(GSON.toJson(o("productId", p.sku, "type", "subs", "price", p.cost + " Rial",
                                "title", p.title, "description", p.description)));
                    }
                }
                return o("skus", details);
            }
            case "inApp2/purchases": {
                Account a = signedIn(ticket);
                JsonArray skus = new JsonArray(), data = new JsonArray(), signatures = new JsonArray();
                for (Purchase p : purchases) {
                    if (p.mtnNum.equals(a.mtnNum) && products.get(p.sku).packageName.equals(str(body, "packageName"))) {
                        skus.add(p.sku);
                        data.add(p.data);
                        // Each signature for a listed purchase is an empty string, one per
                        // purchase, so the SDK's signature check has nothing valid to verify,
                        // unlike replies from the real store.
                        signatures.add("");
                    }
                }
                return o("skus", skus, "purchases", data, "signatures", signatures);
            }
            case "inApp2/consumePurchase": {
                Account a = signedIn(ticket);
                String token = str(body, "purchaseToken");
                for (Purchase p : purchases) {
                    if (p.mtnNum.equals(a.mtnNum) && p.token.equals(token)) {
                        purchases.remove(p);
                        return new JsonObject();
                    }
                }
                throw new Fail(NOT_OWNED, "The item is not owned.");
            }
            case "factor/paymentMethods": {
                article(body);
                JsonArray methods = new JsonArray();
                methods.add("MTN");
                methods.add("IPG");
                return o("methods", methods);
            }
            case "factor/make": {
                Account a = signedIn(ticket);
                Factor f = new Factor();
                f.id = nextId++;
                f.product = article(body);
                f.mtnNum = a.mtnNum;
                factors.put(f.id, f);
                return o("factorId", f.id);
            }
            case "factor/payByMtn":
                factor(signedIn(ticket), body, "factorId");
                // Charging an MTN account can't be done here.
                throw new Fail(PAYMENT_FAILED, "The payment was not done.");
            case "factor/ipgParams": {
                Factor f = factor(signedIn(ticket), body, "paymentId");
                return o("merchantId", "standin", "amount", f.product.cost, "returnUrl", "parshub://return",
                        "gatewayUrl", base + "/ws/factor/gateway");
            }
            case "analytics/session": {
                long id = nextId++;
                sessions.put(id, str(body, "packageName"));
                return o("sessionId", id);
            }
            case "analytics/event": {
                JsonElement session = body.get("sessionId");
                if (session == null || session.isJsonNull() || !sessions.containsKey(session.getAsLong())) {
                    throw new Fail(SESSION_INVALID, "The session is not known.");
                }
                String type = str(body, "eventType");
                events.add(type + " " + ("Push".equals(type) ? str(body, "pushCategory") : str(body, "pageName")));
                return new JsonObject();
            }
            default:
                throw new NotFound();
        }
    }

    /** The bank gateway page: it takes no payment and only offers the way back to the app. */
    private static String gateway(String form) {
        String back = "parshub://return";
        for (String pair : form.split("&")) {
            if (pair.startsWith("RedirectURL=")) {
                back = URLDecoder.decode(pair.substring("RedirectURL=".length()), StandardCharsets.UTF_8);
            }
        }
        return "<html><body><p>No payment can be made here.</p><p><a href=\"" + back.replace("\"", "&quot;")
                + "\">Back</a></p></body></html>";
    }

    private static String smsText(String code) {
        return "IranCell: your verification code is " + code;
    }

    private Account account(String mtnNum) {
        Account a = accounts.get(mtnNum);
        if (a == null) {
            a = new Account();
            a.mtnNum = mtnNum;
            a.userName = "mtn" + mtnNum;
            accounts.put(mtnNum, a);
        }
        return a;
    }

    private Account signedIn(String ticket) {
        Account a = ticket == null ? null : accounts.get(tickets.get(ticket));
        if (a == null) {
            throw new Fail(NOT_SIGNED_IN, "Please sign in first.");
        }
        return a;
    }

    private Product product(String sku, String packageName) {
        Product p = sku == null ? null : products.get(sku);
        if (p == null || !p.packageName.equals(packageName)) {
            throw new Fail(ITEM_UNAVAILABLE, "This item is not available.");
        }
        return p;
    }

    private Product article(JsonObject body) {
        JsonElement id = body.get("articleId");
        for (Product p : products.values()) {
            if (id != null && !id.isJsonNull() && p.articleId == id.getAsLong()) {
                return p;
            }
        }
        throw new Fail(ITEM_UNAVAILABLE, "This item is not available.");
    }

    private Factor factor(Account a, JsonObject body, String key) {
        JsonElement id = body.get(key);
        Factor f = id == null || id.isJsonNull() ? null : factors.get(id.getAsLong());
        if (f == null || !f.mtnNum.equals(a.mtnNum)) {
            throw new Fail(BAD_REQUEST, "The invoice is not known.");
        }
        return f;
    }

    private Purchase owned(String mtnNum, String sku) {
        for (Purchase p : purchases) {
            if (p.mtnNum.equals(mtnNum) && p.sku.equals(sku)) {
                return p;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject o(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private static final class Product {
        long articleId;
        String sku, packageName, type, title, description, producerTitle;
        boolean renewable;
        long cost;
    }

    private static final class Account {
        String mtnNum, userName, code;
        long codeExpiry;
        boolean verified;
    }

    private static final class Factor {
        long id;
        Product product;
        String mtnNum;
    }

    private static final class Purchase {
        String mtnNum, sku, token, data;
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class NotFound extends RuntimeException {
    }
}
