/*
 * Extends the support library's swipe refresh listener and declares onRefresh again.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public interface RefreshCallback extends SwipeRefreshLayout.OnRefreshListener {
    void onRefresh();
}
