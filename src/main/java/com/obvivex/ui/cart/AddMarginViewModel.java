/*
 * Loads the margin page data for a pay mode and reports the outcome to the activity through
 * single-shot events. loadData checks the network first and otherwise only shows a toast. realLoad
 * posts select_id as a JSON body, passes the call through the shared scheduler and error
 * transformers, and hands the subscription to addSubscribe. Each response ends in error, empty,
 * logout or content. On content, pageEntity and totalText are set and pageData is posted before
 * content is called. proceedCommand only forwards the button press; the activity does the checks.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.MarginPageEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CommonUtils;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class AddMarginViewModel extends ToolbarViewModel<DataRepository> {

    //封装一个界面发生改变的观察者
    public AddMarginViewModel.UiEvents events = new AddMarginViewModel.UiEvents();

    public ObservableField<MarginPageEntity> pageEntity = new ObservableField<>();

    /**
     * The money string followed by the total. For example, a total of 1500 gives the prefix plus
     * "1500.0", since String.valueOf prints a float with a decimal part.
     */
    public ObservableField<String> totalText = new ObservableField<>();

    public AddMarginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public class UiEvents {
        /**
         * 数据加载错误
         */
        public SingleLiveEvent error = new SingleLiveEvent<>();
        /**
         * 数据加载正常
         */
        public SingleLiveEvent content = new SingleLiveEvent<>();
        /**
         * 数据为空
         */
        public SingleLiveEvent empty = new SingleLiveEvent<>();

        /**
         * 界面数据
         */
        public SingleLiveEvent<MarginPageEntity> pageData = new SingleLiveEvent<>();

        /**
         * 处理下一步事件
         */
        public SingleLiveEvent proceed = new SingleLiveEvent<>();
    }


    /**
     * Without a network, no request is made and no event fires, so the page keeps whatever state
     * the animator already shows.
     */
    public void loadData(int payMode) {
        if (CommonUtils.isNetworkAvailable()) {
            realLoad(payMode);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
        }
    }

    private void realLoad(int payMode) {
        // Capacity 1 fits the single select_id entry. The pay mode is sent as text, so pay mode 1
        // becomes "1".
        Map<String, String> paramMap = new HashMap<>(1);
        paramMap.put("select_id", payMode + "");
        String param = RequestUtils.getRequestParam(AppApplication.getInstance(), paramMap);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, param);
        addSubscribe(
                model.marginPage(requestBody)
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                //中间过程
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<MarginPageEntity>>() {
                            @Override
                            public void accept(BaseResponse<MarginPageEntity> data) {
                                // Code 10000 takes the result path. Code 1000 logs the user out
                                // with no page event, and any other code shows the error state.
                                if (data.getCode() == 10000) {
                                    if (data == null || data.getResult() == null) {
                                        events.error.call();
                                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_addMargin_page");
                                    } else {
                                        MarginPageEntity entity = data.getResult();
                                        // A result with a null or empty item list counts as empty,
                                        // not as an error.
                                        if (entity == null || entity.getItems() == null || entity.getItems().size() <= 0) {
                                            events.empty.call();
                                        } else {
                                            // The order matters to the activity. pageData fills
                                            // the form and stores the entity before content shows
                                            // the content view and the tip popup.
                                            pageEntity.set(entity);
                                            totalText.set(getApplication().getString(R.string.money) + String.valueOf(entity.getTotal_price()));
                                            events.pageData.setValue(entity);
                                            events.content.call();
                                        }
                                    }
                                } else if (data.getCode() == 1000) {
                                    UserManager.getInstance().logout();
                                } else {
                                    events.error.call();
                                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_addMargin_page");
                                }
                            }
                        }, (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Request failures show the same error state as a bad server code,
                                // and are also logged and reported to analytics.
                                events.error.call();
                                Logger.d(throwable.message);
                                MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_addMargin_page");
                                AppHelper.umengServerError();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                //里面的尽量少占用时间
                            }
                        })
        );
    }

    /**
     * 监听proceed按钮
     */
    public final BindingCommand proceedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            events.proceed.call();
        }
    });

}
