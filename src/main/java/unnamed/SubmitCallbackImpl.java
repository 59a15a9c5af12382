/*
 * Relays a bookmark removal's result on the default event bus: an error becomes a SubmitError with
 * the translated message, success a SubmitSuccess, each keyed by the request id.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Callback used by AuthenticatedRequester.removeBookmark; both outcomes clear the pending flag.
 */
final class SubmitCallbackImpl implements ResultCallback<Void, ErrorResponse>
{
    final AuthenticatedRequester requester;
    final Integer requestId;

    SubmitCallbackImpl(AuthenticatedRequester requester, Integer requestId)
    {
        this.requester = requester;
        this.requestId = requestId;
    }

    @Override
    public final void onError(ErrorResponse ex)
    {
        EventBus.getDefault().post(new SubmitError(requestId, ex.translatedMessage));
        requester.pendingRequest = 0;
    }
    @Override
    public final void onSuccess(Void v)
    {
        EventBus.getDefault().post(new SubmitSuccess(requestId));
        requester.pendingRequest = 0;
    }
}
