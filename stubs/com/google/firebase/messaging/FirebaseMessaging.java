// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, old API, not served):
// no network; the one instance records the topics it was subscribed to.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized void subscribeToTopic(String topic) {
        // Stores any name; the real one throws on an invalid topic name.
        topics.add(topic);
    }
}
