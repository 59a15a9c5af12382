/*
 * Keeps both tokens in memory and writes each new value through to preferences. getToken falls
 * back to the stored access token when the in-memory one is null or empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Holds the access and refresh tokens the Retrofit clients send, mirrored to preferences so a
 * restarted app stays signed in. preferences is set by injection.
 */
public final class SessionStore {
    /**
     * Must be injected before either setter runs or getToken finds no token in memory, since both
     * paths use it.
     */
    public AppPreferences preferences;

    public String accessToken;

    public String refreshToken;

    public final String getToken() {
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = preferences.getString(AppPreferences.accessTokenKey, null);
        }
        return accessToken;
    }

    public final void setAccessToken(String token) {
        accessToken = token;
        preferences.setString(AppPreferences.accessTokenKey, token);
    }

    public final void setRefreshToken(String token) {
        refreshToken = token;
        preferences.setString(AppPreferences.refreshTokenKey, token);
    }
}
