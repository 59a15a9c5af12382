/*
 * An EditText that, outside the layout editor, gets a FontManager injected, applies its regular
 * typeface, sets its text again and swaps its background for the dialog_edit_text_background
 * drawable. In the layout editor the constructors return early, so the preview keeps the default
 * font and background.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.core.WordcupApplication;

import javax.inject.Inject;

import unnamed.FontManager;

public class TeleCupDialogEditText extends EditText {

    @Inject
    public FontManager fontProvider;

    public TeleCupDialogEditText(final Context context) {
        super(context);

        // Skip injection and fonts in the layout editor
        if (isInEditMode()) {
            return;
        }

        this.applyFont(context);
    }

    public TeleCupDialogEditText(final Context context, final AttributeSet attrs) {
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

        Typeface typeface = fontProvider.getRegularTypeface();
        if (typeface != null) {
            setTypeface(typeface);
        }
        setText(getText().toString());

        // Because the background is set in code, it replaces any background given in the layout
        // attributes.
        setBackgroundResource(R.drawable.dialog_edit_text_background);

    }
}
