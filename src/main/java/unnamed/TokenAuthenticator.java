/*
 * OkHttp authenticator called when a response asks for credentials: it trades the session's
 * refresh token for a new access token and retries the request with it. The refresh token is read
 * from AppPreferences when the session has none, and the access token is cleared first, so a
 * failed refresh leaves the session without one.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.evtedor.wordcup.services.retrofit.RetrofitAuthorizationService;

final class TokenAuthenticator implements Authenticator {
    final BaseRetrofitService owner;

    TokenAuthenticator(BaseRetrofitService owner) {
        this.owner = owner;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String refreshToken;
        SessionStore session = this.owner.session;
        if (TextUtils.isEmpty(session.refreshToken)) {
            session.refreshToken = session.preferences.getString(AppPreferences.refreshTokenKey, null);
        }
        refreshToken = session.refreshToken;
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(refreshToken);
        this.owner.session.setAccessToken(null);

        // Built without the service's client, so the refresh carries neither the auth header nor
        // this authenticator and cannot loop back here; execute() blocks this OkHttp thread until
        // it returns.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BaseRetrofitService.serverUrl(BaseRetrofitService.baseUrl)).addConverterFactory(GsonConverterFactory.create()).build();
        EmptyContentList responseModel = retrofit.create(RetrofitAuthorizationService.class).authorize(refreshTokenRequest).execute().body();

        if (responseModel == null || TextUtils.isEmpty(responseModel.token)) {
            // Returning null tells OkHttp to give up and deliver the original response.
            return null;
        }
        String token = responseModel.token;
        this.owner.session.setAccessToken(token);
        return response.request().newBuilder().header("Authorization", String.format("Token %s", token)).build();
    }
}
