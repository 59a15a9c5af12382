/*
 * Thin wrapper that forwards named events, with their parameter bundles, to Firebase Analytics.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: events go to Firebase Analytics, which the application sets after
 * injection.
 */
public final class AnalyticsTracker {
    public final Context context;
    public final Application application;
    /**
     * This field is null until the application assigns it. Calling logEvent before then throws a
     * NullPointerException.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context, Application application) {
        this.context = context;
        this.application = application;
    }

    public final void logEvent(String name, Bundle params) {
        firebaseAnalytics.logEvent(name, params);
    }
}
