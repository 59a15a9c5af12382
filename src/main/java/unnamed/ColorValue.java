package unnamed;

/**
 * Colors held as int values: start, end and current.
 */
public final class ColorValue implements AnimationValue {
   public int currentColor;
   public int endColor;
   public int startColor;
}
