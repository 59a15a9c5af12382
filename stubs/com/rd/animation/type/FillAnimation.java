// Stand-in for com.rd.animation.type.FillAnimation (com.romandanylyk:pageindicatorview, not
// served): a ring of the stroke width fills up to a solid dot of the radius.
package com.rd.animation.type;

import unnamed.ScaleRange;
import unnamed.ValueListener;

public class FillAnimation extends BaseAnimation {
    private int radius;
    private int stroke;

    public FillAnimation(ValueListener listener) {
        super(listener);
    }

    /**
     * Width and height are the indicator's size; the radius and stroke shape the values.
     */
    public FillAnimation with(int width, int height, int radius, int stroke) {
        this.radius = radius;
        this.stroke = stroke;
        return this;
    }

    /**
     * start is the radius, end the filled width of the ring.
     */
    @Override
    protected void report(float fraction) {
        ScaleRange value = new ScaleRange();
        value.start = radius;
        value.end = lerp(stroke, radius, fraction);
        listener.onValueChanged(value);
    }
}
