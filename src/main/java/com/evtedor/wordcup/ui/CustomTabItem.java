/*
 * A tab view that inflates an icon-and-title layout and switches both between a default and a
 * selected color. The image, title and colors reach the views only in init, so only the
 * six-argument constructor, which sets them first, shows them at creation. select and deselect
 * then reapply the stored colors.
 */
package com.evtedor.wordcup.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public class CustomTabItem extends LinearLayout {
    ImageView icon;
    PersianTextView title;
    View container;
    private int imageSelectColor;
    private int imageDefaultColor;
    private int textSelectColor;
    private int textDefaultColor;
    private int imageResId;
    private String titleText;

    public CustomTabItem(Context context) {
        super(context);
        init(context);
    }

    public CustomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Fields are assigned before init because init copies them into the views; the image always
     * starts as the same fixed drawable.
     */
    public CustomTabItem(Context context, String title, int textDefColor, int textSelColor, int imageDefColor, int imageSelColor) {
        super(context);
        textDefaultColor = textDefColor;
        textSelectColor = textSelColor;
        imageSelectColor = imageSelColor;
        imageDefaultColor = imageDefColor;
        imageResId = R.drawable.ic_poll_answer_category_deselect;
        titleText = title;
        init(context);
    }

    /**
     * Only stores the id; the icon is set from it in init, so a call after construction leaves the
     * view unchanged.
     */
    public void setImageSource(int resId) {
        imageResId = resId;
    }

    /**
     * Stored only; the title reaches the view just in init.
     */
    public void setTextTitle(String title) {
        titleText = title;
    }

    /**
     * The color setters take effect on the next select or deselect, which read these fields.
     */
    public void setTextDefaultColor(int textDefColor) {
        textDefaultColor = textDefColor;
    }

    public void setTextSelectColor(int textSelColor) {
        textSelectColor = textSelColor;
    }

    public void setImageDefaultColor(int imageDefColor) {
        imageDefaultColor = imageDefColor;
    }

    public void setImageSelectColor(int imageSelColor) {
        imageSelectColor = imageSelColor;
    }

    private void init(Context context) {

        // Inflated with no parent, so the layout's own params are dropped; they are set by hand
        // below before adding.
        container = LayoutInflater.from(context).inflate(R.layout.adapter_poll_summary_category, null);

        icon = (ImageView) container.findViewById(R.id.adapter_poll_summary_category_icon);
        title = (PersianTextView) container.findViewById(R.id.adapter_poll_summary_category_title);

        icon.setImageResource(imageResId);
        // SRC_IN tints the icon's opaque pixels with the color and keeps its shape.
        icon.setColorFilter(imageDefaultColor, PorterDuff.Mode.SRC_IN);
        title.setTextColor(textDefaultColor);
        title.setText(titleText);

        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(container);

    }

    /**
     * Only the colors change and the image and text stay as they are; deselect restores the
     * default pair.
     */
    public final void select() {
        icon.setColorFilter(imageSelectColor, PorterDuff.Mode.SRC_IN);
        title.setTextColor(textSelectColor);
    }

    public final void deselect() {
        icon.setColorFilter(imageDefaultColor, PorterDuff.Mode.SRC_IN);
        title.setTextColor(textDefaultColor);
    }

}
