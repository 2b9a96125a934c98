/*
 * Uses the same lazy holder singleton as SmsRepository, wrapping LoginApi; login forwards to the
 * API and returns its Observable unchanged.
 */
package unnamed;

import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.Observable;

public class UserRepository {
    public LoginApi api = LoginRetrofitClient.getInstance().create(LoginApi.class);

    /**
     * 获取对应的数据仓库实例
     */
    public static UserRepository getInstance() {
        return UserRepository.UserRepositoryHolder.instance;
    }

    /**
     * 静态内部单例模式
     */
    static class UserRepositoryHolder {
        /**
         * Created once, when getInstance first touches the holder class; api is built at that
         * point.
         */
        private static UserRepository instance = new UserRepository();

        private UserRepositoryHolder() {}
    }

    /**
     * 登录
     */
    public Observable<BaseResponse<Object>> login() {
        return api.login();
    }

}
