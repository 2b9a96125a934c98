/*
 * Holds the cart screen's state and runs its four server calls through the repository. loadCart
 * posts the current paymentMode as select_id and turns the response into one-shot events, the cart
 * field and hasItems. After a parsed success it calls loadUserInfor, which broadcasts the cart
 * count as a CartCounter and stores it in preferences. deleteCartGoods and updateGoods show the
 * loader when subscribed. On success they call loadCart(true) to refresh and leave dismissal to
 * that reload. paymentMode is a public field that the activity writes before each load.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.CartEntity;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import unnamed.CartCounter;
import unnamed.CommonUtils;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class CartViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set only for a nonzero mark; an empty cart (mark 0) leaves the previous value in place.
     */
    public ObservableField<CartEntity> cart = new ObservableField<>();

    /**
     * One-shot events observed by CartActivity. They cover the animator's screen states,
     * out-of-stock, the cart to render and whether COD is allowed.
     */
    public class CartUiEvents {
        public SingleLiveEvent showError = new SingleLiveEvent();
        public SingleLiveEvent showContent = new SingleLiveEvent();
        public SingleLiveEvent showEmpty = new SingleLiveEvent();
        public SingleLiveEvent showOutStock = new SingleLiveEvent();
        public SingleLiveEvent<CartEntity> cartData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> codEnabled = new SingleLiveEvent<>();
    }

    /**
     * Loader signals shared by loading, deleting and updating.
     */
    public class LoadingEvents {
        public SingleLiveEvent showLoading = new SingleLiveEvent();
        public SingleLiveEvent dismissLoading = new SingleLiveEvent();
    }

    public CartUiEvents events = new CartUiEvents();
    public LoadingEvents loadingEvents = new LoadingEvents();

    /**
     * True only for mark 1; mark 0 and any other mark set it false.
     */
    public ObservableBoolean hasItems = new ObservableBoolean(false);

    public int paymentMode = 2; //0: online, 1: cod, 2: none chosen


    public CartViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * When offline, only a toast appears and no event fires, so the screen keeps whatever it
     * showed before.
     */
    public void loadData(boolean showLoading) {
        if (CommonUtils.isNetworkAvailable()) {
            loadCart(showLoading);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
        }
    }

    /**
     * Called by loadData and after a successful delete or update. The flag decides whether the
     * loader events fire.
     */
    private void loadCart(boolean showLoading) {
        Map params = new HashMap<>(1);
        // The server receives the payment mode, so CartActivity reloads whenever the mode changes;
        // 2 is sent while no mode has been chosen.
        params.put("select_id", paymentMode);
        RequestBody requestBody =
                RequestBody.create(MediaTypes.JSON,
                        RequestUtils.getRequestParam(AppApplication.getInstance(), params));

        addSubscribe(
                model.cartList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // One flag controls both showing and dismissing so they stay paired.
                        // Dismissal happens in the completion and error callbacks.
                        if (showLoading) {
                            loadingEvents.showLoading.call();
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<CartEntity>>() {
                    @Override
                    public void accept(BaseResponse<CartEntity> response) throws Exception {
                        if (response.getCode() == 10000) {
                            // A null result inside the success branch is handled like an unknown
                            // code: error state plus an analytics event.
                            if (response != null && response.getResult() != null) {
                                CartEntity data = response.getResult();

                                // new_mark 1 disables COD and 2 enables it; any other value posts
                                // nothing. LiveData's setValue, used here and below, must run on
                                // the main thread.
                                if(data.getNew_mark()== 1){
                                    events.codEnabled.setValue(false);
                                }else if (data.getNew_mark()== 2){
                                    events.codEnabled.setValue(true);
                                }

                                // Mark 0 shows the empty view. Mark 1 and any other value both
                                // publish the cart and show content, and differ only in hasItems.
                                // For example, mark 2 renders the rows but leaves hasItems false.
                                if (data.getMark() == 0) {
                                    //显示空界面
                                    events.showEmpty.call();
                                    hasItems.set(false);
                                } else if(data.getMark()==1){
                                    cart.set(data);
                                    events.cartData.setValue(data);

                                    events.showContent.call();
                                    hasItems.set(true);
                                } else {
                                    cart.set(data);
                                    events.cartData.setValue(data);

                                    events.showContent.call();
                                    hasItems.set(false);
                                }
                                // Runs after every parsed success, including an empty cart, so the
                                // stored cart count is refreshed each time.
                                loadUserInfor();
                            } else {
                                events.showError.call();
                                MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_loadCart");
                            }
                        } else if (response.getCode() == 1000) {
                            // Code 1000 logs the user out and posts no screen event.
                            UserManager.getInstance().logout();
                        } else if (response.getCode() == 1012) {
                            // Code 1012 only shows the out-of-stock dialog; the cart rows are left
                            // unchanged.
                            events.showOutStock.call();
                        } else {
                            events.showError.call();
                            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_loadCart");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Uses the same flag as the subscribe step, so a load that never showed
                        // the loader never dismisses it.
                        if (showLoading) {
                            loadingEvents.dismissLoading.call();
                        }
                        events.showError.call();
                        Logger.d(throwable.toString());
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_loadCart");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (showLoading) {
                            loadingEvents.dismissLoading.call();
                        }
                    }
                })
        );
    }

    /**
     * Shows the loader itself. On success, loadCart(true) shows it again and the reload's
     * completion or error callback closes it; a failed delete dismisses it here.
     */
    public void deleteCartGoods(int offerId) {
        Map params = new HashMap<>(1);
        // Only the offer id identifies the row to remove; the name and sku were used only for the
        // confirmation dialog.
        params.put("offer_id", offerId);
        RequestBody requestBody =
                RequestBody.create(MediaTypes.JSON,
                        RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        addSubscribe(model.deleteCartGoods(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadingEvents.showLoading.call();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {

                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.getCode() == 10000) {
                            loadCart(true);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            loadingEvents.dismissLoading.call();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Transport failures dismiss the loader, show a generic toast and send two
                        // analytics reports.
                        Logger.d(throwable.message);
                        loadingEvents.dismissLoading.call();
                        ToastUtils.showShort(R.string.abnomal_state);
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_deleteCartGoods");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    public void updateGoods(int offerOriginId, int offerId, int num) {
        // Three entries fit well within capacity 16. The values come straight from the row's
        // callback, so num is the quantity the row passed.
        Map params = new HashMap<>(16);
        params.put("offer_origin_id", offerOriginId);
        params.put("offer_id", offerId);
        params.put("num", num);

        RequestBody requestBody =
                RequestBody.create(MediaTypes.JSON,
                        RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        addSubscribe(model.updateCart(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadingEvents.showLoading.call();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {

                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.getCode() == 10000) {
                            // Refreshes through loadCart(true), whose completion or error callback
                            // dismisses the loader this call showed.
                            loadCart(true);
                        } else if (response.getCode() == 1012) {
                            // In CartActivity the dialog's OK reloads the cart, and the loader
                            // from this call is dismissed at once.
                            events.showOutStock.call();
                            loadingEvents.dismissLoading.call();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            loadingEvents.dismissLoading.call();
                            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_updateCartGoods");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        Logger.d(throwable.message);
                        loadingEvents.dismissLoading.call();
                        ToastUtils.showShort(R.string.abnomal_state);
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_updateCartGoods");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    //更新购物车数量
    public void loadUserInfor() {
        // Fetches user info only to read the cart count. No scheduler or exception transformer is
        // applied, so the error consumer takes a plain Throwable.
        addSubscribe(model.getUserInfor()
                .subscribe(new Consumer<BaseResponse<UserInforEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInforEntity> response) throws Exception {
                        // Any other code, or a success with no result or no cart info, is ignored
                        // without a report.
                        if (response.getCode() == 10000 &&
                                response.getResult() != null &&
                                response.getResult().getCart_info() != null) {
                            int cartNum = response.getResult().getCart_info().getCart_num();

                            // The count goes to other EventBus subscribers and to preferences
                            // under CartCount, so screens created later can read it.
                            EventBus.getDefault().post(new CartCounter(cartNum));
                            SPUtils.getInstance().put("CartCount", cartNum);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures only trigger the server-error report, and the stored count
                        // stays as it was.
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }
}
