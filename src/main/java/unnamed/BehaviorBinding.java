/*
 * Runtime-retained, deprecated annotation whose value names a CoordinatorLayout.Behavior subclass.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
public @interface BehaviorBinding {
    public abstract Class<? extends CoordinatorLayout.Behavior> value();
}
