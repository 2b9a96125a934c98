/*
 * A view model for the order-placed screen that loads the order summary and the user's cart info,
 * and submits score reviews. Results reach the activity only through the fire-once events in
 * OrderPlacedEvents. A response with code 10000 is treated as success. Network errors either show
 * the error view or go to baseError. Cart counts are broadcast over EventBus and stored in shared
 * preferences.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderPlacedEntity;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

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
import org.greenrobot.eventbus.EventBus;
import unnamed.MediaTypes;
import unnamed.PayResultEvent;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;

public class OrderPlacedViewModel extends ToolbarViewModel<DataRepository> {
    public OrderPlacedViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //封装一个界面发生改变的观察者
    public OrderPlacedEvents events = new OrderPlacedEvents();

    //界面状态控制
    public class OrderPlacedEvents {
        /**
         * Fired by submitReview when a review request starts.
         */
        public SingleLiveEvent showLoading = new SingleLiveEvent<>();
        public SingleLiveEvent showError = new SingleLiveEvent<>();
        public SingleLiveEvent showContent = new SingleLiveEvent<>();
        public SingleLiveEvent showEmpty = new SingleLiveEvent<>();
        /**
         * Set only from a response with code 10000. The activity reads fields from it directly.
         */
        public SingleLiveEvent<OrderPlacedEntity> orderData= new SingleLiveEvent<>();
        /**
         * Fired on a successful review. The activity answers it with gotoPlay.
         */
        public SingleLiveEvent reviewSubmitted= new SingleLiveEvent<>();
    }
    @Override
    public void onBackClick() {
        // The event is posted before the screen closes. Listeners such as OrderSummaryActivity
        // close themselves on any PayResultEvent.
        EventBus.getDefault().post(new PayResultEvent(0));
        super.onBackClick();
    }

    public void loadData(int orderID) {

        // The map holds only the order_id key.
        Map map = new HashMap(16);
        map.put("order_id", orderID);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(),map));

        // The two transformers switch threads and turn errors into ResponseThrowable before they
        // reach the error callback.
        Disposable d = model.orderPlaced(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<OrderPlacedEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderPlacedEntity> listBaseResponse) throws Exception {
                        // Codes other than 10000 fire no event, so the screen stays in whatever
                        // state it already showed.
                        if (listBaseResponse.getCode() == 10000) {
                            // The order data is set before showContent, so the views are filled by
                            // the time the content becomes visible.
                            events.orderData.setValue(listBaseResponse.getResult());
                            events.showContent.call();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        events.showError.call();
                        // Besides showing the error view, the failure is reported as a server
                        // error.
                        AppHelper.umengServerError();
                    }

                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        addSubscribe(d);

    }
    public void loadUserInfor() {
        // A success code alone is not enough. The cart count updates only when both the result and
        // its cart_info are present.
        Disposable d = model.getUserInfor()
                .subscribe(new Consumer<BaseResponse<UserInforEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInforEntity> response) throws Exception {
                        if(response.getCode()==10000){
                            UserInforEntity entity=response.getResult();
                            if(entity!=null&&entity.getCart_info()!=null) {
                                int cartNumber=response.getResult().getCart_info().getCart_num();
                                CartCounter ct=new CartCounter(cartNumber);
                                // The count is both broadcast to live listeners and saved under
                                // "CartCount" for screens that read it later.
                                EventBus.getDefault().post(ct);
                                SPUtils.getInstance().put("CartCount",cartNumber);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
        addSubscribe(d);
    }
    protected void submitReview(String content, int score) {//评论
        // Signals loading before the request. showContent from the completion callback ends it.
        events.showLoading.call();
        Map map=new HashMap(2);
        map.put("score",score);
        map.put("content",content);
        RequestBody body= RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(),map));
        Disposable d=model.resellerReview(body).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) {
                events.reviewSubmitted.call();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // In RxJava, completion does not follow an error, so after a failure showContent
                // is not fired and only baseError handles it.
                baseError(throwable);
            }
        }, new Action() {
            @Override
            public void run() {
                events.showContent.call();
            }
        });
        addSubscribe(d);
    }
}
