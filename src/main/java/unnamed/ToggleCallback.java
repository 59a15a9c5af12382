package unnamed;

/**
 * Records whether token delivery succeeded. This updates only the preference, not UserSession's
 * in-memory flag.
 */
final class ToggleCallback implements ResultCallback<Void> {
    final UserSession owner;

    ToggleCallback(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Void result) {
        owner.setFireBaseTokenSent(true);
    }

    @Override
    public final void onError(Object error) {
        owner.setFireBaseTokenSent(false);
    }
}
