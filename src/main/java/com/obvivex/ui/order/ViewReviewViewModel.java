/*
 * Builds the list behind a screen that shows the review of one order. initData first fills the
 * list with a header row, one row per product taken from OrderDetailViewModel.products, and a
 * divider. It then posts the order id to the review endpoint and appends a single review row when
 * a non-null result arrives. Each row's getItemType picks its layout through itemBinding, and
 * holder.event is set to 3 while the request runs, 0 on success and 1 on failure.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.entity.OrderAppReviewInfoEntity;
import com.obvivex.entity.ReViewEntiyt;
import com.obvivex.view.model.BaseListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ListItemViewModel;
import unnamed.MediaTypes;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ProductDetailItemViewModel;
import unnamed.RequestUtils;
import unnamed.ReviewItemViewModel;
import unnamed.StringItemViewModel;
import io.reactivex.functions.Consumer;

public class ViewReviewViewModel extends BaseListViewModel<Object, DataRepository> {
    private int orderId;
    /**
     * Rows in display order: the header, the product rows, the divider, then the review row once
     * the request succeeds. The list is bound to the screen and is both cleared and refilled here.
     */
    public ObservableList<ListItemViewModel> items = new ObservableArrayList<>();
    /**
     * Maps each row's type code to a layout and binds it under variable id 4. A row whose type
     * matches none of these cases gets no layout from this callback.
     */
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding2, int position, ListItemViewModel item) {
            switch (item.getItemType()) {
                case 11:
                    itemBinding2.set(4, R.layout.item_select_reason_other);
                    break;
                case 2:
                    itemBinding2.set(4, R.layout.divider_12_f5f5f5);
                    break;
                case 3:
                    itemBinding2.set(4, R.layout.view_order_detail_head);
                    break;
                case 4:
                    itemBinding2.set(4, R.layout.view_order_details_good);
                    break;
                case 5:
                    itemBinding2.set(4, R.layout.item_comment);
                    break;
            }
        }
    });


    public ViewReviewViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initToolBar() {
        setTitle(AppApplication.appContext.getResources().getString(R.string.view_review));
        backAndTitle();
    }

    /**
     * The order id must be stored before quest, which puts it in the request. setData runs
     * synchronously, but the review row comes from an asynchronous response, so it always lands
     * after the static rows.
     */
    public void initData(int orderId) {
        this.orderId = orderId;
        setData();
        quest();
    }

    public void setData() {
        StringItemViewModel orderDetailItemViewModel = new StringItemViewModel(this, getApplication().getString(R.string.product_details)) {
            @Override
            public int getItemType() {
                return 3;
            }
        };
        // Clearing first lets initData run again without duplicating the header, product or
        // divider rows.
        items.clear();
        items.add(orderDetailItemViewModel);
        // The products come from a static field on OrderDetailViewModel, not from this order's
        // request. If it is null, only the header and the divider are shown above the review.
        List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> list = OrderDetailViewModel.products;
        if (list != null) {
            for (OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean productsBean : list) {
                ProductDetailItemViewModel orderDetailItemViewModel2 = new ProductDetailItemViewModel(this, productsBean) {
                    @Override
                    public int getItemType() {
                        return 4;
                    }
                };
                items.add(orderDetailItemViewModel2);
            }
        }

        // The divider row carries no data (null); only its type code 2 matters for binding.
        ListItemViewModel model = new ListItemViewModel(this, null) {
            @Override
            public int getItemType() {
                return 2;
            }
        };
        items.add(model);


    }

    private void quest() {
        holder.event.setValue(3);
        // A one-entry map, {"order_id": orderId}, is turned by RequestUtils into the request
        // parameters and sent as a JSON body.
        Map map = new HashMap<>(1);
        map.put("order_id", orderId);
        RequestBody requestbody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        // addSubscribe registers the subscription with the base view model. The first consumer
        // handles a response and the second handles any error from the call.
        addSubscribe(((DataRepository) model).orderAppReviewInfo(requestbody)
                .subscribe(new Consumer<BaseResponse<OrderAppReviewInfoEntity>>() {
                               @Override
                               public void accept(BaseResponse<OrderAppReviewInfoEntity> entityBaseResponse) {
                                   holder.event.setValue(0);
                                   // getResult may be null; setList then adds nothing, and the
                                   // screen keeps the header, product and divider rows.
                                   OrderAppReviewInfoEntity result = entityBaseResponse.getResult();
                                   setList(result);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                holder.event.setValue(1);
                                baseError(throwable);
                            }
                        }));
    }

    /**
     * A null result adds nothing. The review row is appended after the rows setData put in; setData
     * clears items first, so a repeated initData does not leave an old review row behind.
     */
    private void setList(OrderAppReviewInfoEntity entity) {

        if (entity != null) {
            // The response entity is converted by ReViewEntiyt.getData into the form
            // ReviewItemViewModel takes.
            ReViewEntiyt data = ReViewEntiyt.getData(entity);
            ReviewItemViewModel model = new ReviewItemViewModel(this, data) {
                @Override
                public int getItemType() {
                    return 5;
                }
            };
            items.add(model);


        }

    }
}
