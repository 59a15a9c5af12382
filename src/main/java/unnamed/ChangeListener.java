/*
 * Callback with no arguments, fired by the animation controller after each value is stored.
 */
package unnamed;

public interface ChangeListener {
   void onChanged();
}
