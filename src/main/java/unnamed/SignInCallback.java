/*
 * Completes a sign-in keyed by the given string. It saves the profile and both tokens through
 * UserSession, then posts StateEvent with the profile's isPasswordSet value. On failure it posts
 * the translated error text in a ResultEvent.
 */
package unnamed;

import de.greenrobot.event.EventBus;

public final class SignInCallback implements ResultCallback<LoginResponse, ErrorResponse> {
    final UserSession owner;
    final String key;

    public SignInCallback(UserSession owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSuccess(LoginResponse result) {
        owner.saveLogin(key, result.profile.nickName, result.profile.isPasswordSet, result.accessToken.token, result.refreshToken.token);
        EventBus.getDefault().post(new StateEvent(result.profile.isPasswordSet));
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new ResultEvent(error.translatedMessage));
    }
}
