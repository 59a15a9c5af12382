// Stand-in for com.rd.animation.type.ColorAnimation (com.romandanylyk:pageindicatorview, not
// served): blends one colour into the other.
package com.rd.animation.type;

import android.animation.ArgbEvaluator;

import unnamed.ColorValue;
import unnamed.ValueListener;

/**
 * Each report builds a new ColorValue whose current colour is blended by ArgbEvaluator.
 */
public class ColorAnimation extends BaseAnimation {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int startColor;
    private int endColor;

    public ColorAnimation(ValueListener listener) {
        super(listener);
    }

    public ColorAnimation with(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        return this;
    }

    @Override
    protected void report(float fraction) {
        ColorValue value = new ColorValue();
        value.startColor = startColor;
        value.endColor = endColor;
        value.currentColor = (Integer) evaluator.evaluate(fraction, startColor, endColor);
        listener.onValueChanged(value);
    }
}
