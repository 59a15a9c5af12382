/*
 * Result callback that, on either outcome, posts an event carrying the request id to the default
 * event bus and then resets the requester's pendingRequest to 0; the error event also carries the
 * error's translated message.
 */
package unnamed;

import de.greenrobot.event.EventBus;

public final class SubmitCallback implements ResultCallback<Void, ErrorResponse>
{
    final AuthenticatedRequester requester;
    final Integer requestId;

    public SubmitCallback(AuthenticatedRequester requester, Integer requestId)
    {
        this.requester = requester;
        this.requestId = requestId;
    }

    @Override
    public final void onError(ErrorResponse ex)
    {
        EventBus.getDefault().post(new SubmitResult(requestId, ex.translatedMessage));
        requester.pendingRequest = 0;
    }
    @Override
    public final void onSuccess(Void v)
    {
        EventBus.getDefault().post(new SubmitFailure(requestId));
        requester.pendingRequest = 0;
    }
}
