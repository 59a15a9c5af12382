/*
 * Handles a social login whose next step depends on the profile.
 */
package unnamed;

import de.greenrobot.event.EventBus;

public final class SocialLoginCallback implements ResultCallback<LoginResponse, ErrorResponse> {
    final UserSession owner;
    final String key;
    final String phoneNumber;

    public SocialLoginCallback(UserSession owner, String key, String phoneNumber) {
        this.owner = owner;
        this.key = key;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onSuccess(LoginResponse result) {
        // With no password set, the session is saved under phoneNumber and StateEvent(false) is
        // posted. With a password set, nothing is saved; instead ENTER_PASSWORD navigation is
        // posted with the response and key so the password step can finish the login.
        if (!result.profile.isPasswordSet) {
            owner.saveLogin(phoneNumber, result.profile.nickName, result.profile.isPasswordSet, result.accessToken.token, result.refreshToken.token);
            EventBus.getDefault().post(new StateEvent(result.profile.isPasswordSet));
        } else {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.ENTER_PASSWORD, result, key));
        }
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new ResultEvent(error.translatedMessage));
    }
}
