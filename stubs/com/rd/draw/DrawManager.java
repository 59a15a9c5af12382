// Stand-in for com.rd.draw.DrawManager (com.romandanylyk:pageindicatorview, not served): holds the
// indicator settings and the last animation value to draw.
package com.rd.draw;

import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

public class DrawManager {
    private final Indicator indicator = new Indicator();
    private Value value;

    public Indicator indicator() {
        return indicator;
    }

    /**
     * A null value (animation type NONE) means the dots are drawn without an animation step.
     */
    public void updateValue(Value value) {
        // Only stored; nothing here draws it, unlike the library.
        this.value = value;
    }
}
