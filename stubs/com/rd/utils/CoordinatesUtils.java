// Stand-in for com.rd.utils.CoordinatesUtils (com.romandanylyk:pageindicatorview, not served): where
// a dot sits along the indicator's axis.
package com.rd.utils;

import com.rd.draw.data.Indicator;

import unnamed.Orientation;

public class CoordinatesUtils {

    /**
     * Centre of the dot at the position: dots of 2 * radius follow each other with the spacing of
     * the indicator's orientation between them, e.g. radius 6 and spacing 8 put dot 2 at 46.
     */
    public static int getCoordinate(Indicator indicator, int position) {
        int spacing = indicator.getOrientation() == Orientation.HORIZONTAL ? indicator.spacingX : indicator.spacingY;
        return indicator.radius + position * (2 * indicator.radius + spacing);
    }
}
