package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Body media types for the shop API, and the Retrofit client for ResellerApi.
 * <p>
 * The server address is a setting: the system property {@code obvivex.server} (for example
 * "http://127.0.0.1:8123/api/v1.0/", ending in '/'), read once; without it the shop's own
 * address. When the property is set, requests the code addresses absolutely to one of the shop's
 * hosts (SmsApi, LoginApi) are sent to that server too. Every Retrofit client of the app uses
 * the OkHttp client built here.
 */
public class MediaTypes {

    /**
     * JSON body type.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Form body type (the profile upload of the sign-up flow).
     */
    public static final MediaType FORM_URLENCODED = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Name of the system property holding the server's base address.
     */
    public static final String SERVER_PROPERTY = "obvivex.server";
    /**
     * The shop API's own base address.
     */
    public static final String DEFAULT_BASE_URL = "https://www.shop.example/api/v1.0/";
    /**
     * The base address in use.
     */
    public static final String BASE_URL = System.getProperty(SERVER_PROPERTY, DEFAULT_BASE_URL);

    /**
     * The shop's hosts; requests to them follow the setting.
     */
    private static final List<String> SHOP_HOSTS = Arrays.asList("www.shop.example", "www.appserver.example", "api.example");
    private static final String API_PREFIX = "/api/v1.0/";

    private static OkHttpClient httpClient;
    private static volatile MediaTypes instance;

    private final Retrofit retrofit;

    private MediaTypes() {
        retrofit = newRetrofit(BASE_URL);
    }

    public static MediaTypes getInstance() {
        if (instance == null) {
            synchronized (MediaTypes.class) {
                if (instance == null) {
                    instance = new MediaTypes();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the service for a Retrofit API interface (ResellerApi).
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * A Retrofit on the shared OkHttp client with Gson and RxJava 2.
     */
    static Retrofit newRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The OkHttp client shared by every Retrofit client: server address, token header, logging.
     */
    static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new ServerInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(new LoggingInterceptor.Builder()
                            .loggable(true)
                            .setLevel(Level.BASIC)
                            .request("Request")
                            .response("Response")
                            .build())
                    .build();
        }
        return httpClient;
    }

    /**
     * When the server property is set, moves requests for the shop's hosts onto the configured
     * server: scheme, host, port and the /api/v1.0/ prefix are replaced by the base address.
     */
    static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (System.getProperty(SERVER_PROPERTY) != null && SHOP_HOSTS.contains(url.host())) {
                String path = url.encodedPath();
                path = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path.substring(1);
                if (url.encodedQuery() != null) {
                    path = path + "?" + url.encodedQuery();
                }
                HttpUrl target = HttpUrl.get(BASE_URL).resolve(path);
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Sends the stored login token in the "token" header.
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = SPUtils.getInstance().getString("token");
            if (token != null && token.length() > 0) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
