// Stand-in for com.rd.animation.type.SwapAnimation (com.romandanylyk:pageindicatorview, not
// served): the two dots change places.
package com.rd.animation.type;

import unnamed.SwapValue;
import unnamed.ValueListener;

public class SwapAnimation extends BaseAnimation {
    private int fromCoordinate;
    private int toCoordinate;

    public SwapAnimation(ValueListener listener) {
        super(listener);
    }

    public SwapAnimation with(int fromCoordinate, int toCoordinate) {
        this.fromCoordinate = fromCoordinate;
        this.toCoordinate = toCoordinate;
        return this;
    }

    /**
     * start is the selected dot moving out, end the other dot moving the opposite way.
     */
    @Override
    protected void report(float fraction) {
        SwapValue value = new SwapValue();
        value.start = lerp(fromCoordinate, toCoordinate, fraction);
        value.end = lerp(toCoordinate, fromCoordinate, fraction);
        listener.onValueChanged(value);
    }
}
