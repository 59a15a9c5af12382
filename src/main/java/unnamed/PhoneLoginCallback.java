/*
 * Completes a phone-number login without EventBus. On success it saves the session under the
 * request's msisdn and calls the listener's onComplete. On failure it passes the error's
 * messageCode, rather than translated text, to the listener.
 */
package unnamed;

public final class PhoneLoginCallback implements ResultCallback<LoginResponse, ErrorResponse> {
    final UserSession owner;
    final PurchaseLoginRequest request;
    final ResultListener listener;

    public PhoneLoginCallback(UserSession owner, PurchaseLoginRequest request, ResultListener listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(LoginResponse result) {
        owner.saveLogin(request.msisdn, result.profile.nickName, result.profile.isPasswordSet, result.accessToken.token, result.refreshToken.token);
        listener.onComplete();
    }

    @Override
    public final void onError(ErrorResponse error) {
        listener.onError(error.messageCode);
    }
}
