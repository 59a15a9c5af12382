/*
 * Menu label whose text, text color and icon each use a resource id when it is nonzero and
 * otherwise fall back to a stored value. The constructor sets only the text and the icon id. The
 * text color therefore stays gray, and the text resource id stays 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;

public final class MenuLabel {

    public MenuLabel(String text, int iconResId) {
        this.text = text;
        this.iconResId = iconResId;
    }

    public final String getText(final Context context) {
        // With textResId left at 0, the text given to the constructor is returned.
        return textResId != 0 ? context.getString(textResId) : text;
    }

    public final int getTextColor(final Context context) {
        return textColorResId != 0 ?
                ContextCompat.getColor(context, textColorResId) :
                textColor;
    }

    public final Drawable getIcon(final Context context) {
        // Id 0 means there is no icon resource, so the stored icon field is returned instead.
        if (iconResId != 0) {
            try {
                return ResourcesCompat.getDrawable(context.getResources(), iconResId, null);
            } catch (final Resources.NotFoundException e) {
                // A NotFoundException from the first lookup triggers a second attempt through
                // ContextCompat.getDrawable with the same id.
                return ContextCompat.getDrawable(context, iconResId);
            }
        }
        return icon;
    }

    private String text = "";

    private Drawable icon;

    private int textColor = Color.GRAY;

    private int textResId = 0;

    private int iconResId = 0;

    private int textColorResId = 0;
}
