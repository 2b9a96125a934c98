/*
 * Keeps the backend in step with this device's push token and its subscription ids, with shared
 * preferences as the shared state. A token is stored under firebase_token and uploaded by
 * initFireBaseToken. If an upload succeeds while init_firebase_token is false, changeSubscription
 * merges the server ids with the pending local changes and sends them. Its success sets the flag
 * true, which clears those changes. deleteInstanceId sets the flag back to false, so the next
 * upload syncs again.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.obvivex.entity.CheckIdListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.http.BaseResponse;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FirebaseTokenHelper {

    /**
     * Sends changeFirebaseToken with an empty string and resets init_firebase_token to false; the
     * two calls are not chained, and their errors are only logged.
     */
    public static void deleteInstanceId() {

        Observable.just("").map(new Function<String, Object>() {
            @Override
            public Object apply(@NonNull String s) throws Exception {
                return "";
            }
        }).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i(throwable.getMessage());
            }
        });

        DemoApiRequests.changeFirebaseToken("")
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("刷新后台FirebaseToken失败：" + throwable.getMessage());
                    }
                });
        FirebaseTokenHelper.initFireBaseToken(false);
    }

    static void syncSubscription() {
        changeSubscription();
    }

    /**
     * Uploads the stored token first, then asks FirebaseInstanceId for the current one. On success
     * the new token is stored and uploaded; on failure it is only logged and the stored value
     * stays as it was.
     */
    public static void firebaseToken() {
        initFireBaseToken();
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                Logger.e("getInstanceId failed2" + task.getException());
                if (!task.isSuccessful()) {
                    Logger.e("getInstanceId failed" + task.getException());
                    return;
                }
                String token = task.getResult().getToken();
                initFireBaseToken(token);
            }
        });
    }

    public static void initFireBaseToken(String firebaseToken) {
        SPUtils.getInstance().put("firebase_token", firebaseToken);
        initFireBaseToken();
    }

    /**
     * Returns without a request unless both the login token and the push token are non-empty, so
     * calls made before login have no effect.
     */
    public static void initFireBaseToken() {
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return;
        }
        String firebaseToken = SPUtils.getInstance().getString("firebase_token");
        if (StringUtils.isEmpty(firebaseToken)) {
            return;
        }
        Logger.e("刷新后台FirebaseToken");


        DemoApiRequests.changeFirebaseToken(firebaseToken)

                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The flag is read when the response arrives; while it stays false, each
                        // successful upload starts another sync.
                        if (!SPUtils.getInstance().getBoolean("init_firebase_token")) {
                            syncSubscription();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("刷新后台FirebaseToken失败：" + throwable.getMessage());
                    }
                });
    }


    /**
     * Setting true also clears the pending local changes through removerFBChange; setting false
     * keeps them.
     */
    public static void initFireBaseToken(boolean flag) {
        Logger.d("initFireBaseToken: " + flag);
        SPUtils.getInstance().put("init_firebase_token", flag);
        if (flag) {
            NotificationHelper.getInstance().removerFBChange();
        }
    }

    // 添加消息订阅
    private static void changeSubscription() {
        // Server ids are marked true, then putAll lays the local pending map over them, so a local
        // entry wins for the same id. Example: server [3, 5] and local {"5": false, "7": true}
        // give add [3, 7] and del [5], in HashMap iteration order. A non-numeric key makes
        // Integer.valueOf throw, which ends in the error consumer with the flag unchanged.
        DemoApiRequests
                .checkIdList()
                .flatMap(new Function<BaseResponse<CheckIdListEntity>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull BaseResponse<CheckIdListEntity> checkIdListEntityBaseResponse) {
                        Map<String, Boolean> map = new HashMap<>();
                        for (Integer i : checkIdListEntityBaseResponse.getResult().getCheck_collection_list()) {
                            map.put(String.valueOf(i), true);
                        }
                        map.putAll(NotificationHelper.getInstance().getFBChange());

                        List<Integer> addIds = new ArrayList<>();
                        List<Integer> delIds = new ArrayList<>();
                        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                            if (entry.getValue()) {
                                addIds.add(Integer.valueOf(entry.getKey()));
                            } else {
                                delIds.add(Integer.valueOf(entry.getKey()));
                            }
                        }
                        return DemoApiRequests.changeSubscription(addIds, delIds);
                    }
                })
                .compose(DataRepository.initDisposable3())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The flag is set only after the subscription request succeeds, so a
                        // failure leaves it false and the next upload retries the sync.
                        initFireBaseToken(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("initFireBaseToken :" + throwable.getMessage());
                    }
                });
    }
}
