/*
 * Swap value whose start and end gain an extra offset.
 */
package unnamed;

import com.rd.animation.data.Value;

public final class DropValue extends SwapValue implements Value {
   public int offset;
}
