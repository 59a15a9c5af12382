/*
 * Animation value holding a single int scale.
 */
package unnamed;

import com.rd.animation.data.Value;

public final class ScaleValue implements Value {
   public int scale;
}
