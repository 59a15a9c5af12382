/*
 * Invoice-creation reply holding only the invoice id, which is null when the reply omits it.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * A made invoice; its id is what is then paid.
 */
@Keep
public class SonFactor extends SonSuccess {
    private Long factorId;

    public Long getFactorId() {
        return factorId;
    }
}
