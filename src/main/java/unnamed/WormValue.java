/*
 * Range value that adds start and end x and y ints for the worm animation.
 */
package unnamed;

import com.rd.animation.data.Value;

public final class WormValue extends RangeValue implements Value {
   public int startY;
   public int endY;
   public int startX;
   public int endX;
}
