/*
 * Holds one SmsRepository, created lazily through a holder class. Its methods pass a request body
 * straight to the SmsApi client and return that Observable unchanged.
 */
package unnamed;

import com.obvivex.entity.SmsEnity;
import com.obvivex.entity.TokenEntity;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class SmsRepository {
    public SmsApi api= SmsRetrofitClient.getInstance().create( SmsApi.class );

    /**
     * 获取对应的数据仓库实例
     */
    public static SmsRepository getInstance() {
        return SmsRepository.SmsRepositoryHolder.instance;
    }

    /**
     * 静态内部单例模式
     */
    static class SmsRepositoryHolder {
        /**
         * The JVM initialises this field when getInstance first touches the holder class, giving
         * thread-safe lazy creation without locks.
         */
        private static SmsRepository instance = new SmsRepository();

        private SmsRepositoryHolder() {}
    }

    /**
     * 获取验证码
     */
    public Observable<BaseResponse<SmsEnity>> getPhoneSms(RequestBody requestBody) {
        return api.getPhoneSms(requestBody);
    }

    /**
     * 校验验证码
     */
    public Observable<BaseResponse<TokenEntity>> validateCode(RequestBody requestBody) {
        return api.validateCode(requestBody);
    }

}
