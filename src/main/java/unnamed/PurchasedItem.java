package unnamed;

/**
 * Card shown in the purchased list.
 */
public final class PurchasedItem extends CardItem {
    public int position = 0;

    public PurchasedItem(ContentSerieSource serie) {
        super(serie);
        // changes the shared static layout used by every CardItem
        CardItem.layoutId = R.layout.purchased_item;
    }
}
