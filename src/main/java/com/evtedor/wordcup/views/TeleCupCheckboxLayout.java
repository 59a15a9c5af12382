/*
 * A row made of a TeleCupCheckBox and a PersianTextView label, inflated from a layout. Clicks on
 * the row or on the label go to one shared listener, which reaches the checkbox through the static
 * getCheckBox. The label text comes from the first styled attribute.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;

import unnamed.CheckboxLayoutClickListener;

public class TeleCupCheckboxLayout extends LinearLayout {

    private TeleCupCheckBox checkBox;
    private PersianTextView labelView;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews attaches it.
     */
    private View.OnClickListener clickListener = new CheckboxLayoutClickListener(this);

    public TeleCupCheckboxLayout(Context context) {
        super(context);
        initViews(context);
    }

    public TeleCupCheckboxLayout(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TeleCupCheckboxLayout);
        // getString returns null when the attribute is absent, and a null label shows no text.
        setLabel(styledAttributes.getString(0));

        styledAttributes.recycle();
    }

    private void initViews(Context context) {
        // With this as the root, inflate returns this layout, so the listener goes on the row
        // itself.
        View root = inflate(context, R.layout.tele_cup_checkbox_layout, this);
        checkBox = (TeleCupCheckBox) root.findViewById(R.id.checkBox);
        labelView = (PersianTextView) root.findViewById(R.id.labelView);
        root.setOnClickListener(clickListener);
        // The label gets the same listener, so a tap on the text acts like a tap on the row.
        labelView.setOnClickListener(clickListener);
    }

    public void setLabel(String label){
        labelView.setText(label);
    }

    // Accessor used by the click listener
    public static TeleCupCheckBox getCheckBox(TeleCupCheckboxLayout layout) {
        return layout.checkBox;
    }
}
