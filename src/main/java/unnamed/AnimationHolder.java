package unnamed;

public final class AnimationHolder {

   public AnimationManager animation;

   /**
    * Creates the manager at once; the same listener receives every animation value.
    */
   public AnimationHolder(DataProvider dataProvider, ValueListener listener) {
      animation = new AnimationManager(dataProvider, listener);
   }

}
