/*
 * Holds one Long id, null until setPaymentId runs; @Keep preserves the names.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Body of the bank gateway parameters request; paymentId is the invoice id.
 */
@Keep
public class ReqIPG extends ReqGeneric {
    private Long paymentId;

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }
}
