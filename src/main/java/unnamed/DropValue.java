package unnamed;

/**
 * The swap start and end plus an extra int offset.
 */
public final class DropValue extends SwapValue implements AnimationValue {
   public int offset;
}
