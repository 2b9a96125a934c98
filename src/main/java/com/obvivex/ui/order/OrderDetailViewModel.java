/*
 * Loads one order's detail from the server and flattens it into a list of typed row view models,
 * which itemBinding maps to layouts: summary, divider, product heading, one row per product, a
 * button row and a footer. Order actions (delete, confirm receipt, cash on delivery, review,
 * return, cancel, tracking) either post a JSON body built by RequestUtils or open an activity with
 * the stored order id. Results reach the view through the SingleLiveEvent fields in UiEvents.
 * Payment runs in two steps: orderPay fills the shared razpayEntity and calls prePay to request
 * payment data, then checkPay sends the gateway ids and signature for verification. initData must
 * run first so orderId is set, and orderInfo must be loaded before orderPay, confirm or review
 * read it.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.AppInfoEntity;
import com.obvivex.entity.MarginPageEntity;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.entity.PayResultEntity;
import com.obvivex.entity.PlaceOrderEntity;
import com.obvivex.entity.RazpayEntity;
import com.obvivex.ui.cart.PayFailedActivity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.AppHelper;
import unnamed.AnalyticsTracker;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ListItemViewModel;
import unnamed.MediaTypes;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.OrderButtonsViewModel;
import unnamed.OrderInfoItemViewModel;
import unnamed.OrderProductItemViewModel;
import unnamed.OrderStatusUtils;
import unnamed.PayResultEvent;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import unnamed.StringItemViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.CommonUtils;

public class OrderDetailViewModel extends BaseListViewModel<Object, DataRepository> {
    /**
     * Holds the last successful detail response and is replaced on each reload; initRequestData,
     * orderPay and review dereference it without a null check.
     */
    public ObservableField<OrderAppInfoEntity> orderInfo = new ObservableField<>();
    /**
     * One-shot events the view observes; confirmEvent and deleteEvent have package access, so only
     * classes in this package can observe them.
     */
    public UiEvents uiEvents = new UiEvents();
    //支付参数
    private RazpayEntity razpayEntity = new RazpayEntity();
    /**
     * Rows in display order; the success handler clears it before rebuilding, so a reload replaces
     * the rows instead of appending a second set.
     */
    public ObservableList<ListItemViewModel> items = new ObservableArrayList<>();
    /**
     * Set by initData and read by deleteOrders, confirm, review and the navigation methods;
     * convertToCod and questOrderAppInfo take their own id parameter instead.
     */
    private int orderId;
    private double totalCost;//产品总费用
    /**
     * orderStatus, inSevenDays, newMark and totalCost are cached by initRequestData on each load;
     * orderStatus decides the item type of every product row and of the button row.
     */
    private String orderStatus;
    private boolean inSevenDays;
    private int newMark;

    public class UiEvents {
        public SingleLiveEvent showLoadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showContentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showEmptyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dismissDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showErrorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<MarginPageEntity> marginPageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<PayResultEntity> payResultEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<PlaceOrderEntity> placeOrderEvent = new SingleLiveEvent<>();//下单
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent paySuccessEvent = new SingleLiveEvent<>();//费用支付成功
        public SingleLiveEvent payFailedEvent = new SingleLiveEvent<>();
        SingleLiveEvent<Object> confirmEvent = new SingleLiveEvent<>();//点击确认订单(收货)
        SingleLiveEvent<Object> deleteEvent = new SingleLiveEvent<>();//删除订单
        public SingleLiveEvent<RazpayEntity> razpayEvent = new SingleLiveEvent<>();//生成支付订单
        public SingleLiveEvent reviewSuccessEvent = new SingleLiveEvent<>(); //评论成功
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent codClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<OrderAppInfoEntity.ResBean.OnLineToCod> codChargeEvent = new SingleLiveEvent<>();//设置cod
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();//关闭
    }

    public OrderDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Shows only the back button and the title, which is set to the order details string; catalog,
     * cart and search are hidden.
     */
    public void initToolbar() {
        setBackVisible(View.VISIBLE);
        setTitleVisible(View.VISIBLE);
        setMyCatalogVisible(View.GONE);
        setCartVisible(View.GONE);
        setSearchVisible(View.GONE);
        setTitle(getApplication().getResources().getString(R.string.order_details));
    }

    /**
     * 初始化数据
     */
    public void initData(int orderId) {
        // Stored before the request because the later actions read the field, not a parameter.
        this.orderId = orderId;
        questOrderAppInfo(orderId);
    }

    public void questOrderAppInfo(final int orderId) {
        // 判断网络是否可用
        if (!CommonUtils.isNetworkAvailable()) {
            ToastUtils.showShort(R.string.network_anomaly);
            uiEvents.showErrorEvent.call();
            uiEvents.finishEvent.call();
            return;
        }
        uiEvents.showContentEvent.call();
        //构建参数
        Map<String, Object> map = new HashMap<>(1);
        AppInfoEntity orderAppInfo = new AppInfoEntity(orderId);
        map.put("filter", orderAppInfo);
        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), map);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);
        addSubscribe(model.orderAppInfo(body).subscribe(
                new Consumer<BaseResponse<OrderAppInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderAppInfoEntity> response) {
                        // Clearing first matters on reloads, for example after convertToCod
                        // succeeds; without it every row would be added twice.
                        items.clear();
                        orderInfo.set(response.getResult());
                        uiEvents.dismissDialogEvent.call();
                        // Must follow orderInfo.set, because initRequestData reads everything from
                        // orderInfo.get().
                        initRequestData();
                        razpayEntity.setPhone(response.getResult().getRes().getOrder_information().getConsumer_phone());
                        // Only a mark of exactly 0 raises loadMoreEvent; any other value skips it.
                        if (orderInfo.get().getMark() == 0) {
                            uiEvents.loadMoreEvent.call();
                        }
                        // A cash-on-delivery offer is forwarded only when the response has one; it
                        // first gets the order's current is_cod flag, so the observer sees both in
                        // one object.
                        OrderAppInfoEntity.ResBean.OnLineToCod online_to_cod = response.getResult().getRes().getOnline_to_cod();
                        if (online_to_cod != null) {
                            online_to_cod.setIs_cod(response.getResult().getRes().getOrder_information().isIs_cod());
                            uiEvents.codChargeEvent.setValue(online_to_cod);
                        }
                        uiEvents.finishEvent.call();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the empty state replaces the content, baseError handles the
                        // throwable, and the server error is reported through AppHelper after
                        // finishEvent.
                        uiEvents.showEmptyEvent.call();
                        baseError(throwable);
                        uiEvents.finishEvent.call();
                        AppHelper.umengServerError();
                    }
                }));
    }

    //需要用到的数据
    public static List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> products;

    /**
     * Rows are added in a fixed order: summary (type 0), divider (12), product heading (11),
     * products, buttons, footer (21). Every type returned here needs a matching case in
     * itemBinding, or the row gets no layout.
     */
    private void initRequestData() {
        items.add(new OrderInfoItemViewModel(this, orderInfo.get().getRes()) {
            @Override
            public int getItemType() {
                return 0;
            }
        });
        items.add(new ListItemViewModel(this, null) {
            @Override
            public int getItemType() {
                return 12;
            }
        });
        StringItemViewModel productTitle = new StringItemViewModel(this, getApplication().getResources().getString(R.string.product)) {
            @Override
            public int getItemType() {
                return 11;
            }
        };
        items.add(productTitle);
        products = orderInfo.get().getRes().getOrder_info().getProducts();
        orderStatus = orderInfo.get().getRes().getOrder_info().getOrder_status();
        // Every product row returns the same state code from
        // OrderStatusUtils.getState(orderStatus); itemBinding maps states 1 to 9, 101 and 106 to
        // the product layout.
        for (OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean product : products) {
            items.add(new OrderProductItemViewModel(this, product) {
                @Override
                public int getItemType() {
                    return OrderStatusUtils.getState(orderStatus);
                }
            });
        }
        inSevenDays = orderInfo.get().getRes().getOrder_information().isIn_seven_days();
        newMark = this.orderInfo.get().getNew_mark();
        totalCost = this.orderInfo.get().getRes().getOrder_charge().getTotal_cost();
        // Its second argument is the state plus 30, for example state 3 gives 33 and state 101
        // gives 131, the values itemBinding lists for the button layout.
        items.add(new OrderButtonsViewModel(this, OrderStatusUtils.getState(orderStatus) + 30, inSevenDays, newMark, totalCost) {
        });
        //添加底部项
        items.add(new OrderInfoItemViewModel(this, orderInfo.get().getRes()) {
            @Override
            public int getItemType() {
                return 21;
            }
        });
    }

    /**
     * Deletes only this order. Success posts PayResultEvent(0) on RxBus and closes the screen; the
     * completion action dismisses the dialog.
     */
    public void deleteOrders() {
        uiEvents.showContentEvent.call();

        Map<String, Object> map = new HashMap<>(1);
        // orderId is boxed, so order_ids is sent as a one-element list.
        map.put("order_ids", Arrays.asList(orderId));
        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), map);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);
        addSubscribe(model.deleteOrder(body)
                .subscribe(
                        new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> response) {
                                RxBus.getDefault().post(new PayResultEvent(0));
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                baseError(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                                uiEvents.dismissDialogEvent.call();
                            }
                        }
                ));
    }

    /**
     * Switches the given order to cash on delivery using the charge and totals the caller
     * supplies; the floats are boxed into the map. Success reloads the detail with the same id,
     * which rebuilds the rows and raises codChargeEvent again if the server still returns an
     * offer.
     */
    public void convertToCod(int orderId, float cod_charge, float order_total, float finalCustomerPrice) {

        Map<String, Object> map = new HashMap<>(4);
        map.put("order_id", orderId);
        map.put("cod_charge", cod_charge);
        map.put("order_total", order_total);
        map.put("final_customer_price", finalCustomerPrice);

        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), map);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);
        addSubscribe(model.convertToCod(body)
                .subscribe(
                        new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> response) {
                                questOrderAppInfo(orderId);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // On error the view also gets finishEvent after baseError.
                                baseError(throwable);
                                uiEvents.finishEvent.call();
                            }
                        }, new Action() {
                            @Override
                            public void run() {

                            }
                        }
                ));
    }

    /**
     * Confirms receipt of the order; on success the dialog closes and review() opens a review
     * screen, which reads orderInfo, so the detail must be loaded.
     */
    public void confirm() {
        uiEvents.showContentEvent.call();
        Map<String, Object> map = new HashMap<>(1);
        map.put("order_id", orderId);
        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), map);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);
        addSubscribe(model.orderAppConfirm(body)
                .subscribe(
                        new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> response) {
                                uiEvents.dismissDialogEvent.call();
                                //确认后跳转评论
                                review();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                baseError(throwable);
                                uiEvents.dismissDialogEvent.call();
                            }
                        }
                ));
    }

    public void delete() {
        // Sends no request; it only raises deleteEvent, while deleteOrders performs the deletion.
        uiEvents.deleteEvent.call();
    }

    public void orderPay() {
        // Order of steps: loading shown, entity filled and published on razpayEvent, then the pay
        // request. Observers therefore get the entity even when prePay fails.
        uiEvents.showLoadingEvent.call();

        //请求支付凭证
        OrderAppInfoEntity entity = orderInfo.get();
        // The double total is narrowed to float, and that float, not the double, is what the
        // entity and the pay request both carry.
        float totalCost = (float) entity.getRes().getOrder_charge().getTotal_cost();
        String totalCurrency = entity.getRes().getOrder_info().getCurrency();
        String orderNumber = entity.getRes().getOrder_info().getOrder_number();
        razpayEntity.setCurrency(totalCurrency);
        razpayEntity.setTotalPrice(totalCost);
        uiEvents.razpayEvent.setValue(razpayEntity);
        prePay(totalCost, totalCurrency, orderNumber);
    }

    public void prePay(float totalCost, String totalCurrency, String orderNumber) {
        // Offline shows a toast and fires payFailedEvent, as the other pay failures do.
        if (CommonUtils.isNetworkAvailable()) {
            realprePay(totalCost, totalCurrency, orderNumber);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
            uiEvents.payFailedEvent.call();
        }
    }

    /**
     * Requests payment data for the order number, amount and currency. A response code of 10000
     * publishes the result on payResultEvent; any other code toasts the server message and raises
     * payFailedEvent.
     */
    private void realprePay(float totalCost, String totalCurrency, String orderNumber) {
        //构建参数
        Map<String, Object> map = new HashMap<>(16);
        map.put("amount", totalCost);
        map.put("currency", totalCurrency);
        map.put("order_number", orderNumber);
        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), map);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);
        addSubscribe(model.pay(body)
                .compose(RxUtils.schedulersTransformer())                            //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<PayResultEntity>>() {
                               @Override
                               public void accept(BaseResponse<PayResultEntity> response) throws Exception {
                                   if (response.getCode() == 10000) {
                                       uiEvents.payResultEvent.setValue(response.getResult());
                                   } else {
                                       ToastUtils.showShort(response.getMessage());
                                       uiEvents.payFailedEvent.call();
                                   }
                               }
                           }, (Consumer<ResponseThrowable>) throwable -> {
                               // A request error gets a generic toast instead of a server message,
                               // then payFailedEvent and an error report.
                               ToastUtils.showShort(R.string.abnomal_state);
                               uiEvents.payFailedEvent.call();
                               AppHelper.umengServerError();
                           }
                        , () -> {
                        }));
    }

    //校验支付结果
    public void checkPay(String razorpay_payment_id, String razorpay_signature, String razorpay_order_id, float totalCost, String orderNumber) {
        //构建参数
        Map<String, Object> map = new HashMap<>(16);
        // The gateway's payment id, order id and signature go to the server with the amount and
        // order number. Code 10000 toasts success and raises paySuccessEvent; any other code opens
        // the failure screen through payFailedWithOrderID; a request error only toasts and raises
        // payFailedEvent.
        map.put("razorpay_payment_id", razorpay_payment_id);
        map.put("razorpay_order_id", razorpay_order_id);
        map.put("razorpay_signature", razorpay_signature);
        map.put("amount", totalCost);
        map.put("order_number", orderNumber);

        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), map);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);
        addSubscribe(model.payCheck(body)
                .compose(RxUtils.schedulersTransformer())                            //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   if (response.getCode() == 10000) {
                                       ToastUtils.showShort(R.string.pay_success);
                                       uiEvents.paySuccessEvent.call();
                                   } else {
                                       payFailedWithOrderID();
                                   }
                               }
                           }, (Consumer<ResponseThrowable>) throwable -> {
                               ToastUtils.showShort(R.string.abnomal_state);
                               uiEvents.payFailedEvent.call();
                               AppHelper.umengServerError();
                           }
                        , () -> {
                        }));
    }

    public void payFailedWithOrderID() {
        // Opens the failure screen and also raises payFailedEvent, so observers see the same event
        // as for the other payment failures.
        startActivity(PayFailedActivity.class);
        uiEvents.payFailedEvent.call();
    }

    /**
     * 已有评论时查看评论，否则进入商品评论
     */
    public void review() {
        // Both targets receive the id as order_id. With a review count of 0 the product review
        // form opens; any count above 0 opens the existing reviews.
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);

        if (orderInfo.get().getRes().getReview_count() > 0) {
            startActivity(ViewReviewActivity.class, bundle);
        } else {
            startActivity(ReviewProductActivity.class, bundle);
        }
    }

    public void returnInformation() {
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);
        // Passes the order id as order_id, the key all the navigation methods here use.
        startActivity(ReturnInfomationActivity.class, bundle);
    }

    public void cancel() {
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);
        // The reason picker opens first, then Order_Click_Btn_Cancel is logged with the
        // Reseller_id value read from SPUtils.
        startActivity(SelectReasonActivity.class, bundle);

        Bundle bundleRT = new Bundle();
        bundleRT.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        AnalyticsTracker.getInstance().logEvent("Order_Click_Btn_Cancel", bundleRT);
    }

    public void cancelReason() {
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);
        startActivity(CancelReasonActivity.class, bundle);
    }

    public void trackClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);
        startActivity(TrackingActivity.class, bundle);
    }

    public void covertToCodClick() {
        // Only raises codClickEvent; no request is sent until convertToCod is called.
        uiEvents.codClickEvent.call();
    }

    public void confirmClick() {
        // Raises confirmEvent with an empty-string payload; the request itself is sent by
        // confirm().
        uiEvents.confirmEvent.setValue("");
    }

    /**
     * 点击退货
     */
    public void returnClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);
        // Opens the return screen, then logs Order_Click_Btn_Return with the stored Reseller_id,
        // the same pattern as cancel().
        startActivity(ReturnForActivity.class, bundle);

        Bundle bundleRT = new Bundle();
        bundleRT.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        AnalyticsTracker.getInstance().logEvent("Order_Click_Btn_Return", bundleRT);
    }

    /**
     * Picks a layout from each row's getItemType(). The numbers must match those set in
     * initRequestData, including the state codes from OrderStatusUtils.getState and the same codes
     * plus 30; a type with no case gets no layout set.
     */
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ListItemViewModel item) {
            switch (item.getItemType()) {
                case 0:
                    itemBinding.set(4, R.layout.include_order_detail);
                    break;
                case 21:
                    itemBinding.set(4, R.layout.view_order_detail_rear);
                    break;
                //商品项
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 101:
                case 106:
                    itemBinding.set(4, R.layout.order_detail_product);
                    break;
                case 12:
                    itemBinding.set(4, R.layout.divider_12_f5f5f5);
                    break;
                case 11:
                    itemBinding.set(4, R.layout.view_order_detail_head);
                    break;
                //按钮项
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 131:
                case 136:
                    itemBinding.set(4, R.layout.view_order_detail_but);
                    break;
                default:
                    break;
            }
        }
    });
    /**
     * Kept so that removeRxBus can remove the same subscription registered in registerRxBus.
     */
    private Disposable rxBusSubscription;

    /**
     * 注册rxbus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every String posted on RxBus reaches this subscriber; only the exact text
        // OrderDetailActivity closes the screen, and any other string is ignored.
        rxBusSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) {
                        //处理接收到的数据
                        if ("OrderDetailActivity".equals(data)) {
                            finish();
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(rxBusSubscription);
    }

    /**
     * 移除rxbus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(rxBusSubscription);
    }

    //提交评论
    protected void submitReview(String content, int score) {
        // Sends only score and content. Success raises reviewSuccessEvent, failure goes to
        // baseError, and the completion action dismisses the dialog.
        uiEvents.showContentEvent.call();

        Map<String, Object> map = new HashMap<>(2);
        map.put("score", score);
        map.put("content", content);
        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), map);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);
        addSubscribe(model.resellerReview(body)
                .subscribe(
                        new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> response) {
                                uiEvents.reviewSuccessEvent.call();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                baseError(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                                uiEvents.dismissDialogEvent.call();
                            }
                        }
                ));
    }
}
