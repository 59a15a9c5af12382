/*
 * Item id, item type, package name and an optional delayPayment. Each stays null until its setter
 * runs, and @Keep keeps the names.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Body of the item query that opens a purchase.
 */
@Keep
public class ReqInApp extends ReqGeneric {
    private String sku;
    private String type;
    private String packageName;
    private Integer delayPayment;

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDelayPayment(Integer delayPayment) {
        this.delayPayment = delayPayment;
    }
}
