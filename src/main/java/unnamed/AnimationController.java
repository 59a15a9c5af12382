/*
 * Passes animation output on to drawing. The constructor builds the draw manager first, because
 * the animation holder reads its indicator. Each reported value is stored in the draw manager,
 * then the optional change listener is notified.
 */
package unnamed;

import com.rd.animation.data.Value;
import com.rd.draw.DrawManager;

public final class AnimationController implements ValueListener {

   public AnimationHolder animationHolder;
   private ChangeListener listener;
   public DrawManager valueHolder;

   public AnimationController(ChangeListener listener) {
      this.listener = listener;
      valueHolder = new DrawManager();
      animationHolder = new AnimationHolder(valueHolder.indicator(), this);
   }

   @Override
   public void onValueChanged(Value value) {
      valueHolder.updateValue(value);
      if (listener != null) {
         listener.onChanged();
      }
   }
}
