/*
 * Item-details reply in which each list entry stays JSON text rather than a mapped object.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

import java.util.List;

/**
 * One JSON text per asked item.
 */
@Keep
public class SonSkuDetails extends SonSuccess {
    private List<String> skus;

    public List<String> getSkus() {
        return skus;
    }
}
