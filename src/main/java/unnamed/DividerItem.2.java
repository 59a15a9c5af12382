package unnamed;

/**
 * Row with no data that uses the divider layout.
 */
public final class DividerItem implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.divider2_list_item;
    }
}
