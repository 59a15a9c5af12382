package unnamed;

/**
 * Inherited start and end, plus height and width as ints.
 */
public final class SlideValue extends RangeValue implements AnimationValue {
   public int height;
   public int width;
}
