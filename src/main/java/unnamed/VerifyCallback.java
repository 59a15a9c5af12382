/*
 * Reports a forgot-password request: a DataEvent carrying the original key on success, or a
 * ValueEvent with the translated error text on failure.
 */
package unnamed;

import de.greenrobot.event.EventBus;

final class VerifyCallback implements ResultCallback<Void, ErrorResponse> {
    final UserSession owner;
    final String key;

    VerifyCallback(UserSession owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSuccess(Void result) {
        EventBus.getDefault().post(new DataEvent(key));
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new ValueEvent(error.translatedMessage));
    }
}
