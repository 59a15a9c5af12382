/*
 * An ImageButton whose setDisable makes it unfocusable, or focusable again, and replaces its
 * background with the given drawable.
 */
package com.evtedor.wordcup.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TeleCupImageButton extends ImageButton {

    private boolean disabled = false;

    public TeleCupImageButton(Context context, AttributeSet attrs) {
        super(context,attrs);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setDisable(boolean disable,Drawable enableBackground){
        this.disabled = disable;
        setFocusable(!disable);
        setFocusableInTouchMode(!disable);
        // Because the check is above 16, API 16 and below use the deprecated
        // setBackgroundDrawable, although setBackground exists from 16.
        if (Build.VERSION.SDK_INT > 16) {
            setBackground(enableBackground);
        } else {
            setBackgroundDrawable(enableBackground);
        }
    }

}
