/*
 * Bridges a Void-result request callback to the default EventBus, so screens learn the outcome
 * from posted events; the session is updated before any event goes out.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Set-password result: success records that the account has a password and posts
 * ToggleSuccessEvent; failure posts the translated message as an ErrorNotice.
 */
public final class ToggleCallback2 implements ResultCallback<Void, ErrorResponse> {
    final UserSession owner;

    public ToggleCallback2(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Void result) {
        // Set before posting, so a subscriber that reads the session on the event already sees the
        // flag.
        owner.setPasswordSet(true);
        EventBus.getDefault().post(new ToggleSuccessEvent());
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new ErrorNotice(error.translatedMessage));
    }
}
