package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.net.URI;
import java.net.URISyntaxException;

import net.melsafen.jhub.jstore.activity.BuyBankWebActivity;

    public final class BuyBankWebClient extends WebViewClient {

        final BuyBankWebActivity activity;

        private BuyBankWebClient(BuyBankWebActivity activity) {
            this.activity = activity;
        }

        public BuyBankWebClient(BuyBankWebActivity activity, byte ignored) {
            this(activity);
        }

        /**
         * This is the request-based overload for Lollipop and later and follows the same rule as
         * the String overload below: true stops the WebView from loading the return URL, and false
         * lets the load go ahead.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();
            // The match is a substring test, so the marker counts anywhere in the URL, including
            // inside a query string.
            if (url.contains("parshub://return")) {
                // return from BANK
                activity.finish();
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("parshub://return")) {
                // return from BANK
                activity.finish();
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // This check runs before any parsing, so the empty page closes the flow with RESULT_OK
            // and never shows the URL bar or the progress.
            if (url.contains("/empty.html")) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }

            try {
                URI uri = new URI(url);
                StringBuilder urlBuilder;
                String scheme;
                urlBuilder = new StringBuilder();

                scheme = uri.getScheme();

                // Only https gets the colored bar: the scheme is green, the host black and the
                // path grey, rendered through Html.fromHtml. For example, an https page at host h
                // with path /pay shows as three colored pieces.
                if (scheme.equals("https")) {
                    urlBuilder.append("<font color=\"#0b8043\">" + scheme + "://</font>");

                    urlBuilder.append("<font color=\"#000000\">" + uri.getHost() + "</font>");

                    urlBuilder.append("<font color=\"#9f9f9f\">" + uri.getPath() + "</font>");

                    ((TextView) activity.findViewById(IdResources.textUrl)).setText(Html.fromHtml(urlBuilder.toString()));
                    activity.findViewById(IdResources.linUrl).setVisibility(View.VISIBLE);

                    // Tapping the bar opens the page's certificate through
                    // CertificateClickListener.
                    activity.findViewById(IdResources.linUrl).setOnClickListener(new CertificateClickListener(this));
                } else {
                    // INVISIBLE keeps the bar's space in the layout. The click listener is cleared
                    // so that a non-https page never opens a certificate dialog.
                    activity.findViewById(IdResources.linUrl).setVisibility(View.INVISIBLE);
                    activity.findViewById(IdResources.linUrl).setOnClickListener(null);
                }
            } catch (URISyntaxException e) {
                // A URL that cannot be parsed leaves the bar as it was, and the progress is still
                // shown below.
                e.printStackTrace();
            }
            BuyBankWebActivity.setProgressVisible(activity, true);

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            BuyBankWebActivity.setProgressVisible(activity, false);
            // Every finished page marks the return, not only the gateway's own page.
            BuyBankWebActivity.markReturnedFromGateway(activity);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // the platform default cancels the load on an SSL error
            super.onReceivedSslError(view, handler, error);
        }

    }
