/*
 * Animation value with start and end ints; SlideValue and WormValue extend it.
 */
package unnamed;

import com.rd.animation.data.Value;

public class RangeValue implements Value {
   public int start;
   public int end;
}
