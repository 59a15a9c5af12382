/*
 * Continue button handler on the forgot password screen that makes sure the app can receive SMS
 * before going on. Without the permission, it either asks for it or, once asking no longer shows a
 * dialog, opens the app's settings page. With the permission, it posts a NameHolder event naming
 * it.
 */
package unnamed;

import com.evtedor.wordcup.R;
import de.greenrobot.event.EventBus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;

public final class SmsPermissionClickListener implements View.OnClickListener {
  final ForgotPasswordFragment fragment;

  public SmsPermissionClickListener(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.btn_continue) {
      PreferencesHolder holder = fragment.preferencesHolder;
      FragmentActivity permissionActivity = fragment.getActivity();
      // Checked on every click, so a permission revoked later is noticed again.
      if (ActivityCompat.checkSelfPermission(permissionActivity, "android.permission.RECEIVE_SMS") != PackageManager.PERMISSION_GRANTED) {
        // asked before and denied for good: only the app settings can grant it now
        if (holder.prefs.getBoolean(AppPreferences.versionedKey("ONCE_ASKED_FOR_PERMISSION_RECEIVE_SMS")) && !ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, "android.permission.RECEIVE_SMS")) {
          Intent intent = new Intent();
          intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
          intent.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
          permissionActivity.startActivity(intent);
          return;
        }
        // The result comes back to the activity under request code 1000.
        ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.RECEIVE_SMS"}, 1000);
        return;
      }
      // Posted only when the permission is already granted.
      EventBus.getDefault().post(new NameHolder("android.permission.RECEIVE_SMS"));
    }
  }
}
