/*
 * One shared instance holds the current activity, while config is static and set from outside.
 * attach stores the activity and handles its launch intent at once; later intents must be passed
 * to handleIntent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shows the message an intent that opens the app carries (extra "message"), in the toast style the
 * application set up, over the attached activity.
 */
public final class ToastConfigHolder {
    public static ToastConfig config;
    public static final ToastConfigHolder instance = new ToastConfigHolder();
    public static final String EXTRA_MESSAGE = "message";

    private Activity activity;

    /**
     * Called when the activity is created; the intent that started it is handled too.
     */
    public final void attach(Activity activity) {
        this.activity = activity;
        handleIntent(activity.getIntent());
    }

    public final void handleIntent(Intent intent) {
        // Returns quietly until an activity is attached and a config exists. An intent that
        // arrives before then is never shown.
        if (activity == null || config == null || intent == null) {
            return;
        }
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            // An absent or empty message extra shows nothing.
            config.show(activity, message);
        }
    }
}
