/*
 * Retrofit interface with one GET login call to an absolute URL.
 */
package unnamed;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;
import io.reactivex.Observable;

public interface LoginApi {

    @GET("https://www.appserver.example/api/v1.0/reseller/login")
    Observable<BaseResponse<Object>> login();
}
