/*
 * Shows its text cut to trimLength characters plus a "....." marker and switches to the full text
 * on click. setText is overridden to keep the full text, rebuild the shortened copy and display
 * whichever one the flag selects. The click listener flips the flag through the static accessors
 * and then calls refreshText.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.evtedor.wordcup.R;
import unnamed.ToggleClickListener;

public class ExpandableTextView extends PersianTextView {

    private static final int DEFAULT_TRIM_LENGTH = 150;
    private static final String ELLIPSIZE = ".....";

    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    /**
     * While this is true the shortened text is shown; false shows the full text.
     */
    private boolean expanded = true;
    private int trimLength;

    // Accessors used by the toggle click listener
    public static boolean isExpanded(final ExpandableTextView view) {
        return view.expanded;
    }

    public static boolean setExpanded(final ExpandableTextView view, final boolean expanded) {
        view.expanded = expanded;
        return expanded;
    }

    public static void refreshText(final ExpandableTextView view) {
        view.updateText();
    }

    public ExpandableTextView(final Context context) {
        this(context, null);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        trimLength = a.getInt(0, DEFAULT_TRIM_LENGTH);
        a.recycle();
        // Recomputed here because the setText calls made inside the superclass constructors ran
        // before trimLength was read.
        trimmedText = getTrimmedText();
        updateText();

        setOnClickListener(new ToggleClickListener(this));
    }

    private void updateText() {
        // Calling super skips this class's override, so originalText keeps the full text, while
        // PersianTextView's digit conversion still applies.
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        CharSequence displayedText;
        if (expanded) {
            displayedText = trimmedText;
        }
        else {
            displayedText = originalText;
        }
        return displayedText;
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        originalText = text;
        trimmedText = getTrimmedText();
        bufferType = type;
        updateText();
    }

    private CharSequence getTrimmedText() {
        CharSequence trimmedText;
        if (originalText != null && originalText.length() > trimLength) {
            // Keeps trimLength + 1 characters. With the default of 150 and a 200-character text,
            // characters 0 to 150 plus the marker make 156 characters.
            trimmedText = new SpannableStringBuilder(originalText, 0, trimLength + 1).append(ELLIPSIZE);
        } else {
            trimmedText = originalText;
        }
        return trimmedText;
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setTrimLength(final int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText();
        updateText();
    }

    public int getTrimLength() {
        return trimLength;
    }
}
