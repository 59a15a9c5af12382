/*
 * Receives each animation value; the manager passes null when the type is NONE.
 */
package unnamed;

import com.rd.animation.data.Value;

public interface ValueListener {

   void onValueChanged(Value value);

}
