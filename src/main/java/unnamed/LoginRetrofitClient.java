package unnamed;

import retrofit2.Retrofit;

/**
 * Retrofit client for the login call (LoginApi), on the server address and OkHttp client of
 * MediaTypes.
 */
public class LoginRetrofitClient {

    private static volatile LoginRetrofitClient instance;

    private final Retrofit retrofit;

    private LoginRetrofitClient() {
        retrofit = MediaTypes.newRetrofit(MediaTypes.BASE_URL);
    }

    public static LoginRetrofitClient getInstance() {
        if (instance == null) {
            synchronized (LoginRetrofitClient.class) {
                if (instance == null) {
                    instance = new LoginRetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
