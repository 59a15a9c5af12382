/*
 * TextView subclass that adds no behaviour. Its three constructors pass straight to TextView, so
 * it can be built in code or inflated from layout XML, with or without a default style.
 */
package net.melsafen.jhub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The SDK's plain text view.
 */
public class CHSDKTextView extends TextView {

    public CHSDKTextView(Context context) {
        super(context);
    }

    public CHSDKTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHSDKTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
