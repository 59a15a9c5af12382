package unnamed;

public interface ValueListener {

   /**
    * Receives each new animation value; the value is null for the NONE type.
    */
   void onValueChanged(AnimationValue value);

}
