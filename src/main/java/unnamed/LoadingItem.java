package unnamed;

/**
 * Row with no data, shown while content loads.
 */
public final class LoadingItem implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.list_item_loading;
    }
}
