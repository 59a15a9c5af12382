/*
 * Animation value holding the start, end and current colors as ints.
 */
package unnamed;

import com.rd.animation.data.Value;

public final class ColorValue implements Value {
   public int currentColor;
   public int endColor;
   public int startColor;
}
