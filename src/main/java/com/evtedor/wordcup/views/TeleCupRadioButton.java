/*
 * A RadioButton built from layout attributes that, outside the layout editor, gets a FontManager
 * injected and applies its regular typeface.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.evtedor.wordcup.core.WordcupApplication;

import javax.inject.Inject;

import unnamed.FontManager;

public class TeleCupRadioButton extends RadioButton{
    @Inject
    public FontManager fontProvider;

    public TeleCupRadioButton(Context context,  AttributeSet attrs) {
        super(context, attrs);

        // Skip injection and fonts in the layout editor
        if (isInEditMode()) {
            return;
        }

        ((WordcupApplication) context.getApplicationContext()).appComponent.inject(this);

        Typeface typeface = fontProvider.getRegularTypeface();
        if (typeface != null) {
            setTypeface(typeface);
        }

        // Sets the text again after the typeface so the layout text shows in that font; toString
        // drops any spans.
        setText(getText().toString());
    }
}
