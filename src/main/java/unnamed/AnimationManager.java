/*
 * Starts the indicator animation chosen by the indicator data. startAnimation reads the animation
 * type and dispatches to a per-type starter. Each starter pulls sizes, positions and duration from
 * the indicator and configures the cached instance from the factory. It then either starts that
 * instance or, in interactive mode, moves it to the stored progress. The started instance is
 * remembered so cancel can stop it, while NONE reports a null value straight to the listener.
 * Callers set interactive and progress before calling startAnimation, because each starter reads
 * them only at that moment.
 */
package unnamed;

import com.rd.animation.type.BaseAnimation;
import com.rd.draw.data.Indicator;
import com.rd.utils.CoordinatesUtils;

public final class AnimationManager {

   /**
    * Holds one cached instance per animation type, all reporting to the same listener as this
    * manager.
    */
   private AnimationFactory animationFactory;
   /**
    * Used only when interactive is true. It is read once when a starter runs, so it must be set
    * before startAnimation.
    */
   public float progress;
   /**
    * Last animation started or moved to a progress. It is null until the first start of any type
    * other than NONE, and the NONE case leaves it unchanged.
    */
   private BaseAnimation currentAnimation;
   private ValueListener listener;
   /**
    * When true, starters call setProgress(progress) instead of start(), so the animation is placed
    * at a given point rather than played.
    */
   public boolean interactive;
   private Indicator dataProvider;

   public AnimationManager(Indicator dataProvider, ValueListener listener) {
      this.animationFactory = new AnimationFactory(listener);
      this.listener = listener;
      this.dataProvider = dataProvider;
   }

   /**
    * Switching on a null type throws NullPointerException, so the indicator must always return a
    * type. NONE skips animating and passes null, so the listener must handle a null value.
    */
   public void startAnimation() {
      AnimationType type = dataProvider.getAnimationType();

      switch (type) {
         case NONE:
            listener.onValueChanged(null);
            break;

         case COLOR:
            startColorAnimation();
            break;

         case SCALE:
            startScaleAnimation();
            break;

         case WORM:
            startWormAnimation();
            break;

         case FILL:
            startFillAnimation();
            break;

         case SLIDE:
            startSlideAnimation();
            break;

         case THIN_WORM:
            startThinWormAnimation();
            break;

         case DROP:
            startDropAnimation();
            break;

         case SWAP:
            startSwapAnimation();
            break;

         case SCALE_DOWN:
            startScaleDownAnimation();
            break;
      }
   }

   /**
    * Stops only the most recent animation, and does nothing before any animation has started.
    */
   public void cancel() {
      if (currentAnimation != null) {
         currentAnimation.cancel();
      }
   }

   /**
    * Color needs only the indicator's width, height and duration; no positions are read.
    */
   private void startColorAnimation() {
      int height = dataProvider.height;
      int width = dataProvider.width;
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getColorAnimation()
              .with(width, height)
              .withDuration(duration);

      // Either branch ends with this instance as the current animation, so cancel reaches it
      // whether it was played or only moved to a progress.
      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * Scale adds the radius and scale factor to the size, both taken from the indicator.
    */
   private void startScaleAnimation() {
      int height = dataProvider.height;
      int width = dataProvider.width;
      int radius = dataProvider.radius;
      float scaleFactor = dataProvider.scaleFactor;
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getScaleAnimation()
              .with(width, height, radius, scaleFactor)
              .withDuration(duration);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * Picks the two dot positions. Left to right goes from the previous position to the selected
    * one; right to left goes from the selected position to the next one. Example: left to right
    * with previous 1 and selected 3 gives from 1, to 3 and isRightSide true. Right to left with
    * selected 3 and next 2 gives from 3, to 2 and isRightSide false.
    */
   private void startWormAnimation() {
      int fromValue;
      int toValue;

      if (dataProvider.isRtl) {
         fromValue = dataProvider.selectedPosition;
      } else {
         fromValue = dataProvider.previousPosition;
      }

      if (dataProvider.isRtl) {
         toValue = dataProvider.nextPosition;
      } else {
         toValue = dataProvider.selectedPosition;
      }

      // Positions become pixel coordinates through CoordinatesUtils. isRightSide compares the dot
      // positions, not the coordinates.
      int fromCoordinate = CoordinatesUtils.getCoordinate(dataProvider, fromValue);
      int toCoordinate = CoordinatesUtils.getCoordinate(dataProvider, toValue);
      boolean isRightSide = toValue > fromValue;
      int radius = dataProvider.radius;
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getWormAnimation()
              .with(fromCoordinate, toCoordinate, radius, isRightSide)
              .withDuration(duration);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * Uses the same position choice as the worm starter, but passes only the two coordinates and
    * the duration, with no radius or direction flag.
    */
   private void startSlideAnimation() {
      int fromValue;
      int toValue;

      if (dataProvider.isRtl) {
         fromValue = dataProvider.selectedPosition;
      } else {
         fromValue = dataProvider.previousPosition;
      }

      if (dataProvider.isRtl) {
         toValue = dataProvider.nextPosition;
      } else {
         toValue = dataProvider.selectedPosition;
      }

      int fromCoordinate = CoordinatesUtils.getCoordinate(dataProvider, fromValue);
      int toCoordinate = CoordinatesUtils.getCoordinate(dataProvider, toValue);
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getSlideAnimation()
              .with(fromCoordinate, toCoordinate)
              .withDuration(duration);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * Fill takes the stroke width in addition to the size and radius.
    */
   private void startFillAnimation() {
      int height = dataProvider.height;
      int width = dataProvider.width;
      int radius = dataProvider.radius;
      int stroke = dataProvider.strokeWidth;
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getFillAnimation()
              .with(width, height, radius, stroke)
              .withDuration(duration);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * Takes the same inputs as the worm starter and sends them to the thin-worm instance.
    */
   private void startThinWormAnimation() {
      int fromValue;
      int toValue;

      if (dataProvider.isRtl) {
         fromValue = dataProvider.selectedPosition;
      } else {
         fromValue = dataProvider.previousPosition;
      }

      if (dataProvider.isRtl) {
         toValue = dataProvider.nextPosition;
      } else {
         toValue = dataProvider.selectedPosition;
      }

      int fromCoordinate = CoordinatesUtils.getCoordinate(dataProvider, fromValue);
      int toCoordinate = CoordinatesUtils.getCoordinate(dataProvider, toValue);
      boolean isRightSide = toValue > fromValue;
      int radius = dataProvider.radius;
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getThinWormAnimation()
              .with(fromCoordinate, toCoordinate, radius, isRightSide)
              .withDuration(duration);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * The drop receives the two coordinates, radius*3+spacing, radius+spacing and radius. Example:
    * radius 6 with horizontal spacingX 8 gives 26, 14 and 6. Here the duration is chained before
    * with(...).
    */
   private void startDropAnimation() {
      int fromValue;
      int toValue;

      if (dataProvider.isRtl) {
         fromValue = dataProvider.selectedPosition;
      } else {
         fromValue = dataProvider.previousPosition;
      }

      if (dataProvider.isRtl) {
         toValue = dataProvider.nextPosition;
      } else {
         toValue = dataProvider.selectedPosition;
      }

      int fromCoordinate = CoordinatesUtils.getCoordinate(dataProvider, fromValue);
      int toCoordinate = CoordinatesUtils.getCoordinate(dataProvider, toValue);
      int space = dataProvider.spacingX;
      int spaceVertical = dataProvider.spacingY;
      int spacing = space;

      // Any orientation other than HORIZONTAL switches the spacing to spacingY.
      Orientation orientation = dataProvider.getOrientation();
      if (orientation != Orientation.HORIZONTAL) {
         spacing = spaceVertical;
      }

      int radius = dataProvider.radius;
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getDropAnimation()
              .withDuration(duration)
              .with(fromCoordinate, toCoordinate, radius * 3 + spacing, radius + spacing, radius);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * Same position choice as the worm starter; swap receives only the two coordinates.
    */
   private void startSwapAnimation() {
      int fromValue;
      int toValue;

      if (dataProvider.isRtl) {
         fromValue = dataProvider.selectedPosition;
      } else {
         fromValue = dataProvider.previousPosition;
      }

      if (dataProvider.isRtl) {
         toValue = dataProvider.nextPosition;
      } else {
         toValue = dataProvider.selectedPosition;
      }

      int fromCoordinate = CoordinatesUtils.getCoordinate(dataProvider, fromValue);
      int toCoordinate = CoordinatesUtils.getCoordinate(dataProvider, toValue);
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getSwapAnimation()
              .with(fromCoordinate, toCoordinate)
              .withDuration(duration);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }

   /**
    * Takes the same inputs as the scale starter and sends them to the scale-down instance.
    */
   private void startScaleDownAnimation() {
      int height = dataProvider.height;
      int width = dataProvider.width;
      int radius = dataProvider.radius;
      float scaleFactor = dataProvider.scaleFactor;
      long duration = dataProvider.animationDuration;

      BaseAnimation animation = animationFactory
              .getScaleDownAnimation()
              .with(width, height, radius, scaleFactor)
              .withDuration(duration);

      if (interactive) {
         animation.setProgress(progress);
      } else {
         animation.start();
      }

      currentAnimation = animation;
   }
}
