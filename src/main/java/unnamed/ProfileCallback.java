/*
 * Copies a fetched profile's password flag and nickname into UserSession, which also writes both
 * to preferences.
 */
package unnamed;

public final class ProfileCallback implements ResultCallback<ProfileResponse, ErrorResponse> {
    final UserSession owner;

    public ProfileCallback(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(ProfileResponse result) {
        owner.setPasswordSet(result.isPasswordSet);
        owner.setNickName(result.nickName);
    }

    /**
     * Errors are ignored, so the session keeps its previous values.
     */
    @Override
    public final void onError(ErrorResponse error) {

    }
}
