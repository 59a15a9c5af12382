package unnamed;

/**
 * Start and end pair; it is not final, so DropValue can extend it.
 */
public class SwapValue implements AnimationValue {
   public int start;
   public int end;
}
