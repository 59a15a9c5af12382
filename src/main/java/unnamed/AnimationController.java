package unnamed;

public final class AnimationController implements ValueListener {

   public AnimationHolder animationHolder;
   private ChangeListener listener;
   public ValueHolder valueHolder;

   public AnimationController(ChangeListener listener) {
      this.listener = listener;
      valueHolder = new ValueHolder();
      animationHolder = new AnimationHolder(valueHolder.getDataProvider(), this);
   }

   @Override
   public void onValueChanged(AnimationValue value) {
      // The value is stored before the listener runs; a null listener just skips notification.
      valueHolder.current.value = value;
      if (listener != null) {
         listener.onChanged();
      }
   }
}
