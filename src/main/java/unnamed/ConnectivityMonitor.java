/*
 * Wraps a ConnectivityReceiver that calls the callback's onNetworkConnected. register stamps
 * registeredAt, and the receiver checks that time to skip the broadcast that arrives right after
 * registering.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class ConnectivityMonitor {
    ActivityCallback listener;

    BroadcastReceiver receiver;
    long registeredAt;

    public ConnectivityMonitor(ActivityCallback listener) {
	receiver = new ConnectivityReceiver(this);
	this.listener = listener;
    }

    public final void register(Activity activity) {
	try {
	    registeredAt = System.currentTimeMillis();
	    activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	} catch (Throwable t) {
	    t.printStackTrace();
	}
    }

    public final void unregister(Activity activity) {
	try {
	    // Unregistering a receiver that is not registered throws; that failure, like any other
	    // here, is only logged.
	    activity.unregisterReceiver(receiver);
	} catch (Throwable t) {
	    t.printStackTrace();
	}
    }
}
