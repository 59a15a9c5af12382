/*
 * Animation value with start and end ints, kept apart from RangeValue.
 */
package unnamed;

import com.rd.animation.data.Value;

public final class ScaleRange implements Value {
   public int start;
   public int end;
}
