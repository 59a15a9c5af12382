/*
 * Activity that runs a bank payment gateway page in a WebView and keeps checking the payment
 * result. onCreate reads the factor id and cell number from the intent and sets up the WebView:
 * JavaScript on, no cache, an extended user agent and a BuyBankWebClient. postToGateway posts the
 * payment fields to the gateway. Each resume and each network reconnect starts a new BuyBankTask,
 * replacing any earlier one, until markReturnedFromGateway sets the flag. Static accessors let the
 * client and the task reach this activity's private state.
 */
package net.melsafen.jhub.jstore.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.net.URLEncoder;
import java.util.Locale;

import net.melsafen.jhub.json.SonIPG;
import net.melsafen.jhub.json.SonSuccess;

import unnamed.ActivityCallback;
import unnamed.AnalyticsTracker2;
import unnamed.BuyBankTask;
import unnamed.BuyBankWebClient;
import unnamed.ConnectivityMonitor;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.ResultAsyncTask;

public class BuyBankWebActivity extends Activity implements ActivityCallback {

    private ConnectivityMonitor connectivityMonitor;
    private WebView webView;

    /**
     * Set only through markReturnedFromGateway and never reset here; once true, checkPayment
     * starts no more tasks.
     */
    private boolean returnedFromGateway = false;

    /**
     * Is -1 when the intent has no PARAM_FACTOR_ID, and is sent to the gateway as ResNum.
     */
    private Long factorId;

    private String cellNumber;

    private ResultAsyncTask<Void, Void, ? extends SonSuccess> paymentTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        connectivityMonitor = new ConnectivityMonitor(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.ch_sdk_buy_credit_web);

        factorId = getIntent().getLongExtra("PARAM_FACTOR_ID", -1L);
        cellNumber = getIntent().getStringExtra("PARAM_CELL_NUMBER");

        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        findViewById(IdResources.linUrl).setVisibility(View.INVISIBLE);
        webView = (WebView) findViewById(IdResources.web);
        webView.getSettings().setJavaScriptEnabled(true);
        // Disable cache
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSupportZoom(false);
        webView.clearCache(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setWebViewClient(new BuyBankWebClient(this, (byte) 0));
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Appends JHub/package/versionCode straight after the default agent, with no
            // separator: an agent ending in X becomes XJHub/pkg/12. If the package lookup fails,
            // the default agent stays.
            webView.getSettings().setUserAgentString(
                    webView.getSettings().getUserAgentString() + "JHub/" + info.packageName + "/"
                            + info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        AnalyticsTracker2.getInstance().trackPageView(BuyBankWebActivity.this, "IPG");
    }

    /**
     * These static helpers let other classes reach the private views and fields.
     */
    public static void setProgressVisible(BuyBankWebActivity activity, boolean visible) {
        activity.findViewById(IdResources.progressOnscreen).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void postToGateway(BuyBankWebActivity activity, SonIPG ipg) {
        // Builds a form body in which only the return URL is URL-encoded, and %d needs an integral
        // amount. Example: merchant T1, amount 5000 and factor 42 give
        // TerminalId=T1&Amount=5000&ResNum=42&RedirectURL=...
        String url = String.format(Locale.US, "language=fa&TerminalId=%s&Amount=%d&ResNum=%s&RedirectURL=%s&CellNumber=%s",
                ipg.getMerchantId(), ipg.getAmount(), activity.factorId, URLEncoder.encode(ipg.getReturnUrl()), activity.cellNumber);
        // postUrl sends these bytes as the POST body of the request to the gateway URL.
        activity.webView.postUrl(ipg.getGatewayUrl(), url.getBytes());
    }

    public static Long getFactorId(BuyBankWebActivity activity) {
        return activity.factorId;
    }

    /**
     * Called on every resume and on every network reconnect.
     */
    private void checkPayment() {
        if (!returnedFromGateway) {
            startPaymentTask();
        }
    }

    @Override
    public final void onNetworkConnected() {
        checkPayment();
    }

    public static boolean markReturnedFromGateway(BuyBankWebActivity activity) {
        // Returns the value of the assignment, which is always true.
        return activity.returnedFromGateway = true;
    }

    public static WebView getWebView(BuyBankWebActivity activity) {
        return activity.webView;
    }

    private void startPaymentTask() {
        // Cancels any earlier task before a new one starts, so this field refers to at most one
        // task.
        if (paymentTask != null) {
            paymentTask.cancel(true);
        }
        paymentTask = new BuyBankTask(this, (byte) 0);
        paymentTask.execute();
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity instead of going back through the WebView history.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Register and unregister are paired with resume and pause, so reconnect checks follow the
        // resumed state.
        connectivityMonitor.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectivityMonitor.register(this);
        // Also runs on the first resume after onCreate, so a check starts straight away.
        checkPayment();
    }
}
