/*
 * Abstract callback that receives a single new int value.
 */
package unnamed;

public abstract class IntListener {

   public abstract void onChanged(int newValue);
}
