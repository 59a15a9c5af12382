/*
 * OkHttp interceptor that puts "Authorization: Token <token>" on outgoing requests, taking the
 * token from the owning service's session.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AuthHeaderInterceptor implements Interceptor {

    final BaseRetrofitService owner;

    AuthHeaderInterceptor(BaseRetrofitService owner) {
        this.owner = owner;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Both checks must hold: with no token the request goes out unchanged, and a request that
        // already carries an Authorization header keeps it, so an explicit header always wins over
        // the session token.
        if (!TextUtils.isEmpty(owner.session.getToken()) && TextUtils.isEmpty(originalRequest.header("Authorization"))) {
            Request requestWithToken = originalRequest
                    .newBuilder()
                    .header("Authorization", String.format("Token %s", owner.session.getToken()))
                    .method(originalRequest.method(), originalRequest.body())
                    .build();

            return chain.proceed(requestWithToken);
        }
        return chain.proceed(originalRequest);
    }
}
