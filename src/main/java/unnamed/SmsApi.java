/*
 * Retrofit interface for phone verification: one call requests an SMS code, the other submits it
 * and returns a TokenEntity. Both use absolute URLs, so the base URL is ignored.
 */
package unnamed;

import com.obvivex.entity.SmsEnity;
import com.obvivex.entity.TokenEntity;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface SmsApi {

    /**
     * 获取手机验证码 Sms
     */
    @POST("https://www.appserver.example/api/v1.0/reseller/sms")
    Observable<BaseResponse<SmsEnity>> getPhoneSms(@Body RequestBody body);

    @POST("https://www.appserver.example/api/v1.0/reseller/sms/active")
    Observable<BaseResponse<TokenEntity>> validateCode(@Body RequestBody body);
}
