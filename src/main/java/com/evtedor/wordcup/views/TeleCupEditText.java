/*
 * An EditText that, outside the layout editor, gets a FontManager injected through the
 * application's component and applies its regular typeface; the editor preview keeps the default
 * font.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evtedor.wordcup.core.WordcupApplication;

import javax.inject.Inject;

import unnamed.FontManager;

public class TeleCupEditText extends EditText {

    @Inject
    public FontManager fontProvider;

    public TeleCupEditText(final Context context) {
        super(context);

        // Skip injection and fonts in the layout editor
        if (isInEditMode()) {
            return;
        }

        this.applyFont(context);
    }

    public TeleCupEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);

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
        typeface = fontProvider.getRegularTypeface();

        if (typeface != null) {
            setTypeface(typeface);
        }
        // Sets the text again after the typeface so the layout text shows in that font; toString
        // drops any spans.
        setText(getText().toString());
    }
}
