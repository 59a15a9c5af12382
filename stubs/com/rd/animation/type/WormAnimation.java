// Stand-in for com.rd.animation.type.WormAnimation (com.romandanylyk:pageindicatorview, not
// served): a stretch between two dots whose leading end moves in the first half and its trailing
// end in the second half.
package com.rd.animation.type;

import unnamed.ValueListener;
import unnamed.WormValue;

public class WormAnimation extends BaseAnimation {
    private int fromCoordinate;
    private int toCoordinate;
    private int radius;
    private boolean rightSide;

    public WormAnimation(ValueListener listener) {
        super(listener);
    }

    public WormAnimation with(int fromCoordinate, int toCoordinate, int radius, boolean rightSide) {
        this.fromCoordinate = fromCoordinate;
        this.toCoordinate = toCoordinate;
        this.radius = radius;
        this.rightSide = rightSide;
        return this;
    }

    @Override
    protected void report(float fraction) {
        int lead = lerp(fromCoordinate, toCoordinate, Math.min(fraction * 2, 1f));
        int trail = lerp(fromCoordinate, toCoordinate, Math.max(fraction * 2 - 1, 0f));
        WormValue value = new WormValue();
        // start and end are the left and right edges of the stretch.
        value.start = (rightSide ? trail : lead) - radius;
        value.end = (rightSide ? lead : trail) + radius;
        value.startX = value.start;
        value.endX = value.end;
        value.startY = 0;
        value.endY = 2 * radius;
        listener.onValueChanged(value);
    }
}
