/*
 * Copies the dialog width resource id into a constant usable without R.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * The store SDK's dimensions.
 */
public final class DimenResources {
    public static final int CH_SDK_activity_dialog_width = R.dimen.CH_SDK_activity_dialog_width;
}
