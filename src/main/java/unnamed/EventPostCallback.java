/*
 * Turns a server call's result into EventBus posts: failure posts a ResultEvent with the error's
 * translated message, success posts StateEvent(true).
 */
package unnamed;

import de.greenrobot.event.EventBus;

public final class EventPostCallback implements ResultCallback {
    final ContentRepository owner;

    public EventPostCallback(ContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Object obj) {
        // An error object that is not an ErrorResponse throws ClassCastException here.
        final ErrorResponse errorResponse = (ErrorResponse) obj;
        EventBus.getDefault().post(new ResultEvent(errorResponse.translatedMessage));
    }

    @Override
    public final void onSuccess(Object obj) {
        EventBus.getDefault().post(new StateEvent(true));
    }
}
