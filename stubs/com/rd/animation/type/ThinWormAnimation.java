// Stand-in for com.rd.animation.type.ThinWormAnimation (com.romandanylyk:pageindicatorview, not
// served): the worm animation with the same inputs and values.
package com.rd.animation.type;

import unnamed.ValueListener;

/**
 * Keeps the worm's full height; the library's version thins it.
 */
public class ThinWormAnimation extends WormAnimation {

    public ThinWormAnimation(ValueListener listener) {
        super(listener);
    }

    @Override
    public ThinWormAnimation with(int fromCoordinate, int toCoordinate, int radius, boolean rightSide) {
        super.with(fromCoordinate, toCoordinate, radius, rightSide);
        return this;
    }
}
