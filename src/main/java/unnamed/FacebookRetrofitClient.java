package unnamed;

import retrofit2.Retrofit;

/**
 * Retrofit client for the Facebook repository's service (LocalDataSource), on the server address
 * and OkHttp client of MediaTypes.
 */
public class FacebookRetrofitClient {

    private static volatile FacebookRetrofitClient instance;

    private final Retrofit retrofit;

    private FacebookRetrofitClient() {
        retrofit = MediaTypes.newRetrofit(MediaTypes.BASE_URL);
    }

    public static FacebookRetrofitClient getInstance() {
        if (instance == null) {
            synchronized (FacebookRetrofitClient.class) {
                if (instance == null) {
                    instance = new FacebookRetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
