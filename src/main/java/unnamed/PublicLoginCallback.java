/*
 * Handles the outcome of a code request made for one phone number. On success the pattern is
 * written to preferences before the SuccessEvent is posted, so a subscriber reacting to the event
 * already finds it stored. Both results go out on the default EventBus.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Result of a one-time code request: success keeps the server's code pattern for the SMS reader
 * (IncomingSms) and posts the phone number as a SuccessEvent; failure posts the translated message.
 */
public final class PublicLoginCallback implements ResultCallback<OtpResponse, ErrorResponse> {
    final UserSession owner;
    final String phone;

    public PublicLoginCallback(UserSession owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public final void onSuccess(OtpResponse result) {
        owner.prefs.setString(AppPreferences.otpCodeRegexKey, result.parseRegex);
        EventBus.getDefault().post(new SuccessEvent(phone));
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new FailureEvent(error.translatedMessage));
    }
}
