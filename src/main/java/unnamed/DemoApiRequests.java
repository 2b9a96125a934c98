/*
 * Static helpers that call the demo repository from RepositoryProvider. Each builds a parameter
 * map and wraps it as a JSON RequestBody through RequestUtils.getRequestParam with the application
 * instance. Methods that return an Observable leave subscribing to the caller; nothing is sent
 * until then. The others subscribe themselves, and on failure most show a toast and log the error.
 * Results flow out only through the returned Disposable or Observable, through UserManager's
 * cartCount, or, for the firebase token, in from SPUtils.
 */
package unnamed;

import com.obvivex.app.AppApplication;
import com.obvivex.entity.CheckIdListEntity;
import com.obvivex.entity.NotificationCountEntity;
import com.obvivex.entity.UserInforEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;
import com.orhanobut.logger.Logger;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DemoApiRequests {

    /**
     * Reports a download or a share of a product. appName chooses the endpoint and type is
     * optional. Example: appName -1 and type 0 produce a body with only product_id and app_name
     * set to -1, which is sent to product/download. appName 3 and type 2 add type 2 and go to
     * product/share. The returned Disposable lets the caller cancel the request.
     */
    public static Disposable downloadOrShare(String productId, int appName, int type, Consumer<BaseResponse<Object>> consumer) {
        DataRepository demoRepository = RepositoryProvider.provideDemoRepository();
        Map<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("product_id", productId);
        paramsMap.put("app_name", appName);
        // A type of 0 means the key is left out of the body entirely, rather than being sent as 0.
        if (0 != type) {
            paramsMap.put("type", type);
        }
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), paramsMap));
        Observable<BaseResponse<Object>> observable;
        // -1 is the sentinel for download. Any other value, including 0, selects the share
        // endpoint.
        if (-1 == appName) {
            observable = demoRepository.productDownload(body);
        } else {
            observable = demoRepository.productShare(body);
        }
        // Only this method passes its Observable through DataRepository.initDisposable before
        // subscribing. The success path goes straight to the caller's consumer.
        return DataRepository.initDisposable(observable)
                .subscribe(consumer,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                ToastUtils.showShort(throwable.getMessage());
                                // The log line records the appName that failed, not the error
                                // text. The toast above shows the message.
                                Logger.i("productDownload失败: " + appName);
                            }
                        });
    }

    /**
     * Reports sharing to another app. The parameters are the same as downloadOrShare except that
     * appName is a String, and type 0 again omits the key. Nothing is returned, so the caller
     * cannot observe or cancel the request.
     */
    public static void shareOtherApp(String productId, String appName, int type) {
        DataRepository demoRepository = RepositoryProvider.provideDemoRepository();
        Map<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("product_id", productId);
        paramsMap.put("app_name", appName);
        if (0 != type) {
            paramsMap.put("type", type);
        }
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), paramsMap));
        // Subscribed directly, with no initDisposable wrapping. The success consumer does nothing,
        // and the error consumer shows a toast and logs the message.
        demoRepository.shareOtherApp(body)
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                        Logger.i("shareOtherApp失败: " + throwable.getMessage());
                    }
                });
    }

    /**
     * Subscribes to the user-info request with empty success and error callbacks, so neither the
     * response nor a failure reaches any caller.
     */
    public static void getUserInfo() {
        RepositoryProvider.provideDemoRepository()
                .getUserInfor()
                .subscribe(new Consumer<BaseResponse<UserInforEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInforEntity> response) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Returns the Observable unsubscribed. The token is sent only when the caller subscribes.
     */
    public static Observable<BaseResponse<Object>> changeFirebaseToken(String firebaseToken) {
        Logger.d("changeFirebaseToken");
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("firebase_token", firebaseToken);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), paramsMap));
        return RepositoryProvider.provideDemoRepository().changeFirebaseToken(body);
    }

    /**
     * Sends both lists as they are, together with the firebase token read from SPUtils under the
     * key firebase_token. That is the only place this method gets the token from.
     */
    public static Observable<BaseResponse<Object>> changeSubscription(List<Integer> checkIdList, List<Integer> cancelList) {
        String firebaseToken = SPUtils.getInstance().getString("firebase_token");
        Map<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("check_id_list", checkIdList);
        paramsMap.put("cancel_id_list", cancelList);
        paramsMap.put("firebase_token", firebaseToken);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), paramsMap));
        return RepositoryProvider.provideDemoRepository().changeSubscription(body);
    }

    public static Observable<BaseResponse<CheckIdListEntity>> checkIdList() {
        // An empty map, so the body holds only what getRequestParam adds on its own.
        Map<String, Object> paramsMap = new HashMap<>(1);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), paramsMap));
        return RepositoryProvider.provideDemoRepository().checkIdList(body);
    }

    /**
     * Fetches the notification count and publishes it. The total goes into UserManager's
     * cartCount, so anything observing that value sees the update.
     */
    public static void notificationCount() {
        Map<String, Object> paramsMap = new HashMap<>(0);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), paramsMap));
        RepositoryProvider.provideDemoRepository()
                .notificationCount(body)
                .subscribe(new Consumer<BaseResponse<NotificationCountEntity>>() {
                    @Override
                    public void accept(BaseResponse<NotificationCountEntity> response) {
                        // Reads result.total directly from the response and writes it with
                        // setValue.
                        UserManager.getInstance().cartCount.setValue(response.getResult().getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the message is only logged; cartCount keeps its previous
                        // value.
                        Logger.e(throwable.getMessage());
                    }
                });
    }
}
