/*
 * Gates the sign-up call behind the RECEIVE_SMS permission. requestForMtn and requestForMci both
 * go through send, so the operator does not change the request. When the permission is missing,
 * send only asks for it and returns, so the call is made on the next submission after the user
 * grants it. The result goes to the callback given at construction.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.evtedor.wordcup.ui.fragments.RegistrationFragment;

/**
 * Sign-up code request of the registration screen, the same for both operators. The code is asked
 * for once SMS reception is allowed, so IncomingSms can read it; until then the permission is
 * requested, and the screen submits again on the result (IdNameList).
 */
public final class PurchaseRequest implements VisibilityCallback {
    final UserSession session;
    final String phone;
    final String origin;
    final RegistrationFragment fragment;
    final ResultCallback<OtpResponse, ErrorResponse> callback;

    public PurchaseRequest(UserSession session, String phone, String origin, RegistrationFragment fragment,
                           ResultCallback<OtpResponse, ErrorResponse> callback) {
        this.session = session;
        this.phone = phone;
        this.origin = origin;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void requestForMtn() {
        send();
    }

    @Override
    public final void requestForMci() {
        send();
    }

    private void send() {
        // The fragment must be attached when this runs, since its activity is the context for both
        // the check and the permission request.
        FragmentActivity activity = fragment.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1000, as on the forgot-password screen.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS}, 1000);
            // Nothing is sent on this path, and the callback is not called until a later
            // submission.
            return;
        }
        // Tagged with the screen's name, so leaving the screen cancels the call.
        session.accountService.signUp(phone, origin, fragment.getClass().getSimpleName(), callback);
    }
}
