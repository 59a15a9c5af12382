// Stand-in for Firebase's RemoteMessage (firebase-messaging, not served): a push message whose data
// payload is the string values of the bundle it is made from.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (value != null) {
                // Keeps every string extra. The real getData drops reserved keys such as from and
                // collapse_key.
                data.put(key, value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
