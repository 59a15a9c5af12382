/*
 * Records in preferences whether the Firebase token reached the server: true on success and false
 * on error, through UserSession.setFireBaseTokenSent.
 */
package unnamed;

final class ToggleCallback implements ResultCallback<Void, ErrorResponse> {
    final UserSession owner;

    ToggleCallback(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Void result) {
        owner.setFireBaseTokenSent(true);
    }

    @Override
    public final void onError(ErrorResponse error) {
        owner.setFireBaseTokenSent(false);
    }
}
