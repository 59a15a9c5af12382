/*
 * The constructor fixes the colour, configure picks the shape, and draw reads the current settings
 * each time it paints. Every setter calls invalidateSelf, so the host redraws with the new values.
 * Until configure is called, it fills the clipped bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Pressed highlight for API levels below 21, which have no RippleDrawable: the colour, at a
 * quarter of its alpha, fills the bounds or a circle around their centre.
 */
public final class CompatRippleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius = -1;
    private boolean bounded = true;
    private boolean circle;

    public CompatRippleDrawable(ColorStateList color) {
        paint.setColor(color.getDefaultColor());
        // Example: a default colour with alpha 255 paints at 255 / 4 = 63; the colour's other
        // states are never read.
        paint.setAlpha(Color.alpha(color.getDefaultColor()) / 4);
    }

    /**
     * radius: of the circle, -1 for half the bounds' diagonal; bounded: clip to the bounds;
     * circle: draw a circle instead of filling the bounds.
     */
    public void configure(int radius, boolean bounded, boolean circle) {
        this.radius = radius;
        this.bounded = bounded;
        this.circle = circle;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Saving first lets restoreToCount undo the clip, so the clip never reaches whatever the
        // canvas draws next.
        int count = canvas.save();
        if (bounded) {
            canvas.clipRect(bounds);
        }
        if (circle) {
            // Example: bounds of 30 by 40 with radius -1 give a hypot of 50, so the circle has
            // radius 25 and reaches the corners.
            float r = radius >= 0 ? radius : (float) Math.hypot(bounds.width(), bounds.height()) / 2;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, paint);
        } else {
            canvas.drawRect(bounds, paint);
        }
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        // Replaces the quarter alpha set in the constructor outright; it is not scaled from it.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
