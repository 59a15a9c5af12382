/*
 * Drives the app's purchase paths against a local store server whose root comes from the
 * wordcup.server system property. The paths covered are the locked-content buy button, a packages
 * row, the bank gateway page, restore, the purchase check at start, the code SMS reader and the
 * bound billing service. storeInstalled makes binds to InAppBillingService2 succeed.
 * storeScreenRequest takes the intent the app started for result, and leaveStoreScreen runs that
 * screen, backs out and feeds the cancelled result to the app. The store field records the
 * server's pushes, purchases and SMS codes, and tests poll it with waitFor.
 */
package com.evtedor.wordcup;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;
import com.google.gson.JsonParser;

import net.melsafen.jhub.billing.InAppBillingService2;
import net.melsafen.jhub.jstore.activity.BuyBankWebActivity;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;
import net.melsafen.jhub.util.AccountUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import unnamed.BillingServiceBase;
import unnamed.IdResources;
import unnamed.PurchaseRequestEvent;
import unnamed.SdkPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying the subscription through the bundled store SDK, its bank gateway, restoring, the purchase
 * state on start, the packages list and the billing service. The store's stand-in signs none of its replies, so
 * the SDK rejects every one of them: each flow must reach the store and end without a purchase.
 */
public class StoreTest extends AppHarness {
    /**
     * The subscription SKU that every purchase request must carry; storeScreenRequest checks it on
     * each started intent.
     */
    private static final String SKU = "GOZARESH_VARZESHI_MONTHLY_SUBSCRIBE";

    /** Binds the app's own billing service when asked, as Android would. */
    private void storeInstalled() {
        // Maps the service's component to the binder of an InAppBillingService2 set up here, so
        // the app's bindService connects instead of failing.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), InAppBillingService2.class),
                Robolectric.setupService(InAppBillingService2.class).onBind(new Intent()));
    }

    /** The intent the app started the store's purchase screen with. */
    private ShadowActivity.IntentForResult storeScreenRequest() {
        // Takes the next activity started for result and consumes it; null would mean the app
        // never opened the purchase screen.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals("net.melsafen.jhub.inappsdk.jstore.activity.InAppFacadeActivity", request.intent.getAction());
        assertEquals(SKU, request.intent.getStringExtra("sku"));
        return request;
    }

    private void waitForShown(final Activity screen, final int id, final String text) {
        // Polls until the view is visible and shows exactly the text, because the screen fills it
        // only after a server reply.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                TextView view = screen.findViewById(id);
                return view.isShown() && view.getText().toString().equals(text);
            }
        });
    }

    /** Runs the store's purchase screen until it has loaded, leaves it with back, and hands its result to the app. */
    private void leaveStoreScreen(ShadowActivity.IntentForResult request) {
        // Starts the screen from a copy of the recorded intent; setup runs it through create,
        // start and resume, so it loads as a real launch would.
        InAppFacadeActivity screen = Robolectric.buildActivity(InAppFacadeActivity.class, new Intent(request.intent)).setup().get();
        assertTrue(screen.getWindow().isFloating());
        // The loaded screen shows this error text and keeps its content block hidden.
        waitForShown(screen, IdResources.textError, activity.getString(R.string.CH_SDK_failed_download_401));
        assertFalse(screen.findViewById(IdResources.linearContent).isShown());

        // Back is the way out; the result it sets is checked, then handed to the app's
        // onActivityResult by receiveResult, and idle lets the app's follow-up run.
        screen.onBackPressed();
        ShadowActivity result = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertEquals(1, result.getResultIntent().getIntExtra("RESPONSE_CODE", -1));
        shadowOf(activity).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        idle();
    }

    private String latestToast() {
        // This toast uses a custom layout, so its text is read from the toast_text view inside it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static String postToStore(String path, String json) throws IOException {
        // Paths are placed under /ws/ of the server root.
        URL url = new URL(System.getProperty("wordcup.server") + "/ws/" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // setDoOutput makes the request a POST; the body is closed before the reply is read, and a
        // reply status of 400 or above throws from getInputStream.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Signs the MTN number up at the store as its purchase screen would, the SMS code read off the phone. */
    private static String storeTicket(String mtnNum) throws IOException {
        // regsign makes the server issue an SMS code; verifysign sends it back with the
        // mtn-prefixed username, and its reply carries the ticket.
        postToStore("mtn/regsign", "{\"mtnNum\":\"" + mtnNum + "\"}");
        String reply = postToStore("mtn/verifysign", "{\"mtnNum\":\"" + mtnNum + "\",\"username\":\"mtn" + mtnNum
                + "\",\"mtnCode\":\"" + store.lastSmsCode(mtnNum) + "\"}");
        // A reply without a ticket field fails here with a NullPointerException.
        return JsonParser.parseString(reply).getAsJsonObject().get("ticket").getAsString();
    }

    @Test
    public void lockedContentsBuyButtonOpensTheStoreAndEndsWithoutAPurchase() {
        storeInstalled();
        signIn("09120000001", "1234");
        launch();
        // Delivers the deep link for content series 3 to the running activity as a new intent; the
        // test then waits for the locked content's prompt.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("wordcup://contentSerie?contentSerieId=3")));
        waitForText("برای دیدن این ویدیو اشتراک ماهانه بخرید.");
        click(activity.findViewById(R.id.content_buy_button));

        // Buying goes through this notice dialog first; its commit button is what starts the store
        // screen.
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PurchaseNoticeDialog");
        click(notice.getDialog().findViewById(R.id.commitButton));
        ShadowActivity.IntentForResult request = storeScreenRequest();
        // The developer payload carries the signed-in phone number, tying the purchase to this
        // user.
        assertEquals("09120000001", request.intent.getStringExtra("developerPayload"));

        leaveStoreScreen(request);
        // After the cancelled result, the app toasts billing_not_completed and the buy button
        // stays, since nothing was bought.
        assertEquals(activity.getString(R.string.billing_not_completed), latestToast());
        assertTrue(activity.findViewById(R.id.content_buy_button).isShown());
    }

    @Test
    public void myPackagesListsThePackagesAndARowBuysTheSubscription() {
        storeInstalled();
        signIn("09120000002", "5678");
        launch();
        // Opens tab 0, then the home tab's second entry, which holds the purchases menu item.
        click(((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).getChildAt(0));
        click(activity.findViewById(R.id.linear_layout_home_tab_2));
        View item = waitForText(activity.getString(R.string.fragment_profile_menu_my_purchases));
        // waitForText may return an inner label, so this loop climbs parent views until it reaches
        // the one with a click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        click(item);

        View row = waitForText("بسته جام جهانی");
        assertNotNull(findText("۳۰۰۰ تومان"));
        // The same climb, this time up to the card that holds the action button.
        while (row.findViewById(R.id.cardBurialActionButton) == null) {
            row = (View) row.getParent();
        }
        TextView buy = row.findViewById(R.id.cardBurialActionButton);
        // The button shows the close string, yet pressing it starts a purchase of SKU.
        assertEquals(activity.getString(R.string.close), buy.getText().toString());
        click(buy);
        leaveStoreScreen(storeScreenRequest());
        assertEquals(activity.getString(R.string.billing_not_completed), latestToast());
    }

    @Test
    public void theBankPageAsksTheStoreForItsGatewayAndTheBanksReturnClosesIt() {
        // The bank page reads factor id 7 and the cell number; the same 7 comes back as ResNum in
        // the return URL below.
        Intent intent = new Intent(app(), BuyBankWebActivity.class)
                .putExtra(InAppFacadeActivity.PARAM_FACTOR_ID, 7L)
                .putExtra(InAppFacadeActivity.PARAM_CELL_NUMBER, "09350000001");
        final BuyBankWebActivity bank = Robolectric.buildActivity(BuyBankWebActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The page is ready once the server has pushed the gateway parameters and the
                // progress overlay is gone.
                return store.events().contains("Push ipgParams") && !bank.findViewById(IdResources.progressOnscreen).isShown();
            }
        });
        assertTrue(store.events().contains("PageView IPG"));

        // the bank's page sends the user back to the app
        shadowOf(BuyBankWebActivity.getWebView(bank)).getWebViewClient()
                .shouldOverrideUrlLoading(BuyBankWebActivity.getWebView(bank), "parshub://return?ResNum=7");
        // Loading the app's return URL through the page's WebView client finishes the page, with
        // RESULT_CANCELED as its result.
        assertTrue(bank.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bank).getResultCode());
    }

    @Test
    public void aRestoreFindsNoProvablePurchase() throws IOException {
        storeInstalled();
        // Signs a store account in with a real ticket and gives it a purchase of SKU, so the
        // restore has a purchase to look at.
        AccountUtil.setAuthToken(storeTicket("09350000003"));
        store.addPurchase("09350000003", SKU);
        signIn("09120000001", "1234");
        launch();
        // Posting PurchaseRequestEvent starts the restore; the wait ends when the app toasts
        // billing_unavailable, because no purchase passes the SDK's check.
        EventBus.getDefault().post(new PurchaseRequestEvent());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.getString(R.string.billing_unavailable).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void anOwnedSubscriptionTheStoreCannotProveChangesNothingOnStart() throws IOException {
        storeInstalled();
        AccountUtil.setAuthToken(storeTicket("09350000002"));
        store.addPurchase("09350000002", SKU);
        signIn("09120000002", "5678");
        launch();
        // Waits for the server to push the purchases, then gives the app 20 idle rounds to act on
        // them.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return store.events().contains("Push purchases");
            }
        });
        for (int i = 0; i < 20; i++) {
            idle();
        }
        // an accepted purchase would have signed the app in with the store's number
        assertEquals("09120000002", app().userSession.phoneNumber);
        // The main tabs still show, so the start went on as usual.
        assertTrue(activity.findViewById(R.id.bottomNavigation).isShown());
    }

    /** The store's code SMS (sender 738222) as the phone receives it, delivered to the app's receivers. */
    private void receiveStoreSms(String body) {
        // Builds one raw PDU: a fixed header, then one length byte and the UTF-16BE body; write
        // keeps only the low byte of the length, so bodies must stay under 256 bytes.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        for (int b : new int[]{0x00, 0x04, 6, 0x81, 0x37, 0x28, 0x22, 0x00, 0x08, 0x42, 0x20, 0x11, 0x41, 0x21, 0x00, 0x00}) {
            pdu.write(b);
        }
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{pdu.toByteArray()});
        sms.putExtra("format", "3gpp");
        // Broadcast so that every receiver registered for SMS_RECEIVED gets the PDU; idle then
        // runs them.
        app().sendBroadcast(sms);
        idle();
    }

    private String codeHandedToTheStoreScreen() {
        String code = null;
        // Scans every broadcast the app has sent and keeps the code from the last one with the
        // package-scoped set_mtn_verify_code action; null if there is none.
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            if ((app().getPackageName() + ".set_mtn_verify_code").equals(sent.getAction())) {
                code = sent.getStringExtra("verifyCode");
            }
        }
        return code;
    }

    @Test
    public void theStoresCodeSmsIsReadOnlyWhileTheScreenWaitsForIt() throws IOException {
        postToStore("mtn/regsign", "{\"mtnNum\":\"09350000004\"}");
        // A waiting timestamp two hours in the past: the code SMS that arrives now must not be
        // handed on.
        SdkPreferences.putLong("PREFS_WAITING_FOR_SMS_TIMESTAMP", System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
        receiveStoreSms(store.lastSms("09350000004"));
        assertNull(codeHandedToTheStoreScreen());

        // the screen has just asked for the code
        SdkPreferences.putLong("PREFS_WAITING_FOR_SMS_TIMESTAMP", System.currentTimeMillis());
        receiveStoreSms(store.lastSms("09350000004"));
        // With a fresh timestamp, the same SMS yields exactly the code the server issued.
        assertEquals(store.lastSmsCode("09350000004"), codeHandedToTheStoreScreen());
    }

    @Test
    public void theBillingServiceAnswersItsCallers() throws Exception {
        // A one-slot array lets the anonymous connection hand the binder out; it is filled only
        // after idle delivers the connection.
        final BillingServiceBase[] bound = new BillingServiceBase[1];
        storeInstalled();
        app().bindService(new Intent(app(), InAppBillingService2.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound[0] = (BillingServiceBase) service;
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        idle();
        BillingServiceBase billing = bound[0];
        String pkg = app().getPackageName();
        // Only API version 3 called from this package gets 0; version 2 or another package gets 3.
        assertEquals(0, billing.isBillingSupported(3, pkg, "subs"));
        assertEquals(3, billing.isBillingSupported(2, pkg, "subs"));
        assertEquals(3, billing.isBillingSupported(3, "other.app", "subs"));

        Bundle skus = new Bundle();
        skus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Collections.singletonList(SKU)));
        Bundle details = billing.getSkuDetails(3, pkg, "subs", skus);
        // The SKU details come back with RESPONSE_CODE 151 (401 - 250) and no DETAILS_LIST.
        assertEquals(401 - 250, details.getInt("RESPONSE_CODE"));
        assertNull(details.getStringArrayList("DETAILS_LIST"));

        Bundle buy = billing.getBuyIntent(3, pkg, SKU, "subs", "payload");
        assertEquals(0, buy.getInt("RESPONSE_CODE"));
        assertNotNull(buy.getParcelable("BUY_INTENT"));
        // For another package, getBuyIntent gives null rather than a bundle with an error code.
        assertNull(billing.getBuyIntent(3, "other.app", SKU, "subs", "payload"));

        // getPurchases and consumePurchase both answer 6 for this package.
        assertEquals(6, billing.getPurchases(3, pkg, "subs", null).getInt("RESPONSE_CODE"));
        assertEquals(6, billing.consumePurchase(3, pkg, "token"));
    }
}
