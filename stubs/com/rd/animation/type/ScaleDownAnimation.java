// Stand-in for com.rd.animation.type.ScaleDownAnimation (com.romandanylyk:pageindicatorview, not
// served): the scale animation run the other way, from the full radius down to the scaled size.
package com.rd.animation.type;

import unnamed.ScaleValue;
import unnamed.ValueListener;

public class ScaleDownAnimation extends ScaleAnimation {

    public ScaleDownAnimation(ValueListener listener) {
        super(listener);
    }

    @Override
    public ScaleDownAnimation with(int width, int height, int radius, float scaleFactor) {
        super.with(width, height, radius, scaleFactor);
        return this;
    }

    @Override
    protected void report(float fraction) {
        ScaleValue value = new ScaleValue();
        value.scale = lerp(radius, Math.round(radius * scaleFactor), fraction);
        listener.onValueChanged(value);
    }
}
