/*
 * Public, mutable holder for a single Context, built by ContextHolderFactory.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
