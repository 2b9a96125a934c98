package unnamed;

import retrofit2.Retrofit;

/**
 * Retrofit client for SMS code requests (SmsApi), on the server address and OkHttp client of
 * MediaTypes.
 */
public class SmsRetrofitClient {

    private static volatile SmsRetrofitClient instance;

    private final Retrofit retrofit;

    private SmsRetrofitClient() {
        retrofit = MediaTypes.newRetrofit(MediaTypes.BASE_URL);
    }

    public static SmsRetrofitClient getInstance() {
        if (instance == null) {
            synchronized (SmsRetrofitClient.class) {
                if (instance == null) {
                    instance = new SmsRetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
