/*
 * A Button that, outside the layout editor, gets a FontManager injected, applies its regular
 * typeface and sets its text again. On API 21 and later it also drops its outline provider.
 * setDisable changes focusability and the background together.
 */
package com.evtedor.wordcup.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.evtedor.wordcup.core.WordcupApplication;

import javax.inject.Inject;

import unnamed.FontManager;

public class TeleCupButton extends Button {

    @Inject
    public FontManager fontProvider;

    private boolean disabled = false;

    public TeleCupButton(final Context context) {
        super(context);

        // Skip injection and fonts in the layout editor
        if (isInEditMode()) {
            return;
        }

        this.applyFont(context);
    }

    public TeleCupButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Skip injection and fonts in the layout editor
        if (isInEditMode()) {
            return;
        }

        this.applyFont(context);
    }

    private void applyFont(Context context) {
        ((WordcupApplication) context.getApplicationContext()).appComponent.inject(this);

        Typeface typeface = fontProvider.getRegularTypeface();
        if (typeface != null) {
            setTypeface(typeface);
        }
        setText(getText().toString());
        // With no outline provider the view casts no elevation shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setOutlineProvider(null);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setDisable(boolean disable, Drawable enableBackground) {
        this.disabled = disable;
        // Only focus and background change; the enabled state stays as it is.
        setFocusable(!disable);
        setFocusableInTouchMode(!disable);
        // setBackground exists from API 16, but this check is above 16, so API 16 and below use
        // the deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT > 16) {
            setBackground(enableBackground);
        } else {
            setBackgroundDrawable(enableBackground);
        }
    }
}
