package unnamed;

/**
 * Has its own start and end fields and does not extend RangeValue.
 */
public final class ScaleRange implements AnimationValue {
   public int start;
   public int end;
}
