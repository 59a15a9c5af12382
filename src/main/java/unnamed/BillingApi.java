/*
 * Declares the billing server operations, each returning a typed response object from the json
 * package. DnsInterceptor wraps an instance, so any call through that wrapper first waits until
 * the host and public key are resolved. The wrapper types Long and Integer let callers pass null
 * where primitives would not.
 */
package unnamed;

import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonFactor;
import net.melsafen.jhub.json.SonIPG;
import net.melsafen.jhub.json.SonPaymentMethods;
import net.melsafen.jhub.json.SonPurchaseList;
import net.melsafen.jhub.json.SonSignIn;
import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.json.SonSkuDetails;
import net.melsafen.jhub.json.SonSuccess;

public interface BillingApi {

    SonSuccess ping();

    SonSuccess confirm(
            String sessionId,
            Long confirmBarCode,
            String productSku
    );

    SonSignUp signUp(String imei);

    SonSignIn signIn(String msisdn, String imei, String activationCode);

    SonPaymentMethods getPaymentMethods(Long barcode);

    SonAccount getAccount(String jSessionId);

    SonIPG getIpg(Long amount, String productSku);

    /**
     * Takes two separate session values, a String purchaseSessionId and an Integer sessionId, as
     * distinct parameters next to the device and subscriber identifiers.
     */
    SonFactor getFactor(
            String imei,
            Long identifier,
            String msisdn,
            String purchaseSessionId,
            String productSku,
            Integer sessionId
    );

    SonSuccess reportResult(
            String purchaseSessionId,
            String bankStatusCode,
            String msisdn
    );

    SonContent getContent(
            String baseUrl,
            String contentUrl,
            String token,
            String headToken,
            Integer isEmu
    );

    SonPurchaseList getPurchaseList(
            String msisdn,
            String signature,
            String skuList,
            String client
    );

    SonSkuDetails getSkuDetails(
            String skuList,
            String client,
            String contentId
    );
}
