/*
 * Main screen view model that runs network calls through the repository and reports results
 * through the shared uiEvents holder, app-wide helpers and event buses. loadUserInfor stores
 * profile and cart data, loadFilter posts a filter payload and hands the result to the UI, and
 * login fires the login call and only reports errors. registerRxBus subscribes to version events
 * so each one triggers upData, which asks for force-update information and then may post a
 * DiwaliEntity on the RxBus; removeRxBus must follow to drop that subscription. Every request's
 * Disposable is handed to addSubscribe.
 */
package com.obvivex.ui.main;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.app.AppApplication;
import com.obvivex.entity.DiwaliEntity;
import com.obvivex.entity.FilteResultEntity;
import com.obvivex.entity.FilterEntity;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.entity.VersionCodeEntity;
import com.obvivex.ui.base.viewmodel.XViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import unnamed.CartCounter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import org.greenrobot.eventbus.EventBus;
import unnamed.ListItemBinder;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UpdateChecker;
import unnamed.UserManager;
import unnamed.UserRepository;

public class MainViewModel extends XViewModel<DataRepository> {

    /**
     * Holder of the single-shot events the view observes; one instance per view model, shared by
     * all loaders here.
     */
    public MainUiEvents uiEvents = new MainUiEvents();
    /**
     * Kept so removeRxBus can remove exactly the subscription that registerRxBus added to
     * RxSubscriptions.
     */
    private Disposable versionSubscription;

    public MainViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * 加载个人信息
     */
    public void loadUserInfor() {
        Disposable disposable = model.getUserInfor()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<UserInforEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInforEntity> userInforEntityBaseResponse) throws Exception {
                        // Only code 10000 is acted on; any other code is dropped with no UI event.
                        if (userInforEntityBaseResponse.getCode() == 10000) {
                            if (userInforEntityBaseResponse.getResult() != null) {
                                // Profile and the isLoginUser flag are written only when reseller
                                // info is present; a result without it leaves both as they were.
                                if (userInforEntityBaseResponse.getResult().getReseller_info() != null) {
                                    AppHelper.updatePersonInfor(userInforEntityBaseResponse.getResult());
                                    SPUtils.getInstance().put("isLoginUser", true);
                                }
                                // The cart count goes both to EventBus listeners right away and to
                                // SPUtils under "CartCount" for later reads.
                                if (userInforEntityBaseResponse.getResult().getCart_info() != null) {
                                    int countItems = userInforEntityBaseResponse.getResult().getCart_info().getCart_num();
                                    EventBus.getDefault().post(new CartCounter(countItems));
                                    SPUtils.getInstance().put("CartCount", countItems);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or transformer errors only report a server error; no UI event is
                        // fired.
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

        addSubscribe(disposable);

    }

    /**
     * desc:加载filter
     */
    public void loadFilter(FilteResultEntity.FilteResult filte) {
        // A null filter becomes an empty FilteResult so the body always carries a "filters" key.
        if (filte == null) {
            filte = new FilteResultEntity.FilteResult();
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("filters", filte);
        // The map is wrapped by RequestUtils.getRequestParam with the application instance and
        // sent as a JSON body.
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(model.filter(requestBody).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<FilterEntity>>() {
                    @Override
                    public void accept(BaseResponse<FilterEntity> response) throws Exception {
                        // Three outcomes: 10000 publishes the result to filterResult, 1000 logs
                        // the user out without any UI event, and any other code fires failEvent.
                        if (response.getCode() == 10000) {
                            uiEvents.filterResult.setValue(response.getResult());
                        } else if (response.getCode() == 1000) {
                            UserManager.getInstance().logout();
                        } else {
                            uiEvents.failEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors fire failEvent like a bad code, and also show the error
                        // message and record the "server_error_filter" analytics event.
                        Logger.d("throwable : " + throwable.toString());
                        uiEvents.failEvent.call();
                        ToastUtils.showShort(throwable.getMessage());
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_filter");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.d("complite : ");
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each VersionCodeEntity posted on the RxBus triggers one upData call; the payload itself
        // is ignored.
        versionSubscription = RxBus.getDefault().toObservable(VersionCodeEntity.class).subscribe(new Consumer<VersionCodeEntity>() {
            @Override
            public void accept(@NonNull VersionCodeEntity versionCodeEntity) {
                upData();
            }
        });
        // Tracked in RxSubscriptions rather than through addSubscribe; removeRxBus removes it from
        // there.
        RxSubscriptions.add(versionSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(versionSubscription);
    }

    /**
     * Sends the version name in the map to versionLogInfer and posts a DiwaliEntity either when
     * UpdateChecker calls back or when the request fails.
     */
    private void upData() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("version_name", "1.0.19");
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(model.versionLogInfer(requestBody).subscribe(new Consumer<BaseResponse<VersionCodeEntity>>() {
            @Override
            public void accept(@NonNull BaseResponse<VersionCodeEntity> response) {
                // An exception thrown in this consumer, such as from a null result, is routed by
                // RxJava to the error consumer below, which still posts the DiwaliEntity.
                UpdateChecker.checkForceUpdate(response.getResult().getIs_force_update(), new ListItemBinder() {
                    @Override
                    public void setData(Object item) {
                        RxBus.getDefault().post(new DiwaliEntity());
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                // Failure posts the same event as the callback, so the event goes out whether or
                // not the version request succeeds.
                RxBus.getDefault().post(new DiwaliEntity());
            }
        }));

    }

    /**
     * Starts the login request through UserRepository; a successful response is ignored and only
     * errors are reported.
     */
    public void login() {
        addSubscribe(UserRepository.getInstance().login()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable e) throws Exception {
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * desc:ui事件
     */
    public class MainUiEvents {
        /**
         * Carries the filter result to observers; set only on code 10000.
         */
        public SingleLiveEvent<FilterEntity> filterResult = new SingleLiveEvent<>();

        /**
         * Fired by loadFilter for any code other than 10000 and 1000, and for transport errors.
         */
        public SingleLiveEvent failEvent = new SingleLiveEvent<>();
        public SingleLiveEvent emptyEvent = new SingleLiveEvent<>();
    }
}
