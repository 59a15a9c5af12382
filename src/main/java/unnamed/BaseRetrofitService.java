/*
 * Common setup for the API clients: each subclass names its Retrofit interface, and the
 * constructor builds it over an OkHttp client that adds the session token to requests and
 * refreshes it when a response asks for authentication. The session is shared with
 * AuthHeaderInterceptor and TokenAuthenticator through their owner reference, and subclasses issue
 * calls through the protected service field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseRetrofitService<S> {
    /**
     * Evaluates to "app/MTN_MCI/".
     */
    public static final String apiPath = String.format("app/%s/", "MTN_MCI");

    /**
     * Read directly by TokenAuthenticator, so changing it also moves the token refresh.
     */
    static String baseUrl = "http://content.example/api/";

    public SessionStore session;

    Class<S> serviceClass;

    protected S service;

    /**
     * serviceClass must be assigned before createService, which passes it to Retrofit.create.
     */
    public BaseRetrofitService(SessionStore session, Class<S> serviceClass) {
        this.serviceClass = serviceClass;
        this.session = session;
        service = createService(baseUrl);
    }

    // A client with its own host keeps it to itself: baseUrl stays the account host, where
    // TokenAuthenticator sends the token refresh.
    public BaseRetrofitService(SessionStore session, Class<S> serviceClass, String serviceUrl) {
        this.serviceClass = serviceClass;
        this.session = session;
        service = createService(serviceUrl);
    }

    /**
     * With the system property wordcup.server set (e.g. http://127.0.0.1:8080), the url's scheme
     * and host are replaced by its value and the path is kept; without it the url stands.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("wordcup.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl parsed = HttpUrl.get(url);
        return HttpUrl.get(server).newBuilder().encodedPath(parsed.encodedPath()).build().toString();
    }

    private S createService(String url) {
        // Replies are handed to the callbacks on the main thread, as Retrofit does on a device (its
        // platform check does not see Android when the app runs on a plain JVM).
        final Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit restAdapter = new Retrofit.Builder().baseUrl(serverUrl(url))
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClient())
                .build();
        return restAdapter.create(serviceClass);
    }

    /**
     * Every service instance gets its own client; only the connect timeout is set, to 40 seconds,
     * and the other timeouts keep OkHttp's defaults.
     */
    final OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new AuthHeaderInterceptor(this));
        httpClient.authenticator(new TokenAuthenticator(this));
        return httpClient.connectTimeout(40000L, TimeUnit.MILLISECONDS).build();
    }
}
