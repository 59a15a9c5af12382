/*
 * Reports the result of the latest-version check on the default EventBus. On success it posts the
 * response's isForced flag as a FlagEvent; on failure it posts the translated error text as a
 * FailureEvent.
 */
package unnamed;

import de.greenrobot.event.EventBus;

final class ForceUpdateCallback implements ResultCallback<LatestVersionResponse, ErrorResponse> {
    final UserSession owner;

    ForceUpdateCallback(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(LatestVersionResponse result) {
        EventBus.getDefault().post(new FlagEvent(result.isForced));
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new FailureEvent(error.translatedMessage));
    }
}
