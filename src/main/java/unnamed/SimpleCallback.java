/*
 * Turns a request with no result body into events: DoneEvent on success, and UrlEvent carrying the
 * translated error text on failure.
 */
package unnamed;

import de.greenrobot.event.EventBus;

public final class SimpleCallback implements ResultCallback<Void, ErrorResponse> {
    final UserSession session;

    public SimpleCallback(UserSession session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(Void result) {
        EventBus.getDefault().post(new DoneEvent());
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new UrlEvent(error.translatedMessage));
    }
}
