/*
 * Keeps one process-wide SessionRepository around a LocalDataSource. getInstance builds it from
 * the first call's argument and returns that same object afterwards, until destroyInstance clears
 * it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import me.goldze.mvvmhabit.base.BaseModel;

public class SessionRepository extends BaseModel {

    private static volatile SessionRepository instance;

    private LocalDataSource dataSource;

    private SessionRepository(@NonNull LocalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static SessionRepository getInstance(LocalDataSource dataSource) {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new SessionRepository(dataSource);
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // After this, the next getInstance call builds a fresh repository from its own argument.
        instance = null;
    }


}
