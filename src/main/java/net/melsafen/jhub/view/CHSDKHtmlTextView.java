package net.melsafen.jhub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.HtmlHelper;

public class CHSDKHtmlTextView extends CHSDKTextView {

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every text, including plain text, is parsed as HTML; a null text is passed on as is.
        super.setText(text == null ? null : HtmlHelper.fromHtml(getContext(), text.toString()), type);

    }

    public CHSDKHtmlTextView(Context context) {
        super(context);
    }

    public CHSDKHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHSDKHtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
