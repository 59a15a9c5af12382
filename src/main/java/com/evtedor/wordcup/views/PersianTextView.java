/*
 * A TextView that, outside the layout editor, gets a FontManager injected through the
 * application's component, applies its typeface and sets its text again. When the persianDigits
 * attribute is set, every setText call converts the digits with AppUtils.toPersianDigits before
 * display.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtedor.wordcup.core.WordcupApplication;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.FontManager;
import com.evtedor.wordcup.R;

public class PersianTextView extends TextView {

    @Inject
    public FontManager fontProvider;
    private boolean boldFont;
    private boolean persianDigits;

    public PersianTextView(final Context context) {
        super(context);

        // Skip injection and fonts in the layout editor
        if (isInEditMode()) {
            return;
        }

        this.applyFont(context);
    }

    public PersianTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PersianTextView);
        // Read before applyFont, so the text set again there is converted; the TextView
        // constructor's own setText ran while this was still false.
        persianDigits = attributes.getBoolean(0, false);

        // Skip injection and fonts in the layout editor
        if (isInEditMode()) {
            return;
        }

        this.applyFont(context);
    }

    private void applyFont(Context context) {
        ((WordcupApplication) context.getApplicationContext()).appComponent.inject(this);

        setGravity(getGravity());

        Typeface typeface;
        if (boldFont) {
            typeface = fontProvider.getBoldTypeface();
        }
        else {
            typeface = fontProvider.getRegularTypeface();
        }

        if (typeface != null) {
            setTypeface(typeface);
        }
        // Set the text again so it passes through setText with the current settings
        setText(getText().toString());
    }

    public void setEnabled(boolean enabled, int color) {
        super.setEnabled(enabled);
        // The color changes only when enabling; disabling keeps the current text color.
        if (enabled) {
            setTextColor(color);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text skips the conversion and goes to TextView unchanged.
        boolean isPersian = persianDigits && text != null;
        text = isPersian ? AppUtils.toPersianDigits(text.toString()) : text;
        super.setText(text, type);
    }
}
