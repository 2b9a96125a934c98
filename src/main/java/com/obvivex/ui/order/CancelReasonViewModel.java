/*
 * Loads the cancellation details of one order and exposes them as bound text fields plus a product
 * list. initData stores the id and calls quest, which posts a JSON body holding order_id to
 * orderAppCancelInfo. On reply, each returned value is shown after a localized label. Product rows
 * are copied from OrderDetailViewModel's static products list, not from this response, so that
 * list must already be filled or no rows appear.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppCancelInfoEntity;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.JsonUtils;
import unnamed.ListItemViewModel;
import unnamed.MediaTypes;
import unnamed.ProductDetailItemViewModel;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CancelReasonViewModel extends BaseListViewModel<Object, DataRepository> {
    /**
     * Set by initData before quest runs; quest reads it on every call.
     */
    private int orderId;

    public CancelReasonViewModel(@NonNull Application application, DataRepository repository) {
        super(application,repository);
    }
    public ObservableField<String> cancelOperator = new ObservableField<>();
    public ObservableField<String> cancelReason = new ObservableField<>();
    public ObservableField<String> orderUncomment = new ObservableField<>();
    public CancelUiEvents uiEvents = new CancelUiEvents();
    public ObservableList<ListItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * Every row uses view_order_details_good bound on variable id 4.
     */
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(4, R.layout.view_order_details_good);

    public void initToolBar() {
        // Title text comes from resources through the application instance, not the view model's
        // own context.
        setTitle(AppApplication.instance.getResources().getString(R.string.cancel_reason2));
        backAndTitle();
    }

    public void initData(int id){
        orderId = id;
        quest();
    }
    public void quest(){
        // Both the success and error paths raise hideLoadingEvent afterwards, so loading always
        // ends.
        uiEvents.loadingEvent.call();
        Map<String, Object> requestMap = new HashMap<>(1);
        requestMap.put("order_id", orderId);
        // The single-entry map is turned into the request string by RequestUtils and sent as a
        // JSON-typed body.
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), requestMap));
        addSubscribe(model.orderAppCancelInfo(body).subscribe(new Consumer<BaseResponse<OrderAppCancelInfoEntity>>() {
            @Override
            public void accept(BaseResponse<OrderAppCancelInfoEntity> response) {
                uiEvents.hideLoadingEvent.call();
                OrderAppCancelInfoEntity cancelInfo = response.getResult();
                // Each field is label plus value: the cancel_operator label followed by
                // JsonUtils.toString of the canceller.
                cancelOperator.set(getApplication().getResources().getString(R.string.cancel_operator)+ JsonUtils.toString(cancelInfo.getCanceller()));
                cancelReason.set(getApplication().getResources().getString(R.string.cancel_reason3)+JsonUtils.toString(cancelInfo.getCancel_reason()));
                orderUncomment.set(getApplication().getResources().getString(R.string.cancel_description)+JsonUtils.toString(cancelInfo.getOrder_uncomment()));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // baseError handles the failure, loading is hidden, and AppHelper.umengServerError
                // records it.
                baseError(throwable);
                uiEvents.hideLoadingEvent.call();
                AppHelper.umengServerError();
            }
        }));
        // Runs right after the request is subscribed, whatever its outcome; goodsItems is not
        // cleared, so a second quest call lists every product twice.
        List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> products = OrderDetailViewModel.products;
        if(products!=null){
            for (OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean product : products) {
                goodsItems.add(new ProductDetailItemViewModel(this,product));
            }
        }
    }
    /**
     * contentEvent, hideLoadingEvent and emptyEvent are watched by the activity; loadingEvent is
     * raised when quest starts.
     */
    public class CancelUiEvents {
        public SingleLiveEvent loadingEvent = new SingleLiveEvent();
        public SingleLiveEvent contentEvent = new SingleLiveEvent();
        public SingleLiveEvent hideLoadingEvent = new SingleLiveEvent();
        public SingleLiveEvent emptyEvent = new SingleLiveEvent();
    }
}
