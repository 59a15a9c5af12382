/*
 * Card row model that copies every value of a ContentSerieSource when it is built, so it can act
 * as a series source and as a list row. The getters return the copied values. The row's view type
 * comes from the mutable layoutId field, which defaults to the grid card layout.
 */
package unnamed;

import com.evtedor.wordcup.R;

public class CardItem implements ContentSerieSource, ListItem2 {
    /**
     * id, number, title, imageUrl, producer and purchaseKeyword are public and can be reassigned;
     * the private fields are set only in the constructor.
     */
    public Integer id;
    public Integer number;
    public String title;
    public String imageUrl;
    private String duration;
    public String producer;
    public String purchaseKeyword;
    private String purchaseNotice;
    private String description;
    private String subtitle;
    private int priceType;
    private boolean purchased;
    /**
     * Per instance, so the purchased layout PurchasedItem sets does not change the other cards.
     */
    public int layoutId = R.layout.grid_card_item;

    /**
     * Takes a snapshot: later changes to serie are not seen, and a null serie throws
     * NullPointerException on the first getter call.
     */
    public CardItem(ContentSerieSource serie) {
        this.id = serie.getId();
        this.number = serie.getNumber();
        this.title = serie.getTitle();
        this.imageUrl = serie.getImageUrl();
        this.duration = serie.getDuration();
        this.producer = serie.getProducer();
        this.purchaseKeyword = serie.getPurchaseKeyword();
        this.purchaseNotice = serie.getPurchaseNotice();
        this.description = serie.getDescription();
        this.subtitle = serie.getSubtitle();
        this.priceType = serie.getPriceType();
        // Read once here, so isPurchased keeps this value even if the source's purchase state
        // changes.
        this.purchased = serie.isPurchased();
    }

    @Override
    public final Integer getId() {
        return id;
    }

    @Override
    public final Integer getNumber() {
        return number;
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
    public final String getDuration() {
        return duration;
    }

    @Override
    public final String getProducer() {
        return producer;
    }

    @Override
    public final String getPurchaseKeyword() {
        return purchaseKeyword;
    }

    @Override
    public final String getPurchaseNotice() {
        return purchaseNotice;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final int getPriceType() {
        return priceType;
    }

    @Override
    public final boolean isPurchased() {
        return purchased;
    }

    /**
     * Returns layoutId rather than a constant, so any change to layoutId changes the layout the
     * row uses.
     */
    @Override
    public final int getViewType() {
        return layoutId;
    }
}
