// Stand-in for com.rd.animation.type.SlideAnimation (com.romandanylyk:pageindicatorview, not
// served): the selected dot slides from one coordinate to the other.
package com.rd.animation.type;

import unnamed.SlideValue;
import unnamed.ValueListener;

public class SlideAnimation extends BaseAnimation {
    private int fromCoordinate;
    private int toCoordinate;

    public SlideAnimation(ValueListener listener) {
        super(listener);
    }

    public SlideAnimation with(int fromCoordinate, int toCoordinate) {
        this.fromCoordinate = fromCoordinate;
        this.toCoordinate = toCoordinate;
        return this;
    }

    /**
     * start is the dot's current coordinate and end the one it slides to.
     */
    @Override
    protected void report(float fraction) {
        SlideValue value = new SlideValue();
        value.start = lerp(fromCoordinate, toCoordinate, fraction);
        value.end = toCoordinate;
        listener.onValueChanged(value);
    }
}
