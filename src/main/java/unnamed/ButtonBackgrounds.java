/*
 * Builds a touch-feedback background for buttons based on the platform level. From API 21 on, it
 * loads the selectable_background resource. Below that, it assembles a StateListDrawable that
 * shows a ripple tinted with colorPrimary while pressed and a transparent color otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.StateSet;

import com.evtedor.wordcup.R;

/**
 * Provides drawables based on platform version
 */

public final class ButtonBackgrounds {
    public static Drawable getSelectableBackground(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            return context.getResources().getDrawable(R.drawable.selectable_background);
        } else {
            ColorStateList rippleColor = ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary));
            CompatRippleDrawable rippleDrawable = new CompatRippleDrawable(rippleColor);
            rippleDrawable.configure(-1,true,false);
            StateListDrawable drawable = new StateListDrawable();
            // StateListDrawable uses the first state set that matches, so the pressed entry must
            // be added before the wild card, which matches every state.
            drawable.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);
            drawable.addState(StateSet.WILD_CARD, new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
            return drawable;
        }
    }
}
