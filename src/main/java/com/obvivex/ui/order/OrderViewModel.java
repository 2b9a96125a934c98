/*
 * Drives a paged, filterable order list. Filter state lives in one filter object: the status comes
 * from the radio buttons and the title from the text box. Every filter change, and every
 * PayResultEvent on the bus, calls refresh. refresh clears the rows, resets to page 1 and calls
 * loadOrderList. loadOrderList posts limit, offset and filter as JSON, then appends the returned
 * rows through setList, which signals either the empty or the list state. loadMoreListItem moves
 * to the next page, and a failed load steps it back. initData must run before any click or text
 * change, because it creates the filter.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppListEntity;
import com.obvivex.entity.OrderListFilterEntity;
import com.obvivex.view.model.BaseListViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.OrderListItemViewModel;
import unnamed.OrderStatusUtils;
import unnamed.PayResultEvent;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderViewModel extends BaseListViewModel<OrderAppListEntity.ResBean, DataRepository> {


    /**
     * Holds every row loaded since the last refresh; refresh clears it and each successful page
     * appends to it.
     */
    public ObservableList<OrderListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<OrderListItemViewModel> itemBinding = ItemBinding.of(4, R.layout.order_list_item);
    public OrderUiEvents uiEvents = new OrderUiEvents();
    /**
     * Null until initData runs; the same object is sent in every list request, so its status and
     * title persist across pages.
     */
    private OrderListFilterEntity filter;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any payment result reloads the list from page one; the subscription is kept so
        // removeRxBus can remove it from RxSubscriptions.
        busSubscription = RxBus.getDefault().toObservable(PayResultEvent.class)
                .subscribe(event -> {
                    refresh();
                });
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busSubscription);
    }

    /**
     * Each known radio button id sets the status filter and logs an analytics event; unknown ids
     * fall through, so every click still fires filterChanged and reloads.
     */
    public View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            // Click instrumentation hook, called before the view id is handled.
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.rb_all:
                    filter.setDrder_status(OrderStatusUtils.getOrderStatus(0));
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "orders_all");
                    break;
                case R.id.rb_ordered:
                    filter.setDrder_status(OrderStatusUtils.getOrderStatus(1));
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "orders_ordered");
                    break;
                case R.id.rb_shipped:
                    filter.setDrder_status(OrderStatusUtils.getOrderStatus(2));
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "orders_shipped");
                    break;
                case R.id.rb_delivered:
                    filter.setDrder_status(OrderStatusUtils.getOrderStatus(4));
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "orders_delivered");
                    break;
                case R.id.rb_exchange:
                    filter.setDrder_status(OrderStatusUtils.getOrderStatus(4));
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "orders_exchange");
                    break;

                case R.id.rb_return:
                    filter.setDrder_status(OrderStatusUtils.getOrderStatus(5));
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "orders_return");
                    break;
                case R.id.rb_cancelled:
                    filter.setDrder_status(OrderStatusUtils.getOrderStatus(6));
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "orders_cancelled");
                    break;
                default:
                    break;

            }
            uiEvents.filterChanged.call();
            refresh();
        }
    };

    public void initToolbar() {
        setBackVisible(View.GONE);
        setMyCatalogVisible(View.GONE);
    }

    /**
     * 1-based page number; loadOrderList derives the request offset from it.
     */
    private int pageIndex = 1;

    private Disposable busSubscription;

    public OrderViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void initData() {
        // A fresh filter on each call, so calling initData again drops any status and title set
        // before.
        filter = new OrderListFilterEntity();
        refresh();
    }

    public void afterTextChanged(String title) {
        uiEvents.filterChanged.call();
        // The title is set before refresh so the reload request already carries it.
        filter.setTitle(title);
        refresh();
    }

    public void refresh() {
        listEvents.refreshList.call();
        uiEvents.filterChanged.call();
        Logger.d("OrderViewModel:refresh()");
        // Rows are cleared and pageIndex reset before loading, because the offset is computed from
        // pageIndex and new rows are appended.
        items.clear();
        pageIndex = 1;
        loadOrderList();
    }

    public void loadMoreListItem() {
        // Incremented before the request; the error callback decrements it again so a retry asks
        // for the same page.
        pageIndex++;
        loadOrderList();
    }


    public void loadOrderList() {
        Map<String, Object> params = new HashMap<>(16);
        int pageSize = 20;
        params.put("limit", pageSize);
        // Offset is the number of rows on earlier pages, e.g. pageIndex 3 with pageSize 20 gives
        // offset 40.
        params.put("offset", (pageIndex - 1) * pageSize);
        params.put("filter", filter);

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));


        // Disposes the previous list request first, so a response still in flight from before a
        // refresh cannot append rows to the cleared list.
        removeSubscribe(listDisposable);
        Disposable disposable = ((DataRepository) model)
                .orderAppList(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<OrderAppListEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderAppListEntity> response) {
                        // When the base class has already handled an error response, no rows are
                        // added and hasMore is left unchanged.
                        if (isConsumeBaseException(response)) {
                            return;
                        }
                        OrderAppListEntity result = response.getResult();
                        // hasMore is set false when total is at most the current page's offset,
                        // e.g. total 40 on page 3 gives offset 40; this code never sets it back to
                        // true.
                        if (result.getTotal() <= (pageIndex - 1) * pageSize) {
                            uiEvents.hasMore.setValue(false);
                        }
                        setList(result.getRes());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (throwable != null) {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                        // Keeps pageIndex at 1 or above after a failed first page.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        listEvents.loadFailed.call();
                        uiEvents.loadingDone.setValue("");
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // loadingDone is sent from the completion callback; a failed request
                        // sends it after loadFailed.
                        uiEvents.loadingDone.setValue("");
                    }
                });
        addSubscribe(listDisposable = disposable);
    }


    /**
     * Appends to the accumulated rows, so the empty state is shown only when no page so far has
     * returned any row.
     */
    private void setList(List<OrderAppListEntity.ResBean> list) {
        for (OrderAppListEntity.ResBean entity : list) {
            items.add(new OrderListItemViewModel(this, entity));
        }

        if (items.size() < 1) {
            listEvents.showEmpty.call();
        } else {
            listEvents.showList.call();
        }
    }


    /**
     * filterChanged is public, while loadingDone and hasMore are package-private and meant for
     * observers in this package.
     */
    public class OrderUiEvents {
        public SingleLiveEvent filterChanged = new SingleLiveEvent<>();
        SingleLiveEvent<Object> loadingDone = new SingleLiveEvent<>();
        SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
    }

    /**
     * Signals the list container's state changes: failure, list shown, empty shown and the start
     * of a refresh.
     */
    public class OrderListEvents {
        public SingleLiveEvent loadFailed = new SingleLiveEvent<>();
        public SingleLiveEvent showList = new SingleLiveEvent<>();
        public SingleLiveEvent showEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent refreshList = new SingleLiveEvent<>();
    }

    public OrderListEvents listEvents = new OrderListEvents();

}
