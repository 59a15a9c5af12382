/*
 * Contract for any type that can supply a CoordinatorLayout.Behavior when asked.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;

public interface BehaviorProvider {
    CoordinatorLayout.Behavior getBehavior();
}
