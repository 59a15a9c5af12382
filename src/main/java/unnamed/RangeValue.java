package unnamed;

/**
 * Start and end pair; the worm and slide values extend it.
 */
public class RangeValue implements AnimationValue {
   public int start;
   public int end;
}
