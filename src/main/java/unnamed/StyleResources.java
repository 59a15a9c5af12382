/*
 * Re-exposes one style resource id, the SDK dialog theme.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * The store SDK's styles.
 */
public final class StyleResources {
    public static final int CH_SDK_dialog_theme = R.style.CH_SDK_dialog_theme;
}
