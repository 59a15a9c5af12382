/*
 * A CheckBox built from layout attributes that, outside the layout editor, gets a FontManager
 * injected, applies its regular typeface and uses the checkbox_selector drawable for the box.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.core.WordcupApplication;

import javax.inject.Inject;

import unnamed.FontManager;

public class TeleCupCheckBox extends CheckBox {

    @Inject
    public FontManager fontProvider;

    public TeleCupCheckBox(final Context context, final AttributeSet attrs) {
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

        // Apply style programmatically
        setButtonDrawable(R.drawable.checkbox_selector);
        // Sets the text again after the typeface so the layout text shows in that font; toString
        // drops any spans.
        setText(getText().toString());
    }
}
