/*
 * Creates at most one instance of each animation type, all sharing the value listener given to the
 * constructor. Each getter builds its animation on the first call and returns that same object on
 * every later call. As a result, every start of a given type reconfigures and reuses a single
 * shared instance. None of the getters lock, and each relies only on a plain null check.
 */
package unnamed;

import com.rd.animation.type.ColorAnimation;
import com.rd.animation.type.DropAnimation;
import com.rd.animation.type.FillAnimation;
import com.rd.animation.type.ScaleAnimation;
import com.rd.animation.type.ScaleDownAnimation;
import com.rd.animation.type.SlideAnimation;
import com.rd.animation.type.SwapAnimation;
import com.rd.animation.type.ThinWormAnimation;
import com.rd.animation.type.WormAnimation;

public final class AnimationFactory {
   private ThinWormAnimation thinWormAnimation;
   /**
    * Handed to every animation built here, so all of them report their values to the same
    * listener.
    */
   private ValueListener listener;
   private WormAnimation wormAnimation;
   private DropAnimation dropAnimation;
   private SlideAnimation slideAnimation;
   private FillAnimation fillAnimation;
   private ColorAnimation colorAnimation;
   private ScaleAnimation scaleAnimation;
   private SwapAnimation swapAnimation;
   private ScaleDownAnimation scaleDownAnimation;

   public AnimationFactory(ValueListener listener) {
      this.listener = listener;
   }

   /**
    * The first call builds the color animation. Later calls return that same object, so every
    * caller configures one shared instance.
    */
   public ColorAnimation getColorAnimation() {
      if (colorAnimation == null) {
         colorAnimation = new ColorAnimation(listener);
      }

      return colorAnimation;
   }

   /**
    * Same create-once pattern as the color getter, here for scale; the remaining getters follow it
    * too.
    */
   public ScaleAnimation getScaleAnimation() {
      if (scaleAnimation == null) {
         scaleAnimation = new ScaleAnimation(listener);
      }

      return scaleAnimation;
   }

   public WormAnimation getWormAnimation() {
      if (wormAnimation == null) {
         wormAnimation = new WormAnimation(listener);
      }

      return wormAnimation;
   }

   public SlideAnimation getSlideAnimation() {
      if (slideAnimation == null) {
         slideAnimation = new SlideAnimation(listener);
      }

      return slideAnimation;
   }

   public FillAnimation getFillAnimation() {
      if (fillAnimation == null) {
         fillAnimation = new FillAnimation(listener);
      }

      return fillAnimation;
   }

   public ThinWormAnimation getThinWormAnimation() {
      if (thinWormAnimation == null) {
         thinWormAnimation = new ThinWormAnimation(listener);
      }

      return thinWormAnimation;
   }

   public DropAnimation getDropAnimation() {
      if (dropAnimation == null) {
         dropAnimation = new DropAnimation(listener);
      }

      return dropAnimation;
   }

   public SwapAnimation getSwapAnimation() {
      if (swapAnimation == null) {
         swapAnimation = new SwapAnimation(listener);
      }

      return swapAnimation;
   }

   public ScaleDownAnimation getScaleDownAnimation() {
      if (scaleDownAnimation == null) {
         scaleDownAnimation = new ScaleDownAnimation(listener);
      }

      return scaleDownAnimation;
   }
}
