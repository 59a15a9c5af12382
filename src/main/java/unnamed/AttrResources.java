/*
 * Re-exports the app's colorAccent attribute id as a constant for code outside the app package.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * Theme attributes the store SDK resolves.
 */
public final class AttrResources {
    public static final int colorAccent = R.attr.colorAccent;
}
