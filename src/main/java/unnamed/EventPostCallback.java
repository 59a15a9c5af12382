package unnamed;

public final class EventPostCallback implements ResponseCallback {
    final ContentRepository owner;

    public EventPostCallback(ContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Object obj) {
        // This assumes every error object is an ErrorResponse, so any other type throws
        // ClassCastException.
        final ErrorResponse errorResponse = (ErrorResponse) obj;
        dnf.a().c(new ResultEvent(errorResponse.translatedMessage));
    }

    @Override
    public final void onSuccess(Object obj) {
        dnf.a().c(new StateEvent(true));
    }
}
