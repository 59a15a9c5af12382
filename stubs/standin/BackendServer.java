/*
 * Stands in for the app's backend servers, which can't be had here: content.example, league.example and
 * api.sample-cup.example (their Retrofit paths, all under /api/) and seller.melsafen.com's subscription cancel
 * (/ws/androidpublisher/...). It also serves the images and video playlists its replies point at (/media/).
 * It holds its own state, seeded from backend-seed.json, and computes every reply from that state and the
 * request: accounts, OTP codes (logged with System.out instead of sent), passwords, tokens and refresh, nickname,
 * bookmarks, comments, favourites, predictions and ranking, matches by day offset, tables, news, videos, purchases.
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Each exchange is parsed into a Req holding the path segments, the query, the JSON body and the
 * user behind an access token that has not expired. Media paths are answered directly, and all
 * other paths go to seller or api under this server's lock. api tries its method-and-pattern
 * routes in order and returns the first match's object, which handle writes as JSON, with no body
 * when it is null. A Fail becomes an error body with its status and code, and any other runtime
 * error becomes a 400. All state lives in this instance and its seed, which finishMatch and
 * addVersion change.
 */
public class BackendServer implements HttpHandler {

    private static final Gson GSON = new Gson();
    private static final int NOT_STARTED = 0, PLAYING = 1, FINISHED = 2;
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final Seed seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();          // msisdn -> {code, sms text}
    private final Map<String, Long> otpExpiry = new HashMap<>();
    private final Map<String, Object[]> accessTokens = new HashMap<>();  // token -> {msisdn, expiry millis}
    private final Map<String, String> refreshTokens = new HashMap<>();   // token -> msisdn
    private final List<Purchase> purchases = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<String[]> installs = new ArrayList<>();           // {deviceId, origin}, one per report
    private final Map<String, String> pushTokens = new LinkedHashMap<>(); // push token -> msisdn or ""
    private final SecureRandom random = new SecureRandom();
    private long tokenLifetimeMillis = 60 * 60 * 1000L;
    private long otpLifetimeMillis = 5 * 60 * 1000L;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("backend-seed.json");
        if (in == null) {
            throw new IllegalStateException("backend-seed.json is not on the class path");
        }
        seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        for (SeedUser su : seed.users) {
            User u = user(su.msisdn);
            u.password = su.password;
            u.nickName = su.nickName;
            for (List<String> p : su.predictions) {
                u.predictions.put(p.get(0), new int[]{num(p.get(1)), num(p.get(2))});
            }
        }
        for (SeedComment c : seed.comments) {
            comments.add(new Comment(comments.size() + 1, c.serie, c.user, c.text, LocalDate.now().plusDays(c.day).atTime(12, 0)));
        }
    }

    /** Serves /api/ (the three app hosts), /ws/androidpublisher/ (the seller) and /media/ on the given server. */
    public void register(HttpServer server) {
        server.createContext("/api/", this);
        server.createContext("/ws/androidpublisher/", this);
        server.createContext("/media/", this);
    }

    // ---------------------------------------------------------------- test hooks

    /** The last OTP code "sent" by SMS to this number, or null. */
    public synchronized String lastOtp(String msisdn) {
        String[] otp = otps.get(msisdn);
        return otp == null ? null : otp[0];
    }

    /** The whole text of the last OTP SMS to this number (sender 9800000), or null. */
    public synchronized String lastSms(String msisdn) {
        String[] otp = otps.get(msisdn);
        return otp == null ? null : otp[1];
    }

    /** Expires every access token issued so far (refresh tokens stay valid). */
    public synchronized void expireTokens() {
        for (Object[] t : accessTokens.values()) {
            t[1] = 0L;
        }
    }

    /** Lifetime of access tokens issued from now on. */
    public synchronized void setTokenLifetime(long millis) {
        tokenLifetimeMillis = millis;
    }

    /** Ends a match with the given score; predictions on it score from then on. */
    public synchronized void finishMatch(String matchId, int homeScore, int awayScore) {
        Match m = match(matchId);
        m.status = FINISHED;
        m.homeScore = homeScore;
        m.awayScore = awayScore;
    }

    /** Publishes a new app version for the update check. */
    public synchronized void addVersion(int versionNumber, boolean forced) {
        Version v = new Version();
        v.versionNumber = versionNumber;
        v.isForced = forced;
        v.fileName = "wordcup-" + versionNumber + ".apk";
        v.description = "";
        seed.versions.add(v);
    }

    /** The installs reported so far, one {device id, origin} per report, in order. */
    public synchronized List<String[]> installs() {
        return new ArrayList<>(installs);
    }

    /** The push tokens registered so far: token -> msisdn of the signed-in user, or "" for a guest. */
    public synchronized Map<String, String> pushTokens() {
        return new LinkedHashMap<>(pushTokens);
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath();
            Req r = new Req(ex);
            if (path.startsWith("/media/")) {
                if (path.endsWith(".png")) {
                    out = png(r.seg[r.seg.length - 1]);
                    type = "image/png";
                } else if (path.endsWith(".m3u8")) {
                    out = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nsegment0.ts\n#EXT-X-ENDLIST\n"
                            .getBytes(StandardCharsets.UTF_8);
                    type = "application/vnd.apple.mpegurl";
                } else {
                    throw new Fail(404, "NotFound", "پیدا نشد");
                }
            } else {
                Object result;
                synchronized (this) {
                    result = path.startsWith("/ws/") ? seller(r) : api(r);
                }
                if (result != null) {
                    out = GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result))
                            .getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(o("code", f.status, "messageCode", f.code, "translatedMessage", f.getMessage()))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            System.out.println("[standin] bad request " + ex.getRequestURI() + ": " + e);
            status = 400;
            out = GSON.toJson(o("code", 400, "messageCode", "BadRequest", "translatedMessage", "درخواست نامعتبر است"))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** /ws/androidpublisher/v2/applications/{pkg}/purchases/subscriptions/{sku}/tokens/{token}:cancel */
    private Object seller(Req r) {
        String last = r.seg[r.seg.length - 1];
        if (r.seg.length != 9 || !last.endsWith(":cancel") || !"subscriptions".equals(r.seg[5])) {
            throw new Fail(404, "NotFound", "پیدا نشد");
        }
        if (empty(r.query.get("access_token"))) {
            throw new Fail(403, "Forbidden", "دسترسی مجاز نیست");
        }
        String token = last.substring(0, last.length() - ":cancel".length());
        for (Purchase p : purchases) {
            if (p.token.equals(token) && pack(p.pack).sku.equals(r.seg[6])) {
                p.active = false;
                return null;
            }
        }
        throw new Fail(404, "PurchaseNotFound", "خریدی با این مشخصات پیدا نشد");
    }

    private Object api(Req r) {
        if (r.badToken && !"auth".equals(r.seg[0])) {
            throw new Fail(401, "Unauthorized", "نشست شما منقضی شده است");
        }
        User u = r.user;
        // ---- account
        if (r.is("POST", "auth/otp")) {
            return sendOtp(validMsisdn(r.str("msisdn")));
        }
        if (r.is("POST", "auth/login/otp")) {
            String msisdn = validMsisdn(r.str("msisdn"));
            checkOtp(msisdn, r.str("code"));
            return login(user(msisdn));
        }
        if (r.is("POST", "auth/login/password")) {
            User found = users.get(r.str("msisdn"));
            if (found == null || found.password == null || !found.password.equals(r.str("password"))) {
                throw new Fail(400, "InvalidCredentials", "شماره یا رمز عبور اشتباه است");
            }
            return login(found);
        }
        if (r.is("POST", "auth/login/joobin")) {
            return login(user(validMsisdn(r.str("msisdn"))));
        }
        if (r.is("POST", "auth/login/refresh")) {
            String msisdn = refreshTokens.get(r.str("refreshToken"));
            if (msisdn == null) {
                throw new Fail(401, "InvalidRefreshToken", "نشست شما منقضی شده است");
            }
            return o("token", newAccessToken(msisdn));
        }
        if (r.is("POST", "auth/login/password/forgot")) {
            String msisdn = r.str("msisdn");
            if (!users.containsKey(msisdn)) {
                throw new Fail(404, "UserNotFound", "کاربری با این شماره ثبت نشده است");
            }
            sendOtp(msisdn);
            return null;
        }
        if (r.is("POST", "auth/login/password/reset")) {
            String msisdn = r.str("msisdn");
            User found = users.get(msisdn);
            if (found == null) {
                throw new Fail(404, "UserNotFound", "کاربری با این شماره ثبت نشده است");
            }
            checkOtp(msisdn, r.str("code"));
            found.password = newPassword(r.str("password"), r.str("repeatPassword"));
            otps.remove(msisdn);
            return null;
        }
        if (r.is("POST", "auth/login/password/set")) {
            need(u).password = newPassword(r.str("password"), r.str("repeatPassword"));
            return null;
        }
        if (r.is("POST", "auth/login/password/change")) {
            need(u);
            if (u.password == null || !u.password.equals(r.str("oldPassword"))) {
                throw new Fail(400, "WrongPassword", "رمز عبور فعلی اشتباه است");
            }
            u.password = newPassword(r.str("newPassword"), r.str("confirmPassword"));
            return null;
        }
        if (r.is("GET", "profile")) {
            return profile(need(u));
        }
        if (r.is("POST", "profile/nickname/set")) {
            String nick = r.str("nickName") == null ? "" : r.str("nickName").trim();
            if (nick.isEmpty() || nick.length() > 30) {
                throw new Fail(400, "InvalidNickName", "نام مستعار باید بین ۱ تا ۳۰ حرف باشد");
            }
            need(u).nickName = nick;
            return null;
        }
        if (r.is("GET", "app/MTN_MCI/*/newer")) {
            int asked = num(r.p.get(0));
            Version newest = null;
            boolean forced = false;
            for (Version v : seed.versions) {
                if (v.versionNumber > asked) {
                    forced |= v.isForced;
                    newest = newest == null || v.versionNumber > newest.versionNumber ? v : newest;
                }
            }
            if (newest == null) {
                return o("versionNumber", asked, "isForced", false);
            }
            return o("versionNumber", newest.versionNumber, "fileName", newest.fileName, "description", newest.description,
                    "isForced", forced, "installer", "MTN_MCI");
        }
        if (r.is("POST", "install")) {
            String deviceId = r.str("deviceId");
            if (empty(deviceId)) {
                throw new Fail(400, "InvalidDevice", "شناسه دستگاه خالی است");
            }
            installs.add(new String[]{deviceId, r.str("origin")});
            return null;
        }
        if (r.is("POST", "bookmark/register")) {
            String token = r.str("userToken");
            if (empty(token)) {
                throw new Fail(400, "InvalidToken", "توکن خالی است");
            }
            pushTokens.put(token, u == null ? "" : u.msisdn);
            return null;
        }
        // ---- favourites
        if (r.is("GET", "bookmark/competitions")) {
            List<JsonElement> items = new ArrayList<>();
            for (Competition c : seed.competitions) {
                items.add(o("id", c.id, "displayName", c.displayName, "icon", r.img(c.icon),
                        "selected", u != null && u.favoriteCompetitions.contains(c.id)));
            }
            return page(items, r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("GET", "bookmark/teams")) {
            List<JsonElement> items = new ArrayList<>();
            for (Team t : seed.teams) {
                items.add(o("id", t.id, "displayName", t.displayName, "icon", r.img(t.icon),
                        "selected", u != null && u.favoriteTeams.contains(t.id)));
            }
            return page(items, 1, Math.max(1, items.size()));
        }
        if (r.is("POST", "bookmark/competition") || r.is("POST", "bookmark/team")) {
            boolean teams = r.seg[1].equals("team");
            need(u);
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement e : r.body.getAsJsonObject().getAsJsonArray("ids")) {
                String id = e.getAsString();
                if (teams ? team(id) == null : competition(id) == null) {
                    throw new Fail(400, "UnknownId", "شناسه نامعتبر: " + id);
                }
                ids.add(id);
            }
            (teams ? u.favoriteTeams : u.favoriteCompetitions).clear();
            (teams ? u.favoriteTeams : u.favoriteCompetitions).addAll(ids);
            return null;
        }
        // ---- leagues and matches
        if (r.is("GET", "regions")) {
            JsonArray regions = new JsonArray();
            for (Region region : seed.regions) {
                JsonArray leagues = new JsonArray();
                for (Competition c : seed.competitions) {
                    if (c.region == region.id) {
                        leagues.add(o("id", c.id, "name", c.name, "displayName", c.displayName, "type", c.type));
                    }
                }
                if (leagues.size() > 0) {
                    regions.add(o("regionName", region.name, "regionImage", r.img(region.image), "leagues", leagues));
                }
            }
            return regions;
        }
        if (r.is("GET", "matches/ByDateOffset/*")) {
            int offset = num(r.p.get(0));
            LocalDate date = LocalDate.now().plusDays(offset);
            int[] j = jalali(date);
            List<Competition> order = new ArrayList<>(seed.competitions);
            if (u != null) {
                // favourite competitions come first
                Collections.sort(order, Comparator.comparing(c -> !u.favoriteCompetitions.contains(c.id)));
            }
            JsonArray groups = new JsonArray();
            for (Competition c : order) {
                JsonArray list = new JsonArray();
                for (Match m : sortedMatches()) {
                    if (m.competition.equals(c.id) && m.day == offset) {
                        list.add(matchJson(r, m, u, false));
                    }
                }
                if (list.size() > 0) {
                    groups.add(o("icon", r.img(c.icon), "name", c.displayName, "matches", list));
                }
            }
            // Sunday is 0, Saturday 6; the app turns it into the tab of a week from Saturday to Friday
            return o("day", String.valueOf(j[2]), "month", MONTHS[j[1] - 1], "year", String.valueOf(j[0]),
                    "dayIndex", date.getDayOfWeek().getValue() % 7, "matchGroups", groups);
        }
        if (r.is("GET", "matches/*")) {
            return matchJson(r, match(r.p.get(0)), u, true);
        }
        if (r.is("GET", "competition/*/matches")) {
            Competition c = needCompetition(r.p.get(0));
            JsonArray data = new JsonArray();
            Match selected = null;
            for (Match m : sortedMatches()) {
                if (m.competition.equals(c.id)) {
                    data.add(matchJson(r, m, u, false));
                    if (selected == null || selected.day < 0) {
                        selected = m;
                    }
                }
            }
            return o("data", data, "selectedMathId", selected == null ? null : selected.id,
                    "isToday", selected != null && selected.day == 0);
        }
        if (r.is("GET", "competition/*/tables")) {
            return tables(r, needCompetition(r.p.get(0)));
        }
        if (r.is("GET", "competition/*/topScorer")) {
            return topScorers(needCompetition(r.p.get(0)), r);
        }
        // ---- predictions
        if (r.is("POST", "predictions/predict")) {
            need(u);
            Match m = match(r.str("matchId"));
            if (m.status != NOT_STARTED) {
                throw new Fail(400, "MatchNotPredictable", "پیش‌بینی این بازی بسته شده است");
            }
            int home = score(r.str("homeScore")), away = score(r.str("awayScore"));
            u.predictions.put(m.id, new int[]{home, away});
            return null;
        }
        if (r.is("GET", "predictions/userPredictions")) {
            need(u);
            JsonArray list = new JsonArray();
            for (Match m : sortedMatches()) {
                if (u.predictions.containsKey(m.id)) {
                    list.add(matchJson(r, m, u, false));
                }
            }
            return list;
        }
        if (r.is("GET", "predictions/ranking")) {
            return ranking(need(u));
        }
        // ---- news
        if (r.is("GET", "news/all")) {
            String matchId = r.query.get("matchId");
            List<JsonElement> items = new ArrayList<>();
            List<News> news = new ArrayList<>(seed.news);
            Collections.sort(news, Comparator.comparingInt((News n) -> -n.day).thenComparing(n -> -num(n.id)));
            for (News n : news) {
                if (empty(matchId) || matchId.equals(n.match)) {
                    items.add(newsJson(r, n));
                }
            }
            return page(items, r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("GET", "news/*")) {
            for (News n : seed.news) {
                if (n.id.equals(r.p.get(0))) {
                    return newsJson(r, n);
                }
            }
            throw new Fail(404, "NewsNotFound", "خبر پیدا نشد");
        }
        // ---- videos
        if (r.is("GET", "region/contentseries")) {
            JsonArray list = new JsonArray();
            for (Region region : seed.regions) {
                if (!region.series.isEmpty()) {
                    JsonArray ids = new JsonArray();
                    for (Integer id : region.series) {
                        ids.add(String.valueOf(id));
                    }
                    list.add(o("regionName", region.name, "regionImage", r.img(region.image), "relatedContentSeries", ids));
                }
            }
            return list;
        }
        if (r.is("POST", "content/all")) {
            JsonObject b = r.body.getAsJsonObject();
            Set<Integer> ids = new LinkedHashSet<>();
            if (b.has("ContentSerieIdList") && b.get("ContentSerieIdList").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("ContentSerieIdList")) {
                    ids.add(num(e.getAsString()));
                }
            }
            List<Object[]> parts = new ArrayList<>();
            for (Serie s : seed.series) {
                if (ids.contains(s.id)) {
                    for (Part p : s.parts) {
                        parts.add(new Object[]{s, p});
                    }
                }
            }
            Collections.sort(parts, Comparator.comparingInt(sp -> -((Part) sp[1]).day));
            List<JsonElement> items = new ArrayList<>();
            for (Object[] sp : parts) {
                items.add(partJson(r, (Serie) sp[0], (Part) sp[1], u));
            }
            return page(items, b.has("Page") ? b.get("Page").getAsInt() : 1, b.has("PageSize") ? b.get("PageSize").getAsInt() : 10);
        }
        if (r.is("GET", "category/all")) {
            JsonArray list = new JsonArray();
            for (Category c : seed.categories) {
                if (c.parent == null) {
                    list.add(categoryJson(r, c));
                }
            }
            return list;
        }
        if (r.is("GET", "contentSerie/*")) {
            int categoryId = num(r.p.get(0));
            List<JsonElement> items = new ArrayList<>();
            for (Serie s : seed.series) {
                if (s.category == categoryId || category(s.category).parent != null && category(s.category).parent == categoryId) {
                    items.add(serieJson(r, s, u));
                }
            }
            return page(items, r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("GET", "content/*/all")) {
            Serie s = serie(num(r.p.get(0)));
            Integer contentId = r.query.containsKey("contentId") ? num(r.query.get("contentId")) : null;
            Part shown = s.parts.get(0);
            for (Part p : s.parts) {
                if (contentId != null && p.id == contentId) {
                    shown = p;
                }
            }
            JsonObject content = partJson(r, s, shown, u);
            boolean open = purchased(s, u);
            JsonArray links = new JsonArray();
            if (open) {
                links.add(o("link", r.base + "/media/video/content-" + shown.id + ".m3u8", "quality", "auto"));
            }
            content.addProperty("description", s.description);
            content.add("playLinks", links);
            content.addProperty("isBookmarked", u != null && u.bookmarks.contains(shown.id));
            content.addProperty("isMainVideo", shown == s.parts.get(0));
            content.addProperty("likeCount", 0);
            content.addProperty("shareLink", "wordcup://contentSerie?contentSerieId=" + s.id);
            return o("content", content, "contentSerie", serieJson(r, s, u),
                    "pagedRelatedContentSeries", related(r, s, u, 1, 10),
                    // a preview of the other parts, one long: the screen offers the whole list when more remain
                    "pagedContentParts", parts(r, s, u, shown.id, 1, 1),
                    "pagedComments", commentsPage(s.id, 1, 10));
        }
        if (r.is("GET", "contentSerie/*/parts")) {
            Serie s = serie(num(r.p.get(0)));
            String excluded = r.query.get("excludedContentId");
            return parts(r, s, u, empty(excluded) ? -1 : num(excluded), r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("GET", "contentSerie/*/related")) {
            return related(r, serie(num(r.p.get(0))), u, r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("GET", "contentSerie/*/comments")) {
            return commentsPage(serie(num(r.p.get(0))).id, r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("POST", "contentSerie/*/comment/post")) {
            Serie s = serie(num(r.p.get(0)));
            need(u);
            if (empty(u.nickName)) {
                throw new Fail(400, "NickNameRequired", "ابتدا نام مستعار خود را ثبت کنید");
            }
            String text = r.str("text") == null ? "" : r.str("text").trim();
            if (text.isEmpty()) {
                throw new Fail(400, "EmptyComment", "متن نظر خالی است");
            }
            comments.add(new Comment(comments.size() + 1, s.id, u.msisdn, text, LocalDateTime.now()));
            return null;
        }
        if (r.is("POST", "content/*/bookmark") || r.is("DELETE", "content/*/bookmark/remove")) {
            need(u);
            int id = num(r.p.get(0));
            if (partSerie(id) == null) {
                throw new Fail(404, "ContentNotFound", "محتوا پیدا نشد");
            }
            if (r.method.equals("POST")) {
                u.bookmarks.add(id);
            } else {
                u.bookmarks.remove(id);
            }
            return null;
        }
        if (r.is("GET", "profile/bookmarks")) {
            need(u);
            List<JsonElement> items = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(u.bookmarks);
            Collections.reverse(ids);
            for (Integer id : ids) {
                items.add(partJson(r, partSerie(id), part(id), u));
            }
            return page(items, r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("GET", "home/app")) {
            JsonArray banners = new JsonArray();
            for (HomeBanners hb : seed.home.banners) {
                JsonArray list = new JsonArray();
                for (List<String> item : hb.items) {
                    list.add(o("clickUrl", "wordcup://contentSerie?contentSerieId=" + item.get(0), "imageUrl", r.img(item.get(1))));
                }
                banners.add(o("index", hb.index, "type", hb.type, "banners", list));
            }
            JsonArray sections = new JsonArray();
            for (HomeSection hs : seed.home.sections) {
                sections.add(o("index", hs.index, "title", hs.title, "clickUrl", hs.key, "pagedContentSeries", homeSeries(r, hs, u, 1, 10)));
            }
            return o("bannerSections", banners, "contentSerieSections", sections,
                    "producerSection", o("index", seed.home.producers.index, "title", seed.home.producers.title,
                            "pagedProducers", producers(r, 1, 10)));
        }
        if (r.is("GET", "home/ContentSerie/*")) {
            for (HomeSection hs : seed.home.sections) {
                if (hs.key.equals(r.p.get(0))) {
                    return homeSeries(r, hs, u, r.num("page", 1), r.num("pageSize", 10));
                }
            }
            throw new Fail(404, "SectionNotFound", "بخش پیدا نشد");
        }
        if (r.is("GET", "home/producer")) {
            return producers(r, r.num("page", 1), r.num("pageSize", 10));
        }
        if (r.is("GET", "search")) {
            String q = r.query.get("query") == null ? "" : r.query.get("query").trim().toLowerCase();
            int page = r.num("page", 1), size = r.num("pageSize", 10);
            List<JsonElement> series = new ArrayList<>(), contents = new ArrayList<>(), categories = new ArrayList<>();
            if (!q.isEmpty()) {
                for (Serie s : seed.series) {
                    if (s.title.toLowerCase().contains(q)) {
                        series.add(serieJson(r, s, u));
                    }
                    for (Part p : s.parts) {
                        if (p.title.toLowerCase().contains(q)) {
                            contents.add(partJson(r, s, p, u));
                        }
                    }
                }
                for (Category c : seed.categories) {
                    if (c.title.toLowerCase().contains(q)) {
                        categories.add(categoryJson(r, c));
                    }
                }
            }
            // paging follows the contents; series and categories come with the first page only
            if (page > 1) {
                series.clear();
                categories.clear();
            }
            return o("contents", page(contents, page, size), "contentSeries", page(series, 1, Math.max(1, series.size())),
                    "categories", page(categories, 1, Math.max(1, categories.size())));
        }
        // ---- packages and purchases
        if (r.is("GET", "package/userPackages") || r.is("GET", "package/actives")) {
            need(u);
            boolean activesOnly = r.seg[1].equals("actives");
            JsonArray list = new JsonArray();
            for (Pack p : seed.packages) {
                boolean bought = active(u, p.id);
                if (bought || !activesOnly) {
                    list.add(o("id", p.id, "title", p.title, "description", p.description, "priceString", p.priceString,
                            "isPurchased", bought, "onKeyword", p.onKeyword, "offKeyword", p.offKeyword));
                }
            }
            return list;
        }
        if (r.is("GET", "profile/purchases")) {
            need(u);
            List<JsonElement> series = new ArrayList<>(), contents = new ArrayList<>();
            for (Serie s : seed.series) {
                if (s.pack != null && active(u, s.pack)) {
                    series.add(serieJson(r, s, u));
                    for (Part p : s.parts) {
                        contents.add(partJson(r, s, p, u));
                    }
                }
            }
            int page = r.num("page", 1), size = r.num("pageSize", 10);
            return o("contentSeries", page(series, page, size), "contents", page(contents, page, size));
        }
        if (r.is("POST", "purchase")) {
            need(u);
            String token = purchaseToken(r);
            for (Purchase p : purchases) {
                if (p.token.equals(token)) {
                    return null;
                }
            }
            Pack bought = null;
            for (Pack p : seed.packages) {
                if (p.sku.equals(seed.purchaseSku)) {
                    bought = p;
                }
            }
            Purchase p = new Purchase();
            p.msisdn = u.msisdn;
            p.pack = bought.id;
            p.token = token;
            p.active = true;
            purchases.add(p);
            return null;
        }
        if (r.is("POST", "purchase/off")) {
            need(u);
            String token = purchaseToken(r);
            for (Purchase p : purchases) {
                if (p.token.equals(token) && p.msisdn.equals(u.msisdn)) {
                    p.active = false;
                    return null;
                }
            }
            throw new Fail(404, "PurchaseNotFound", "خریدی با این مشخصات پیدا نشد");
        }
        throw new Fail(404, "NotFound", "پیدا نشد");
    }

    // ---------------------------------------------------------------- account helpers

    private JsonObject sendOtp(String msisdn) {
        String code = String.format("%04d", random.nextInt(10000));
        String sms = code + " کد ورود شما به جام جهانی";
        otps.put(msisdn, new String[]{code, sms});
        otpExpiry.put(msisdn, System.currentTimeMillis() + otpLifetimeMillis);
        System.out.println("[standin] SMS from 9800000 to " + msisdn + ": " + sms);
        return o("parseRegex", "^\\d{4}");
    }

    private void checkOtp(String msisdn, String code) {
        String[] otp = otps.get(msisdn);
        if (otp == null || !otp[0].equals(code) || otpExpiry.get(msisdn) < System.currentTimeMillis()) {
            throw new Fail(400, "InvalidCode", "کد وارد شده صحیح نیست یا منقضی شده است");
        }
    }

    private static String validMsisdn(String msisdn) {
        if (msisdn == null || !msisdn.matches("(0|98|\\+98)?9\\d{9}")) {
            throw new Fail(400, "InvalidMsisdn", "شماره موبایل نامعتبر است");
        }
        return msisdn;
    }

    private static String newPassword(String password, String repeat) {
        if (password == null || password.length() < 4) {
            throw new Fail(400, "ShortPassword", "رمز عبور باید دست کم ۴ حرف باشد");
        }
        if (!password.equals(repeat)) {
            throw new Fail(400, "PasswordsDontMatch", "رمز عبور و تکرار آن یکسان نیستند");
        }
        return password;
    }

    private JsonObject login(User u) {
        String refresh = UUID.randomUUID().toString().replace("-", "");
        refreshTokens.put(refresh, u.msisdn);
        return o("profile", profile(u), "accessToken", o("token", newAccessToken(u.msisdn)), "refreshToken", o("token", refresh));
    }

    private String newAccessToken(String msisdn) {
        String token = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(token, new Object[]{msisdn, System.currentTimeMillis() + tokenLifetimeMillis});
        return token;
    }

    private static JsonObject profile(User u) {
        return o("msisdn", u.msisdn, "nickName", u.nickName, "isPasswordSet", u.password != null, "imageUrl", null);
    }

    private static User need(User u) {
        if (u == null) {
            throw new Fail(401, "Unauthorized", "ابتدا وارد حساب کاربری شوید");
        }
        return u;
    }

    private User user(String msisdn) {
        User u = users.get(msisdn);
        if (u == null) {
            u = new User();
            u.msisdn = msisdn;
            users.put(msisdn, u);
        }
        return u;
    }

    private static String purchaseToken(Req r) {
        // the app posts a JSON string, "RBapp2-" + the store's purchase token
        String serial = r.body.isJsonPrimitive() ? r.body.getAsString() : r.str("serial");
        if (empty(serial)) {
            throw new Fail(400, "InvalidPurchase", "اطلاعات خرید نامعتبر است");
        }
        return serial.startsWith("RBapp2-") ? serial.substring("RBapp2-".length()) : serial;
    }

    private boolean active(User u, int pack) {
        for (Purchase p : purchases) {
            if (p.active && p.pack == pack && u != null && p.msisdn.equals(u.msisdn)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- matches

    private List<Match> sortedMatches() {
        List<Match> list = new ArrayList<>(seed.matches);
        Collections.sort(list, Comparator.comparingInt((Match m) -> m.day).thenComparing(m -> m.time));
        return list;
    }

    /** Exact score 3 points, right winner (or draw) 1, else 0; null while the match is not finished. */
    private static Integer points(Match m, int[] p) {
        if (p == null || m.status != FINISHED) {
            return null;
        }
        if (p[0] == m.homeScore && p[1] == m.awayScore) {
            return 3;
        }
        return Integer.signum(p[0] - p[1]) == Integer.signum(m.homeScore - m.awayScore) ? 1 : 0;
    }

    private JsonObject matchJson(Req r, Match m, User u, boolean full) {
        LocalDate date = LocalDate.now().plusDays(m.day);
        int[] j = jalali(date);
        boolean started = m.status == PLAYING || m.status == FINISHED;
        String timeStatus = m.status == PLAYING ? m.elapsed + "'" : m.status == FINISHED ? "پایان" : m.time;
        String stateName = m.status == PLAYING ? "در حال برگزاری" : m.status == FINISHED ? "پایان یافته" : "شروع نشده";
        int[] p = u == null ? null : u.predictions.get(m.id);
        Integer points = points(m, p);
        JsonObject json = o("id", m.id, "stageName", m.stage, "stageId", m.stageId, "stateName", stateName,
                "homeTeam", teamJson(r, team(m.home)), "awayTeam", teamJson(r, team(m.away)),
                "homeTeamScore", started ? String.valueOf(m.homeScore) : null,
                "awayTeamScore", started ? String.valueOf(m.awayScore) : null,
                "persianDate", String.format("%d/%02d/%02d", j[0], j[1], j[2]), "persianTime", m.time,
                "timeStatus", timeStatus, "elapsedTime", m.status == PLAYING ? m.elapsed + "'" : null,
                "matchStatus", m.status, "predictable", m.status == NOT_STARTED,
                "homePredictionScore", p == null ? null : String.valueOf(p[0]),
                "awayPredictionScore", p == null ? null : String.valueOf(p[1]),
                "predictionPoint", points == null ? null : String.valueOf(points),
                "contentSeriId", m.contentSerie == null ? null : String.valueOf(m.contentSerie));
        if (full) {
            JsonArray goals = new JsonArray(), cards = new JsonArray(), stats = new JsonArray();
            JsonArray homeSubs = new JsonArray(), awaySubs = new JsonArray();
            for (List<String> g : m.goals) {
                boolean home = g.get(0).equals("home");
                goals.add(o("homeScorer", home ? g.get(1) : "", "awayScorer", home ? "" : g.get(1), "time", g.get(2)));
            }
            for (List<String> c : m.cards) {
                boolean home = c.get(0).equals("home");
                cards.add(o("homeFault", home ? c.get(1) : "", "awayFault", home ? "" : c.get(1), "time", c.get(2),
                        "cardType", num(c.get(3))));
            }
            for (List<String> s : m.subs) {
                (s.get(0).equals("home") ? homeSubs : awaySubs).add(o("inPlayer", s.get(1), "outPlayer", s.get(2), "time", s.get(3)));
            }
            for (List<String> s : m.statistics) {
                stats.add(o("type", s.get(0), "home", s.get(1), "away", s.get(2)));
            }
            json.add("fixtures", o("matchId", m.id, "homeLineups", lineup(r, m.homeLineup), "awayLineups", lineup(r, m.awayLineup),
                    "statistics", stats, "homeSubstitutions", homeSubs, "awaySubstitutions", awaySubs,
                    "goalScorers", goals, "cards", cards));
        }
        return json;
    }

    /** Seed rows are {number, player, across, up the pitch}; the app lines players up by positionX, its line. */
    private static JsonArray lineup(Req r, List<List<String>> rows) {
        JsonArray list = new JsonArray();
        for (List<String> row : rows) {
            list.add(o("number", row.get(0), "player", row.get(1), "imageUrl", r.img("player-" + row.get(1)),
                    "positionX", num(row.get(3)), "positionY", num(row.get(2)), "reserved", row.size() > 4));
        }
        return list;
    }

    private static JsonObject teamJson(Req r, Team t) {
        return o("id", t.id, "name", t.name, "displayName", t.displayName, "icon", r.img(t.icon), "shirt", t.shirt);
    }

    /** One table per group, from the group's finished matches: 3 points a win, 1 a draw. */
    private JsonArray tables(Req r, Competition c) {
        JsonArray tables = new JsonArray();
        for (Group g : c.groups) {
            Map<String, int[]> rows = new LinkedHashMap<>();  // team -> {points, won, draws, lost, for, against}
            for (String t : g.teams) {
                rows.put(t, new int[6]);
            }
            for (Match m : seed.matches) {
                if (m.competition.equals(c.id) && m.status == FINISHED && rows.containsKey(m.home) && rows.containsKey(m.away)) {
                    tally(rows.get(m.home), m.homeScore, m.awayScore);
                    tally(rows.get(m.away), m.awayScore, m.homeScore);
                }
            }
            List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
            Collections.sort(sorted, Comparator.comparingInt((Map.Entry<String, int[]> e) -> -e.getValue()[0])
                    .thenComparingInt(e -> -(e.getValue()[4] - e.getValue()[5])).thenComparingInt(e -> -e.getValue()[4]));
            JsonArray standings = new JsonArray();
            int position = 1;
            for (Map.Entry<String, int[]> e : sorted) {
                int[] s = e.getValue();
                standings.add(o("position", String.valueOf(position++), "points", s[0], "won", s[1], "draws", s[2], "lost", s[3],
                        "goalsFor", s[4], "goalsAgainst", s[5], "goalsDifference", s[4] - s[5], "team", teamJson(r, team(e.getKey()))));
            }
            tables.add(o("id", c.id, "name", g.name, "displayName", g.name, "icon", r.img(c.icon), "tables", standings));
        }
        return tables;
    }

    private static void tally(int[] row, int scored, int conceded) {
        row[scored > conceded ? 1 : scored == conceded ? 2 : 3]++;
        row[0] += scored > conceded ? 3 : scored == conceded ? 1 : 0;
        row[4] += scored;
        row[5] += conceded;
    }

    /** Counted from the goal events of the competition's played matches. */
    private JsonArray topScorers(Competition c, Req r) {
        Map<String, Integer> goals = new LinkedHashMap<>();  // "player\nteam" -> goals
        for (Match m : seed.matches) {
            if (m.competition.equals(c.id) && m.status != NOT_STARTED) {
                for (List<String> g : m.goals) {
                    String key = g.get(1) + "\n" + team(g.get(0).equals("home") ? m.home : m.away).displayName;
                    goals.merge(key, 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(goals.entrySet());
        Collections.sort(sorted, Comparator.comparingInt((Map.Entry<String, Integer> e) -> -e.getValue()));
        JsonArray list = new JsonArray();
        int position = 1;
        for (Map.Entry<String, Integer> e : sorted) {
            String[] key = e.getKey().split("\n");
            list.add(o("player", key[0], "team", key[1], "position", String.valueOf(position++), "goals", String.valueOf(e.getValue())));
        }
        JsonArray result = new JsonArray();
        result.add(o("id", c.id, "name", c.name, "displayName", c.displayName, "icon", r.img(c.icon), "topscorer", list));
        return result;
    }

    private JsonObject ranking(User me) {
        List<Object[]> rows = new ArrayList<>();  // {user, score, correct, incorrect}
        for (User u : users.values()) {
            int score = 0, correct = 0, incorrect = 0;
            for (Map.Entry<String, int[]> e : u.predictions.entrySet()) {
                Integer points = points(match(e.getKey()), e.getValue());
                if (points != null) {
                    score += points;
                    if (points > 0) {
                        correct++;
                    } else {
                        incorrect++;
                    }
                }
            }
            if (!u.predictions.isEmpty() || u == me) {
                rows.add(new Object[]{u, score, correct, incorrect});
            }
        }
        Collections.sort(rows, Comparator.comparingInt(row -> -(Integer) row[1]));
        JsonArray top3 = new JsonArray(), others = new JsonArray();
        Object[] mine = null;
        int rank = 0, previous = -1;
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            User u = (User) row[0];
            rank = (Integer) row[1] == previous ? rank : i + 1;
            previous = (Integer) row[1];
            JsonObject entry = o("user", empty(u.nickName) ? u.msisdn.substring(0, 4) + "***" + u.msisdn.substring(u.msisdn.length() - 3)
                    : u.nickName, "score", row[1], "rank", rank);
            if (i < 3) {
                top3.add(entry);
            } else if (i < 10 || u == me) {
                others.add(entry);
            }
            if (u == me) {
                mine = row;
            }
        }
        return o("top3Ranks", top3, "otherRanks", others, "userScore", mine[1], "correctPredictions", mine[2],
                "incorrectPredictions", mine[3]);
    }

    // ---------------------------------------------------------------- content

    private boolean purchased(Serie s, User u) {
        return s.pack == null || active(u, s.pack);
    }

    private JsonObject serieJson(Req r, Serie s, User u) {
        int seconds = 0;
        for (Part p : s.parts) {
            String[] t = p.duration.split(":");
            seconds += num(t[0]) * 60 + num(t[1]);
        }
        Pack p = s.pack == null ? null : pack(s.pack);
        return o("id", s.id, "title", s.title, "imageUrl", r.img(s.image), "description", s.description,
                "partsCount", s.parts.size(), "totalDuration", String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
                "isPurchased", purchased(s, u), "priceString", p == null ? "رایگان" : p.priceString,
                "producer", producer(s.producer).title, "purchaseNotice", p == null ? null : p.notice,
                "purchaseKeyword", p == null ? null : p.onKeyword, "packageId", s.pack);
    }

    private JsonObject partJson(Req r, Serie s, Part part, User u) {
        Pack p = s.pack == null ? null : pack(s.pack);
        return o("id", part.id, "contentSerieId", s.id, "title", part.title, "duration", part.duration,
                "imageUrl", r.img("content-" + part.id), "isPurchased", purchased(s, u), "producer", producer(s.producer).title,
                "purchaseKeyword", p == null ? null : p.onKeyword, "purchaseNotice", p == null ? null : p.notice, "rate", 0);
    }

    private JsonObject parts(Req r, Serie s, User u, int excluded, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (Part p : s.parts) {
            if (p.id != excluded) {
                items.add(partJson(r, s, p, u));
            }
        }
        return page(items, page, size);
    }

    /** Other series of the same category, then of sibling categories. */
    private JsonObject related(Req r, Serie s, User u, int page, int size) {
        List<JsonElement> same = new ArrayList<>(), siblings = new ArrayList<>();
        Integer parent = category(s.category).parent;
        for (Serie other : seed.series) {
            if (other != s) {
                if (other.category == s.category) {
                    same.add(serieJson(r, other, u));
                } else if (parent != null && parent.equals(category(other.category).parent)) {
                    siblings.add(serieJson(r, other, u));
                }
            }
        }
        same.addAll(siblings);
        return page(same, page, size);
    }

    private JsonObject commentsPage(int serieId, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.serie == serieId) {
                User u = users.get(c.msisdn);
                int[] j = jalali(c.time.toLocalDate());
                items.add(o("id", c.id, "userNickName", u == null || empty(u.nickName) ? "کاربر" : u.nickName, "text", c.text,
                        "submitDate", String.format("%d/%02d/%02d %s", j[0], j[1], j[2], c.time.toLocalTime().withNano(0).withSecond(0))));
            }
        }
        return page(items, page, size);
    }

    private JsonObject categoryJson(Req r, Category c) {
        JsonArray subs = new JsonArray();
        int serieCount = 0, contentCount = 0;
        for (Category sub : seed.categories) {
            if (sub.parent != null && sub.parent == c.id) {
                JsonObject json = categoryJson(r, sub);
                subs.add(json);
                serieCount += json.get("contentSerieCount").getAsInt();
                contentCount += json.get("contentCount").getAsInt();
            }
        }
        for (Serie s : seed.series) {
            if (s.category == c.id) {
                serieCount++;
                contentCount += s.parts.size();
            }
        }
        return o("id", c.id, "parentId", c.parent, "title", c.title, "imageUrl", r.img(c.image),
                "contentSerieCount", serieCount, "contentCount", contentCount, "subCategories", subs);
    }

    private JsonObject homeSeries(Req r, HomeSection hs, User u, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (Integer id : hs.series) {
            items.add(serieJson(r, serie(id), u));
        }
        return page(items, page, size);
    }

    private JsonObject producers(Req r, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (Producer p : seed.producers) {
            items.add(o("id", p.id, "title", p.title, "imageUrl", r.img(p.image)));
        }
        return page(items, page, size);
    }

    private JsonObject newsJson(Req r, News n) {
        int[] j = jalali(LocalDate.now().plusDays(n.day));
        return o("id", n.id, "title", n.title, "text", n.text, "imageUrl", r.img(n.image), "matchId", n.match,
                "publishDate", String.format("%d/%02d/%02d", j[0], j[1], j[2]));
    }

    // ---------------------------------------------------------------- lookups

    private Match match(String id) {
        for (Match m : seed.matches) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw new Fail(404, "MatchNotFound", "بازی پیدا نشد");
    }

    private Team team(String id) {
        for (Team t : seed.teams) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private Competition competition(String id) {
        for (Competition c : seed.competitions) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private Competition needCompetition(String id) {
        Competition c = competition(id);
        if (c == null) {
            throw new Fail(404, "CompetitionNotFound", "مسابقه پیدا نشد");
        }
        return c;
    }

    private Serie serie(int id) {
        for (Serie s : seed.series) {
            if (s.id == id) {
                return s;
            }
        }
        throw new Fail(404, "ContentSerieNotFound", "مجموعه پیدا نشد");
    }

    private Serie partSerie(int partId) {
        for (Serie s : seed.series) {
            for (Part p : s.parts) {
                if (p.id == partId) {
                    return s;
                }
            }
        }
        return null;
    }

    private Part part(int partId) {
        for (Part p : partSerie(partId).parts) {
            if (p.id == partId) {
                return p;
            }
        }
        return null;
    }

    private Category category(int id) {
        for (Category c : seed.categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Pack pack(int id) {
        for (Pack p : seed.packages) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private Producer producer(int id) {
        for (Producer p : seed.producers) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject o(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return json;
    }

    /** The paged shape the app's *Page / *Response classes read (page counts from 1). */
    private static JsonObject page(List<JsonElement> all, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        return o("items", items, "count", all.size(), "totalPage", (all.size() + size - 1) / size, "page", page, "pageSize", size);
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, "BadNumber", "عدد نامعتبر: " + s);
        }
    }

    private static int score(String s) {
        int n = num(s);
        if (n < 0 || n > 99) {
            throw new Fail(400, "BadScore", "نتیجه نامعتبر است");
        }
        return n;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Gregorian to Persian (Jalali) date: {year, month, day}. */
    static int[] jalali(LocalDate date) {
        int[] sumDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = date.getYear(), gm = date.getMonthValue(), gd = date.getDayOfMonth();
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + sumDays[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        return days < 186 ? new int[]{jy, 1 + days / 31, 1 + days % 31} : new int[]{jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30};
    }

    /** A 16x16 one-colour PNG, the colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) + 0x404040;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** One request: method, path segments after /api/ or /ws/, query, JSON body and the user of its token. */
    private final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>();
        final String base;
        final List<String> p = new ArrayList<>();
        JsonElement body;
        User user;
        boolean badToken;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/(api|ws|media)/", "");
            seg = path.split("/");
            for (int i = 0; i < seg.length; i++) {
                seg[i] = URLDecoder.decode(seg[i], "UTF-8");
            }
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                String token = auth.startsWith("Token ") ? auth.substring(6).trim() : auth.trim();
                synchronized (BackendServer.this) {
                    Object[] t = accessTokens.get(token);
                    if (t != null && (Long) t[1] > System.currentTimeMillis()) {
                        user = users.get((String) t[0]);
                    } else {
                        badToken = true;
                    }
                }
            }
        }

        /** Matches "METHOD a/b/*" against the request; the * segments land in p. */
        boolean is(String m, String pattern) {
            String[] ps = pattern.split("/");
            if (!method.equals(m) || ps.length != seg.length) {
                return false;
            }
            p.clear();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) {
                    p.add(seg[i]);
                } else if (!ps[i].equals(seg[i])) {
                    return false;
                }
            }
            return true;
        }

        String str(String key) {
            JsonElement e = body.isJsonObject() ? body.getAsJsonObject().get(key) : null;
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String key, int fallback) {
            String v = query.get(key);
            return empty(v) ? fallback : BackendServer.num(v);
        }

        String img(String name) {
            return base + "/media/img/" + name + ".png";
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class User {
        String msisdn, password, nickName;
        final Set<String> favoriteTeams = new LinkedHashSet<>(), favoriteCompetitions = new LinkedHashSet<>();
        final Set<Integer> bookmarks = new LinkedHashSet<>();
        final Map<String, int[]> predictions = new LinkedHashMap<>();  // match id -> {home, away}
    }

    private static final class Purchase {
        String msisdn, token;
        int pack;
        boolean active;
    }

    private static final class Comment {
        final int id, serie;
        final String msisdn, text;
        final LocalDateTime time;

        Comment(int id, int serie, String msisdn, String text, LocalDateTime time) {
            this.id = id;
            this.serie = serie;
            this.msisdn = msisdn;
            this.text = text;
            this.time = time;
        }
    }

    // ---------------------------------------------------------------- seed shapes (backend-seed.json)

    private static final class Seed {
        String purchaseSku;
        List<Version> versions;
        List<Region> regions;
        List<Team> teams;
        List<Competition> competitions;
        List<Match> matches;
        List<News> news;
        List<Category> categories;
        List<Producer> producers;
        List<Pack> packages;
        List<Serie> series;
        List<SeedComment> comments;
        Home home;
        List<SeedUser> users;
    }

    private static final class Version {
        int versionNumber;
        String fileName, description;
        boolean isForced;
    }

    private static final class Region {
        int id;
        String name, image;
        List<Integer> series = new ArrayList<>();
    }

    private static final class Team {
        String id, name, displayName, icon, shirt;
    }

    private static final class Competition {
        String id, name, displayName, icon;
        int type, region;
        List<Group> groups = new ArrayList<>();
    }

    private static final class Group {
        String name;
        List<String> teams;
    }

    private static final class Match {
        String id, competition, stage, stageId, home, away, time, elapsed;
        int day, status, homeScore, awayScore;
        Integer contentSerie;
        List<List<String>> goals = new ArrayList<>(), cards = new ArrayList<>(), subs = new ArrayList<>(),
                statistics = new ArrayList<>(), homeLineup = new ArrayList<>(), awayLineup = new ArrayList<>();
    }

    private static final class News {
        String id, title, text, image, match;
        int day;
    }

    private static final class Category {
        int id;
        Integer parent;
        String title, image;
    }

    private static final class Producer {
        int id;
        String title, image;
    }

    private static final class Pack {
        int id;
        String title, description, priceString, onKeyword, offKeyword, sku, notice;
    }

    private static final class Serie {
        int id, category, producer;
        Integer pack;
        String title, description, image;
        List<Part> parts;
    }

    private static final class Part {
        int id, day;
        String title, duration;
    }

    private static final class SeedComment {
        int serie, day;
        String user, text;
    }

    private static final class Home {
        List<HomeBanners> banners;
        List<HomeSection> sections;
        HomeSection producers;
    }

    private static final class HomeBanners {
        int index;
        String type;
        List<List<String>> items;
    }

    private static final class HomeSection {
        int index;
        String key, title;
        List<Integer> series = new ArrayList<>();
    }

    private static final class SeedUser {
        String msisdn, password, nickName;
        List<List<String>> predictions = new ArrayList<>();
    }
}
