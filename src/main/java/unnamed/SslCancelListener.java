/*
 * Cancel handler that cancels the WebView's pending SSL error handler when its dialog is
 * cancelled, so the load that hit the certificate error does not go on.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

    final class SslCancelListener implements DialogInterface.OnCancelListener {

        final BuyBankWebClient client;

        final SslErrorHandler handler;

        SslCancelListener(BuyBankWebClient client, SslErrorHandler handler) {
            this.client = client;
            this.handler = handler;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            handler.cancel();
        }
    }
