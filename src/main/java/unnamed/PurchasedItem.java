package unnamed;

import com.evtedor.wordcup.R;

/**
 * Card shown in the purchased list.
 */
public final class PurchasedItem extends CardItem {
    public static final int VIEW_TYPE = R.layout.purchased_item;

    public int position = 0;
    /**
     * The series this card opens; seriesId marks the cards that belong to a series.
     */
    public Integer contentId;
    public Integer seriesId;
    public String subtitle;
    public String description;
    /**
     * Purchase state, ContentTab.PURCHASED or NOT_PURCHASED.
     */
    public int status;
    public int progress;

    public PurchasedItem(ContentSerieSource serie) {
        super(serie);
        this.layoutId = VIEW_TYPE;
        this.contentId = serie.getId();
        this.seriesId = serie.getId();
        this.subtitle = serie.getSubtitle();
        this.description = serie.getDescription();
    }
}
