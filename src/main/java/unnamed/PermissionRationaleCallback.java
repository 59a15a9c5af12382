/*
 * Runs when the explanation dialog is dismissed, however it is closed, and starts the system
 * app-details screen for this package.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Closing the permission explanation opens the app's settings page, where a permission denied for
 * good can still be granted.
 */
public final class PermissionRationaleCallback implements DialogInterface.OnDismissListener {
    final Activity activity;

    public PermissionRationaleCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI is package:<this app's package>, which tells the settings screen which app
        // to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
