package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseRetrofitService<S> {
    public static final String apiPath = String.format("app/%s/", "MTN_MCI");

    static String baseUrl;

    public SessionStore session;

    Class<S> serviceClass;

    protected S service;

    public BaseRetrofitService(SessionStore session, Class<S> serviceClass) {
        this.serviceClass = serviceClass;
        this.session = session;
        baseUrl = "http://content.example/api/";
        service = createService();
    }

    public BaseRetrofitService(SessionStore session, Class<S> serviceClass, String serviceUrl) {
        this.serviceClass = serviceClass;
        this.session = session;
        baseUrl = serviceUrl;
        service = createService();
    }

    private S createService() {
        Retrofit restAdapter = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClient())
                .build();
        return restAdapter.create(serviceClass);
    }

    final OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new AuthHeaderInterceptor(this));
        httpClient.authenticator(new TokenAuthenticator(this));
        return httpClient.connectTimeout(40000L, TimeUnit.MILLISECONDS).build();
    }
}
