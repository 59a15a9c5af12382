/*
 * Receives connectivity broadcasts for a ConnectivityMonitor. It calls the listener only when the
 * active network is connected and more than 1500 ms have passed since registration.
 */
package unnamed;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.melsafen.jhub.CharkhoneSdkApp;

final class ConnectivityReceiver extends BroadcastReceiver {
    final ConnectivityMonitor owner;

    @Override
    public void onReceive(Context context, Intent intent) {

	try {
	    // Reading the active network needs ACCESS_NETWORK_STATE, so without it the broadcast is
	    // ignored.
	    if (!CharkhoneSdkApp.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
		return;
	    }

	    try {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();

		if (activeNetInfo != null) {
		    if (activeNetInfo.isConnected()) {
			// ignore the broadcast delivered right after registering
			if (Math.abs(System.currentTimeMillis() - owner.registeredAt) > 1500){
			    if (owner.listener != null) {
				owner.listener.onNetworkConnected();
			    }
			}
		    }
		}
	    } catch (Throwable t) {
		t.printStackTrace();
	    }
	} catch (SecurityException e) {
	    e.printStackTrace();
	}
    }

    ConnectivityReceiver(ConnectivityMonitor connectivitymonitor) {
	owner = connectivitymonitor;
    }
}
