/*
 * Wraps one animation manager, built from the given indicator data and value listener and exposed
 * through a public field.
 */
package unnamed;

import com.rd.draw.data.Indicator;

public final class AnimationHolder {

   public AnimationManager animation;

   public AnimationHolder(Indicator dataProvider, ValueListener listener) {
      animation = new AnimationManager(dataProvider, listener);
   }

}
