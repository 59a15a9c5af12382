package unnamed;

/**
 * Row with no data that uses the progress layout.
 */
public final class ProgressItem implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.progress_item;
    }
}
