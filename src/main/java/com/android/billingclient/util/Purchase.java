/*
 * Parses one purchase record from its JSON text. It keeps the text unchanged for toString and
 * copies three values into final fields.
 */
package com.android.billingclient.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned item as the store's billing service reports it, read from its purchase data (JSON):
 * the item, the purchase token and the number it was bought with.
 */
public class Purchase {
    public final String originalJson;
    public final String sku;
    public final String token;
    // The buyer's mobile number ("msisdn"), which the app logs in with.
    public final String advertisingId;

    public Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        JSONObject data = new JSONObject(originalJson);
        // optString gives "" for a missing key, so these fields are never null. Only malformed
        // JSON fails, throwing JSONException from the constructor.
        this.sku = data.optString("productId");
        this.token = data.optString("purchaseToken");
        this.advertisingId = data.optString("msisdn");
    }

    @Override
    public String toString() {
        return "Purchase:" + originalJson;
    }
}
