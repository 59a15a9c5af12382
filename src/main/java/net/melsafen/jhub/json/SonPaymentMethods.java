/*
 * Reply listing the payment method names offered for an item; the list is null when the reply has
 * no methods key.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The payment methods offered for an item, e.g. "MTN" and "IPG".
 */
@Keep
public class SonPaymentMethods extends SonSuccess {
    private List<String> methods;

    public List<String> getMethods() {
        return methods;
    }
}
