/*
 * Builds DataRepository and SessionRepository through their getInstance methods, passing each the
 * services it needs, obtained via create(Class) on a client singleton.
 */
package unnamed;

public class RepositoryProvider {

    public static DataRepository provideDemoRepository() {
        return  DataRepository.getInstance(
                ShopApiImpl.getInstance(MediaTypes.getInstance().create(ResellerApi.class)),
                SharedPrefCredentialStore.getInstance() );
    }
    public static SessionRepository provideFBRepository() {
        return  SessionRepository.getInstance(
               FacebookRetrofitClient.getInstance().create(
                       LocalDataSource.class  ) );
    }
}
