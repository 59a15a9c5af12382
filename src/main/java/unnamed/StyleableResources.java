/*
 * Re-exposes the CH_SDK_CustomView attribute array and the indexes of its four tint attributes.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * The store SDK's custom view attributes.
 */
public final class StyleableResources {
    /**
     * Passed to obtainStyledAttributes. The index constants below are positions in this array,
     * used when reading the returned TypedArray.
     */
    public static final int[] CH_SDK_CustomView = R.styleable.CH_SDK_CustomView;
    public static final int CH_SDK_CustomView_CH_SDK_progressTintCompat = R.styleable.CH_SDK_CustomView_CH_SDK_progressTintCompat;
    public static final int CH_SDK_CustomView_CH_SDK_indeterminateTintCompat = R.styleable.CH_SDK_CustomView_CH_SDK_indeterminateTintCompat;
    public static final int CH_SDK_CustomView_CH_SDK_progressBackgroundTintCompat = R.styleable.CH_SDK_CustomView_CH_SDK_progressBackgroundTintCompat;
    public static final int CH_SDK_CustomView_CH_SDK_secondaryProgressTintCompat = R.styleable.CH_SDK_CustomView_CH_SDK_secondaryProgressTintCompat;
}
