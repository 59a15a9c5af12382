// Stand-in for Firebase's FirebaseInstanceIdService (firebase-iid, old API, not served): a Service that,
// when started with the INSTANCE_ID_EVENT action (as the host would on a token change), calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Hook for subclasses: the token has changed; read it with FirebaseInstanceId.getInstance().getToken().
    public void onTokenRefresh() {
    }
}
