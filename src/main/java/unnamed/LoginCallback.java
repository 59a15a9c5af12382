/*
 * Completes a login keyed by the given string. It saves the profile and both tokens through
 * UserSession, then posts StateEvent; on failure it posts the translated error text in a
 * ResultEvent.
 */
package unnamed;

import de.greenrobot.event.EventBus;

public final class LoginCallback implements ResultCallback<LoginResponse, ErrorResponse> {
    final UserSession owner;
    final String key;

    public LoginCallback(UserSession owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSuccess(LoginResponse result) {
        owner.saveLogin(key, result.profile.nickName, result.profile.isPasswordSet, result.accessToken.token, result.refreshToken.token);
        // This always posts true, whereas SignInCallback forwards the profile's isPasswordSet
        // value.
        EventBus.getDefault().post(new StateEvent(true));
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new ResultEvent(error.translatedMessage));
    }
}
