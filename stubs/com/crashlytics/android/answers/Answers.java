// Stand-in for Answers (com.crashlytics.sdk.android:answers, not served): a Fabric kit with no network;
// it keeps the custom events logged to it, in order.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
    public final List<CustomEvent> customEvents = new ArrayList<>();

    // The kit handed to Fabric.with; null before that.
    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    /**
     * Only keeps the event in memory; the real Answers sends it to its servers.
     */
    public synchronized void logCustom(CustomEvent event) {
        customEvents.add(event);
    }
}
