/*
 * Serializable content series record exposed through ContentSerieSource getters. Most getters
 * return the field of the same meaning, but three remap: getNumber returns packageId, getSubtitle
 * returns priceString, and getPriceType returns partsCount. Callers of the interface therefore get
 * the parts count where they ask for a price type.
 */
package unnamed;

import java.io.Serializable;

public final class ContentSerieCancelResult implements ContentSerieSource, Serializable {
    private Integer id;
    public String title;
    private String imageUrl;
    public String description;
    public int partsCount;
    private String totalDuration;

    public boolean isPurchased;
    public String priceString;

    private String producer;
    public String purchaseNotice;
    public String purchaseKeyword;
    private Integer packageId;

    @Override
    public final Integer getId() {
        return id;
    }

    /**
     * Returns packageId rather than id. Because the field is a boxed Integer, the result is null
     * when it was never set.
     */
    @Override
    public final Integer getNumber() {
        return packageId;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getDuration() {
        return totalDuration;
    }

    @Override
    public final String getProducer() {
        return producer;
    }

    @Override
    public final String getSubtitle() {
        return priceString;
    }

    @Override
    public final String getPurchaseNotice() {
        return purchaseNotice;
    }

    @Override
    public final String getPurchaseKeyword() {
        return purchaseKeyword;
    }

    /**
     * Returns partsCount.
     */
    @Override
    public final int getPriceType() {
        return partsCount;
    }

    @Override
    public final boolean isPurchased() {
        return isPurchased;
    }
}
