package unnamed;

/**
 * Marker row at the end of a list; CategoryPage appends one after its categories.
 */
public final class FooterItem implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.footer_list_item;
    }
}
