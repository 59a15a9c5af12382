package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

    final class SslProceedListener implements DialogInterface.OnDismissListener {

        final BuyBankWebClient client;

        final SslErrorHandler handler;

        SslProceedListener(BuyBankWebClient client, SslErrorHandler handler) {
            this.client = client;
            this.handler = handler;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            handler.proceed();
        }

    }
