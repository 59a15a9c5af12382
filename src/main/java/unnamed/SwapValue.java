/*
 * Animation value with start and end ints; DropValue extends it with an offset.
 */
package unnamed;

import com.rd.animation.data.Value;

public class SwapValue implements Value {
   public int start;
   public int end;
}
