/*
 * Turns incoming push messages into PurchaseEvent posts on the default EventBus, classified by the
 * keys in their data map.
 */
package com.evtedor.wordcup.receiver;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.greenrobot.event.EventBus;
import unnamed.PurchaseEvent;

public class MyFireBaseMessageReceiver extends FirebaseMessagingService{

        @Override
        public void onMessageReceived(RemoteMessage message) {

            super.onMessageReceived(message);
            // Stays true only if every data key contains "matchInfo"; an empty data map also stays
            // true and is posted with the true flag.
            boolean isMatchInfo = true;
            for (String key : message.getData().keySet()) {
                if (key.contains("matchInfo")) continue;
                isMatchInfo = false;
                break;
            }

            if (isMatchInfo) {
                EventBus.getDefault().post(new PurchaseEvent(message.getData(), true));
                return;
            }
            // Reached only when some key lacks "matchInfo": posts with false if every key contains
            // "matchId", otherwise nothing is posted.
            boolean isPurchaseMatchInfo = true;
            for (String key : message.getData().keySet()) {
                if (key.contains("matchId")) continue;
                isPurchaseMatchInfo = false;
                break;
            }
            if (isPurchaseMatchInfo) {
                EventBus.getDefault().post(new PurchaseEvent(message.getData(), false));
            }
        }
    }
