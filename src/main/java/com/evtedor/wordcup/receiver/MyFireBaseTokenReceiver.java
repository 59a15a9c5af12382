/*
 * Posts each refreshed Firebase instance token as a TextEvent on the default EventBus, so
 * subscribers get the new token when it changes.
 */
package com.evtedor.wordcup.receiver;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import de.greenrobot.event.EventBus;
import unnamed.TextEvent;

public class MyFireBaseTokenReceiver extends FirebaseInstanceIdService {
        @Override
        public void onTokenRefresh() {
            String firebaseToken = FirebaseInstanceId.getInstance().getToken();
            EventBus.getDefault().post(new TextEvent(firebaseToken));
        }
}
