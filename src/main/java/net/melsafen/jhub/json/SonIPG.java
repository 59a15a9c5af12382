/*
 * Reply carrying the values a bank gateway page needs: the terminal id, the amount, the gateway's
 * address and the return address. Each is null when the reply omits it.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * What the bank gateway page is posted: terminal, amount and the two URLs.
 */
@Keep
public class SonIPG extends SonSuccess {
    private String merchantId;
    private Long amount;
    private String returnUrl;
    private String gatewayUrl;

    public String getMerchantId() {
        return merchantId;
    }

    public Long getAmount() {
        return amount;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }
}
