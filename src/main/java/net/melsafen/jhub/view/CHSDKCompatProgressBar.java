/*
 * Every constructor hands its attributes to applyTint, which starts from the theme accent colour
 * and replaces it with any custom tint attributes. It then sets SRC_ATOP colour filters on mutated
 * indeterminate and progress drawables. When the progress drawable is a LayerDrawable, layers 0
 * and 1 also get the background and secondary tints, if those were set. The two public setters
 * repaint one drawable at runtime without reading attributes.
 */
package net.melsafen.jhub.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import unnamed.AttrResources;
import unnamed.StyleableResources;

/**
 * ProgressBar that tints its drawables with the theme accent color or the colors given in its
 * custom attributes, on all Android versions.
 */
public class CHSDKCompatProgressBar extends ProgressBar {
    public CHSDKCompatProgressBar(Context context) {
        super(context);
        applyTint(null);
    }

    public CHSDKCompatProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTint(attrs);
    }

    public CHSDKCompatProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTint(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CHSDKCompatProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTint(attrs);
    }

    private void applyTint(AttributeSet attrs) {
        int colorResIfNeeded;
        // colorAccent became a platform attribute in Lollipop, so older versions resolve the
        // library attribute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            colorResIfNeeded = android.R.attr.colorAccent;
        } else {
            colorResIfNeeded = AttrResources.colorAccent;
        }

        int progressTint;
        int indeterminateTint;
        int progressBackgroundTint;
        int secondaryProgressTint;

        TypedValue typedValue = new TypedValue();
        // resolveAttribute follows references here; if the attribute is missing, typedValue.data
        // stays 0 and both main tints become 0.
        getContext().getTheme().resolveAttribute(colorResIfNeeded, typedValue, true);

        progressTint = typedValue.data;
        indeterminateTint = typedValue.data;
        // 0xffffffff marks a tint that was not set
        progressBackgroundTint = 0xffffffff;
        secondaryProgressTint = 0xffffffff;

        if (attrs != null) {
            // Only tints present in the attributes replace the accent defaults; the context (null)
            // constructor keeps the accent for both main tints.
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableResources.CH_SDK_CustomView);
            if (a.hasValue(StyleableResources.CH_SDK_CustomView_CH_SDK_progressTintCompat)) {
                progressTint = a.getColor(StyleableResources.CH_SDK_CustomView_CH_SDK_progressTintCompat, progressTint);
            }
            if (a.hasValue(StyleableResources.CH_SDK_CustomView_CH_SDK_indeterminateTintCompat)) {
                indeterminateTint = a.getColor(StyleableResources.CH_SDK_CustomView_CH_SDK_indeterminateTintCompat, indeterminateTint);
            }
            if (a.hasValue(StyleableResources.CH_SDK_CustomView_CH_SDK_progressBackgroundTintCompat)) {
                // Defaulting to the marker keeps the tint unset if no colour is read.
                progressBackgroundTint = a.getColor(StyleableResources.CH_SDK_CustomView_CH_SDK_progressBackgroundTintCompat, 0xffffffff);
            }
            if (a.hasValue(StyleableResources.CH_SDK_CustomView_CH_SDK_secondaryProgressTintCompat)) {
                secondaryProgressTint = a.getColor(StyleableResources.CH_SDK_CustomView_CH_SDK_secondaryProgressTintCompat, 0xffffffff);
            }

            // The TypedArray goes back to its shared pool and must not be used after this.
            a.recycle();
        } else {
            progressBackgroundTint = 0xffffffff;
            secondaryProgressTint = 0xffffffff;
        }

        if (getIndeterminateDrawable() != null) {
            // mutate gives this view its own drawable state, so the filter does not tint other
            // views that share the same drawable.
            getIndeterminateDrawable().mutate().setColorFilter(indeterminateTint, PorterDuff.Mode.SRC_ATOP);
        }

        if (getProgressDrawable() != null) {
            // The per-layer filters below run after this one, so on layers 0 and 1 they are the
            // last filter set.
            getProgressDrawable().mutate().setColorFilter(progressTint, PorterDuff.Mode.SRC_ATOP);

            if (getProgressDrawable().mutate() instanceof LayerDrawable) {
                // Skips the cast and the layer work when neither extra tint was set.
                if (progressBackgroundTint != 0xffffffff || secondaryProgressTint != 0xffffffff) {
                    LayerDrawable ld = (LayerDrawable) getProgressDrawable().mutate();

                    if (progressBackgroundTint != 0xffffffff) {
                        try {
                            // Layer 0 takes the background tint and layer 1 the secondary tint.
                            // Any exception, such as a drawable with fewer layers, is swallowed
                            // and that layer keeps its current filter.
                            ld.getDrawable(0).setColorFilter(progressBackgroundTint, PorterDuff.Mode.SRC_ATOP);
                        } catch (Exception e) {
                        }
                    }
                    if (secondaryProgressTint != 0xffffffff) {
                        try {
                            ld.getDrawable(1).setColorFilter(secondaryProgressTint, PorterDuff.Mode.SRC_ATOP);
                        } catch (Exception e) {
                        }
                    }
                }
            }


        }
    }

    /**
     * Replaces the filter set in applyTint, and does nothing when no indeterminate drawable
     * exists.
     */
    public void setIndeterminateTintColor(int color) {
        if (getIndeterminateDrawable() != null) {
            getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Filters the whole progress drawable, including any layers tinted separately by applyTint.
     */
    public void setProgressTintColor(int color) {
        if (getProgressDrawable() != null) {
            getProgressDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
