// Stand-in for com.rd.animation.type.DropAnimation (com.romandanylyk:pageindicatorview, not
// served): the dot lifts from its place, moves over and drops on the new place.
package com.rd.animation.type;

import unnamed.DropValue;
import unnamed.ValueListener;

public class DropAnimation extends BaseAnimation {
    private int fromCoordinate;
    private int toCoordinate;
    private int top;
    private int rest;

    public DropAnimation(ValueListener listener) {
        super(listener);
    }

    @Override
    public DropAnimation withDuration(long duration) {
        super.withDuration(duration);
        return this;
    }

    /**
     * top is the height the dot is lifted to and rest its height on the line; the radius is the
     * dot's own and does not change the path.
     */
    public DropAnimation with(int fromCoordinate, int toCoordinate, int top, int rest, int radius) {
        this.fromCoordinate = fromCoordinate;
        this.toCoordinate = toCoordinate;
        this.top = top;
        this.rest = rest;
        return this;
    }

    /**
     * start and end are the coordinates, offset the dot's height: up in the first half, down in
     * the second.
     */
    @Override
    protected void report(float fraction) {
        DropValue value = new DropValue();
        value.start = lerp(fromCoordinate, toCoordinate, fraction);
        value.end = toCoordinate;
        value.offset = fraction < 0.5f ? lerp(rest, top, fraction * 2) : lerp(top, rest, fraction * 2 - 1);
        listener.onValueChanged(value);
    }
}
