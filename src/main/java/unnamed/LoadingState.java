package unnamed;

import com.evtedor.wordcup.R;

/**
 * Footer row state: failed (with a message to show) or hidden at the end of the list.
 */
public final class LoadingState implements ListItem2 {
    public boolean failed;
    public boolean hidden;
    public String message;

    public LoadingState(boolean failed, boolean hidden, String message) {
        this.failed = failed;
        this.hidden = hidden;
        this.message = message;
    }

    @Override
    public final int getViewType() {
        return R.layout.item_failure;
    }
}
