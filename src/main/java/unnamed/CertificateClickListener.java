/*
 * Click handler for the https URL bar of the bank web page: when the WebView holds an SSL
 * certificate, the certificate's text form is shown in an alert with no dismiss action, and
 * nothing happens otherwise.
 */
package unnamed;

import android.view.View;

import net.melsafen.jhub.jstore.activity.BuyBankWebActivity;

    final class CertificateClickListener implements View.OnClickListener {

        final BuyBankWebClient client;

        CertificateClickListener(BuyBankWebClient client) {
            this.client = client;
        }

        @Override
        public void onClick(View v) {
            if (BuyBankWebActivity.getWebView(client.activity).getCertificate() != null) {
                DialogHelper.showAlert(client.activity, BuyBankWebActivity.getWebView(client.activity).getCertificate().toString(), null);
            }

        }
    }
