/*
 * Owned-items reply as three parallel lists. Entry i of purchases and signatures belongs to the
 * item at index i of skus, so the lists must be read together by index.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The owned items: three lists of the same length (item, purchase data, its signature).
 */
@Keep
public class SonPurchaseList extends SonSuccess {
    private List<String> skus;
    private List<String> purchases;
    private List<String> signatures;

    public List<String> getSkus() {
        return skus;
    }

    public List<String> getPurchases() {
        return purchases;
    }

    public List<String> getSignatures() {
        return signatures;
    }
}
