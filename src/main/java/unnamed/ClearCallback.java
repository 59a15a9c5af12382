/*
 * Both outcomes leave only as posts on the default EventBus, so the result reaches whoever
 * subscribes to PasswordChangeSuccessEvent or StatusHolder; nothing is handed back to the caller.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Change-password result: success posts PasswordChangeSuccessEvent, failure a StatusHolder with
 * the translated message.
 */
public final class ClearCallback implements ResultCallback<Void, ErrorResponse> {
    final UserSession owner;

    public ClearCallback(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Void result) {
        EventBus.getDefault().post(new PasswordChangeSuccessEvent());
    }

    @Override
    public final void onError(ErrorResponse error) {
        StatusHolder status = new StatusHolder();
        // Only the translated text is carried over into the posted holder.
        status.message = error.translatedMessage;
        EventBus.getDefault().post(status);
    }
}
