/*
 * Sends one address to the server and reports the outcome back to its screen. submitData checks
 * connectivity, then realSubmitData copies the entity's fields into a parameter map, wraps it as a
 * JSON body and subscribes to the repository's add-address call. The subscription drives the
 * uiEvents loader pair and shows toasts. On success it also posts a CodeEvent on the EventBus and
 * closes the screen with finish. A separate binding command opens AddMarginActivity.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.ProductSkusEntity;
import com.obvivex.entity.SingleAddressEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CodeEvent;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.CommonUtils;
import unnamed.AppHelper;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddNewAddressViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * One-shot signals the screen observes. showLoading fires when the request is subscribed,
     * dismissLoading fires when a response or an error arrives, and errorEvent fires only for
     * response code 10015.
     */
    public class UiEvents {
        public SingleLiveEvent showLoading = new SingleLiveEvent();
        public SingleLiveEvent dismissLoading = new SingleLiveEvent();
        public SingleLiveEvent errorEvent = new SingleLiveEvent();
    }

    public UiEvents uiEvents = new UiEvents();

    public AddNewAddressViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * When the network is down this only shows a toast, so no request is made and no loading event
     * fires.
     */
    public void submitData(SingleAddressEntity newAddress){
        if(CommonUtils.isNetworkAvailable()) {
            realSubmitData(newAddress);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
        }
    }

    private void realSubmitData(SingleAddressEntity newAddress) {
        // Keys are the server's field names, and pin_code is filled from getPost_code. A capacity
        // of 16 holds the nine possible entries without resizing, because the default load factor
        // of 0.75 gives a threshold of 12.
        Map params = new HashMap<>(16);
        params.put("name", newAddress.getName());
        params.put("phone", newAddress.getPhone());
        params.put("flat", newAddress.getFlat());
        params.put("street", newAddress.getStreet());
        params.put("city", newAddress.getCity());
        params.put("landmark", newAddress.getLandmark());
        params.put("state", newAddress.getState());
        params.put("pin_code", newAddress.getPost_code());

        //如果修改过地址，则传id给后台
        if(newAddress.getId()>0){
            // An id of 0 or below leaves the key out of the request entirely.
            params.put("id", newAddress.getId());
        }

        RequestBody requestBody =
                RequestBody.create(MediaTypes.JSON,
                        RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        // The exception transformer turns errors into ResponseThrowable, which is the type the
        // error consumer below expects. The lifecycle binding ties the request to the screen's
        // lifecycle provider.
        addSubscribe(model.addAddress(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        uiEvents.showLoading.call();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ProductSkusEntity>>() {
                    @Override
                    public void accept(BaseResponse<ProductSkusEntity> response) throws Exception {
                        // Dismissed before branching, so every response code closes the loader.
                        uiEvents.dismissLoading.call();
                        if (response.getCode() == 10000) {
                            //server saved the address, notify listeners
                            EventBus.getDefault().post(new CodeEvent(3));
                            ToastUtils.showShort(R.string.address_saved);
                            // Only this branch closes the screen; every other response leaves it
                            // open.
                            finish();
                        }else if(response.getCode() == 10015){
                            // No toast is shown for this code; the screen decides what to display
                            // when errorEvent fires.
                            uiEvents.errorEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_AddNewAddress");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Network or parsing failures arrive here instead of at the response
                        // consumer, so the loader is dismissed here as well.
                        Logger.d("onError: " + throwable.toString());
                        uiEvents.dismissLoading.call();
                        ToastUtils.showShort(R.string.abnomal_state);
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_AddNewAddress");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion only logs, because the response consumer has already
                        // dismissed the loader.
                        Logger.d("onFinish");
                    }
                }));
    }

    //添加利润
    public final BindingCommand addMarginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens AddMarginActivity with no extras, whereas CartActivity passes the pay mode in
            // a bundle.
            startActivity(AddMarginActivity.class);
        }
    });
}
