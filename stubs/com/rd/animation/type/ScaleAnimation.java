// Stand-in for com.rd.animation.type.ScaleAnimation (com.romandanylyk:pageindicatorview, not
// served): grows the dot radius from the scaled-down size to the full radius.
package com.rd.animation.type;

import unnamed.ScaleValue;
import unnamed.ValueListener;

public class ScaleAnimation extends BaseAnimation {
    int radius;
    float scaleFactor;

    public ScaleAnimation(ValueListener listener) {
        super(listener);
    }

    /**
     * Width and height are the indicator's size; only the radius and the factor shape the values.
     */
    public ScaleAnimation with(int width, int height, int radius, float scaleFactor) {
        this.radius = radius;
        this.scaleFactor = scaleFactor;
        return this;
    }

    @Override
    protected void report(float fraction) {
        ScaleValue value = new ScaleValue();
        value.scale = lerp(Math.round(radius * scaleFactor), radius, fraction);
        listener.onValueChanged(value);
    }
}
