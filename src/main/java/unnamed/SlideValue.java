/*
 * Range value that adds height and width ints for the slide animation.
 */
package unnamed;

import com.rd.animation.data.Value;

public final class SlideValue extends RangeValue implements Value {
   public int height;
   public int width;
}
