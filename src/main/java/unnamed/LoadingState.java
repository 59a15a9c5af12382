package unnamed;

/**
 * Error/status row carrying the loading and failed flags and a message to show.
 */
public final class LoadingState implements ListItem2 {
    public boolean loading;
    public boolean failed;
    public String message;

    public LoadingState(boolean loading, boolean failed, String message) {
        this.loading = loading;
        this.failed = failed;
        this.message = message;
    }

    @Override
    public final int getViewType() {
        return R.layout.error_list_item2;
    }
}
