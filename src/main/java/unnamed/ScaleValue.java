package unnamed;

public final class ScaleValue implements AnimationValue {
   /**
    * A single int scale value; fractional scales cannot be stored here.
    */
   public int scale;
}
