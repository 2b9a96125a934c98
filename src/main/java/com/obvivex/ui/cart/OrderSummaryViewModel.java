/*
 * Backs the order summary screen by fetching a margin page and placing orders with it. loadData
 * posts the currency, price and address and, when the returned page has items, stores it in
 * marginPage. placeOrder and codPlaceOrder both require that stored page, because they rebuild the
 * offer list from its items. prePay, checkPay and payFailed are independent requests. Every
 * request turns a parameter map into a JSON body through RequestUtils, runs through the repository
 * with the scheduler and exception transformers, and is handed to addSubscribe. Results reach the
 * view only through the SingleLiveEvent fields of events, so the view must observe them before it
 * triggers calls.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.MarginPageEntity;
import com.obvivex.entity.PayResultEntity;
import com.obvivex.entity.PlaceOrderEntity;
import com.obvivex.entity.SimpleGoodsInfor;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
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

public class OrderSummaryViewModel  extends ToolbarViewModel<DataRepository> {

    /**
     * One-shot signals and payloads that the view observes; every network outcome in this class is
     * reported through these fields.
     */
    public UiEvents events = new UiEvents();
    /**
     * Last margin page that had at least one item; it stays null until such a response arrives and
     * is read by both order-placing methods.
     */
    public ObservableField<MarginPageEntity> marginPage = new ObservableField();

    public OrderSummaryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);


    }

    /**
     * When offline, only a toast is shown and no event fires, so the view gets neither errorEvent
     * nor emptyEvent in that case.
     */
    public void loadData(String currency, float customerPrice, int isAddress) {
        if (CommonUtils.isNetworkAvailable()) {
            realLoad(currency, customerPrice, isAddress);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
        }
    }

    private void realLoad(String currency, float customerPrice, int isAddress) {
        // The currency goes under select_id and isAddress under address_id, next to the price as
        // final_price.
        Map<String, Object> params = new HashMap<>(3);
        params.put("select_id", currency);
        params.put("final_price", customerPrice);
        params.put("address_id", isAddress);

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        addSubscribe(model.marginPage(body).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<MarginPageEntity>>() {
                    @Override
                    public void accept(BaseResponse<MarginPageEntity> response) throws Exception {
                        // A null response, a null result or an empty item list all lead to
                        // emptyEvent and leave marginPage holding its previous value.
                        if (response != null && response.getResult() != null) {
                            MarginPageEntity marginPageEntity = response.getResult();
                            if (marginPageEntity.getItems() != null && marginPageEntity.getItems().size() > 0) {
                                // marginPage is set before the events fire, so observers of
                                // loadSuccessEvent can already read it.
                                marginPage.set(marginPageEntity);

                                events.marginPageResult.setValue(marginPageEntity);
                                events.loadSuccessEvent.call();
                            } else {
                                events.emptyEvent.call();
                            }
                        } else {
                            events.emptyEvent.call();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Network or parse failures surface as errorEvent, are logged, and are
                        // counted under the analytics label server_error_OrderSummary1; each
                        // request in this class uses its own numbered label.
                        events.errorEvent.call();
                        Logger.d("error:" + throwable.message);
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_OrderSummary1");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {


                    }
                })
        );
    }

    /**
     * Unlike loadData, the offline branch also fires requestFailedEvent, so the view can undo any
     * pending state.
     */
    public void prePay(float amount, String currency) {
        if (CommonUtils.isNetworkAvailable()) {
            realprePay(amount, currency);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
            events.requestFailedEvent.call();
        }
    }

    private void realprePay(float amount, String currency) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("amount", amount);
        params.put("currency", currency);

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        addSubscribe(model.pay(body).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<PayResultEntity>>() {
                    @Override
                    public void accept(BaseResponse<PayResultEntity> response) throws Exception {
                        // 10000 is the server's success code
                        if (response.getCode() == 10000) {
                            // On success only payResult fires; any other code shows the server's
                            // message and fires requestFailedEvent.
                            events.payResult.setValue(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            events.requestFailedEvent.call();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The exception path shows a fixed string rather than the throwable's
                        // message, unlike the order-placing handlers.
                        ToastUtils.showShort(R.string.abnomal_state);
                        events.requestFailedEvent.call();
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_OrderSummary2");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {


                    }
                })
        );
    }


    /**
     * Entry point for the order variant that carries order numbers and select_id 0; offline it
     * toasts and fires requestFailedEvent.
     */
    public void placeOrder(float customerPrice, int isAddress, String orderId, String number, String full_name, String whatsapp) {
        if (CommonUtils.isNetworkAvailable()) {
            realPlaceOrder(customerPrice, isAddress, orderId, number, full_name, whatsapp);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
            events.requestFailedEvent.call();
        }
    }

    public void realPlaceOrder(float customerPrice, int isAddress, String orderId, String number, String full_name, String whatsapp) {
        // Requires marginPage to be set by a successful loadData, because the item list is read
        // straight from it. Each item becomes one SimpleGoodsInfor of offer id and count; for
        // example, items (offer 5, num 2) and (offer 9, num 1) produce offer_item [(5,2),(9,1)].
        List<MarginPageEntity.ItemsBean> goodsBeans = marginPage.get().getItems();
        List<SimpleGoodsInfor> goodsInfors = new ArrayList<>();
        for (MarginPageEntity.ItemsBean cartGoodsBean : goodsBeans) {
            goodsInfors.add(new SimpleGoodsInfor(cartGoodsBean.getOffer_id(), cartGoodsBean.getNum()));
        }

        Map<String, Object> reqParam = new HashMap<>(16);
        reqParam.put("offer_item", goodsInfors);
        // isAddress is sent as consumer_id, number as rzy_order_number and orderId as
        // order_number.
        reqParam.put("consumer_id", isAddress);
        reqParam.put("final_customer_price", customerPrice);
        reqParam.put("rzy_order_number", number);
        reqParam.put("order_number", orderId);

        // The full_name argument is sent under the phone key and whatsapp under the email key.
        reqParam.put("phone", full_name);
        reqParam.put("email", whatsapp);
        // select_id 0 marks this variant; codRealPlaceOrder sends 1 with empty order numbers.
        reqParam.put("select_id", 0);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), reqParam));
        addSubscribe(model.placeOrder(body).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<PlaceOrderEntity>>() {
                               @Override
                               public void accept(BaseResponse<PlaceOrderEntity> response) throws Exception {
                                   // On 10000 the result is published before orderPlacedEvent
                                   // fires, so the view can read placeOrderResult when reacting to
                                   // the signal.
                                   if (response.getCode() == 10000) {
                                       events.placeOrderResult.setValue(response.getResult());
                                       events.orderPlacedEvent.call();
                                   } else if (response.getCode() == 1010) {
                                       events.specialCodeEvent.call();
                                   } else {
                                       ToastUtils.showShort(response.getMessage());
                                       events.requestFailedEvent.call();
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // Failures show the throwable's own message, then fire
                                   // requestFailedEvent and report under label 3.
                                   ToastUtils.showShort(throwable.getMessage());
                                   events.requestFailedEvent.call();
                                   MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_OrderSummary3");
                                   AppHelper.umengServerError();
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                               }
                           }
                )
        );
    }

    /**
     * Builds the body from parameters whose names differ from its keys: full_name fills
     * razorpay_payment_id, company fills razorpay_order_id, address fills razorpay_signature, the
     * float order_id fills amount and phone fills order_number.
     */
    public void checkPay(String full_name, String address, String company, float order_id, String phone) {

        Map<String, Object> params = new HashMap<>(16);
        params.put("razorpay_payment_id", full_name);
        params.put("razorpay_order_id", company);
        params.put("razorpay_signature", address);
        params.put("amount", order_id);
        params.put("order_number", phone);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        addSubscribe(model.payCheck(body).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   // Success shows the pay_success toast and fires
                                   // paySuccessEvent; any other code goes to payFailedWithOrderID,
                                   // which opens the failure screen.
                                   if (response.getCode() == 10000) {
                                       ToastUtils.showShort(R.string.pay_success);
                                       events.paySuccessEvent.call();
                                   } else {

                                       payFailedWithOrderID();
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // A request exception only toasts and fires requestFailedEvent;
                                   // the failure screen is not opened on this path.
                                   ToastUtils.showShort(R.string.abnomal_state);
                                   events.requestFailedEvent.call();

                                   MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_OrderSummary4");
                                   AppHelper.umengServerError();

                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }
                )
        );
    }

    /**
     * Posts the order id as order_id; the response, the error and completion are all ignored, so
     * callers get no event back.
     */
    public void payFailed(int order_id){
        Map<String, Object> params = new HashMap<>(16);
        params.put("order_id", order_id);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        addSubscribe(model.payFailed(body).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {


                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {


                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }
                )
        );
    }

    /**
     * Opens PayFailedActivity through the base view model, then fires requestFailedEvent so the
     * summary view can reset.
     */
    public void payFailedWithOrderID(){
        startActivity(PayFailedActivity.class);
        events.requestFailedEvent.call();
    }


    /**
     * Entry point for the select_id 1 variant; offline it toasts and fires requestFailedEvent.
     */
    public void codPlaceOrder(float customerPrice, int isAddress, String full_name, String whatsapp) {
        if (CommonUtils.isNetworkAvailable()) {
            codRealPlaceOrder(customerPrice,isAddress,full_name,whatsapp);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
            events.requestFailedEvent.call();
        }
    }


    public void codRealPlaceOrder(float customerPrice, int isAddress, String full_name, String whatsapp) {
        // Same precondition as realPlaceOrder: marginPage must already hold a page with items.
        List<MarginPageEntity.ItemsBean> goodsBeans =marginPage.get().getItems();
        List<SimpleGoodsInfor> goodsInfors = new ArrayList<>();
        for (MarginPageEntity.ItemsBean cartGoodsBean : goodsBeans) {
            goodsInfors.add(new SimpleGoodsInfor(cartGoodsBean.getOffer_id(), cartGoodsBean.getNum()));
        }

        Map<String, Object> reqParam = new HashMap<>(16);
        reqParam.put("offer_item", goodsInfors);
        reqParam.put("consumer_id", isAddress);
        reqParam.put("final_customer_price", customerPrice);
        // This variant sends empty strings for both order numbers and select_id 1; the same phone
        // and email key mapping applies.
        reqParam.put("rzy_order_number", "");
        reqParam.put("order_number", "");

        reqParam.put("phone", full_name);
        reqParam.put("email", whatsapp);
        reqParam.put("select_id", 1);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), reqParam));
        addSubscribe(model.placeOrder(body).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<PlaceOrderEntity>>() {
                               @Override
                               public void accept(BaseResponse<PlaceOrderEntity> response) throws Exception {
                                   // Success here fires paySuccessEvent rather than
                                   // orderPlacedEvent, so the view goes straight to its paid
                                   // handling.
                                   if (response.getCode() == 10000) {
                                       events.placeOrderResult.setValue(response.getResult());
                                       events.paySuccessEvent.call();
                                   } else if (response.getCode() == 1010){
                                       events.specialCodeEvent.call();
                                   } else {
                                       ToastUtils.showShort(response.getMessage());
                                       events.requestFailedEvent.call();
                                       // A non-success code is also counted under label 5 here,
                                       // but without AppHelper.umengServerError; the exception
                                       // path below calls both.
                                       MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_OrderSummary5");
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   ToastUtils.showShort(throwable.getMessage());
                                   events.requestFailedEvent.call();
                                   MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_OrderSummary5");
                                   AppHelper.umengServerError();
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                               }
                           }
                )
        );
    }


    /**
     * Groups every SingleLiveEvent the summary screen observes; typed fields carry a payload via
     * setValue, and untyped ones are bare signals fired with call().
     */
    public class UiEvents {
        public SingleLiveEvent errorEvent = new SingleLiveEvent();
        public SingleLiveEvent loadSuccessEvent = new SingleLiveEvent();
        public SingleLiveEvent emptyEvent = new SingleLiveEvent();

        /**
         * Set only by a successful loadData, together with marginPage.
         */
        public SingleLiveEvent<MarginPageEntity> marginPageResult = new SingleLiveEvent<>();
        public SingleLiveEvent<PayResultEntity> payResult = new SingleLiveEvent<>();
        /**
         * Set on code 10000 by both order-placing variants, just before their respective success
         * signal.
         */
        public SingleLiveEvent<PlaceOrderEntity> placeOrderResult = new SingleLiveEvent<>();

        public SingleLiveEvent orderPlacedEvent = new SingleLiveEvent();

        public SingleLiveEvent paySuccessEvent = new SingleLiveEvent();
        /**
         * Shared failure signal for prePay, placeOrder, checkPay, codPlaceOrder and
         * payFailedWithOrderID, including their offline branches.
         */
        public SingleLiveEvent requestFailedEvent = new SingleLiveEvent();
        public SingleLiveEvent specialCodeEvent = new SingleLiveEvent();


    }

}
