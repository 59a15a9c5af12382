// Stand-in for com.rd.draw.data.Indicator (com.romandanylyk:pageindicatorview, not served): the
// indicator's settings and positions that the tree's AnimationManager reads.
package com.rd.draw.data;

import unnamed.AnimationType;
import unnamed.Orientation;

public class Indicator {
    public int height;
    public int width;
    public int radius = 6;
    public int strokeWidth = 1;
    public int spacingX = 8;
    public int spacingY = 8;
    public float scaleFactor = 0.7f;
    public long animationDuration = 350;
    public boolean isRtl;
    public int selectedPosition;
    public int previousPosition;
    public int nextPosition;
    /**
     * With no setter here, these stay NONE and HORIZONTAL, unlike the library's Indicator, which
     * has setters for both.
     */
    private AnimationType animationType = AnimationType.NONE;
    private Orientation orientation = Orientation.HORIZONTAL;

    /**
     * Never null; NONE until set.
     */
    public AnimationType getAnimationType() {
        return animationType;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
