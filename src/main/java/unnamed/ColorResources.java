/*
 * Copies the two colour resource ids into constants that code can use without reaching into R.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * The store SDK's colours.
 */
public final class ColorResources {
    public static final int CH_SDK_bg_color = R.color.CH_SDK_bg_color;
    public static final int CH_SDK_discount_color = R.color.CH_SDK_discount_color;
}
