/*
 * Request body that asks the store for details of several items at once. The item ids go in as one
 * JSON array text rather than a list, alongside the type and package name.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Body of the item details query; skuList is a JSON array text.
 */
@Keep
public class ReqSkuListDetail extends ReqGeneric {
    private String skuList;
    private String type;
    private String packageName;

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
