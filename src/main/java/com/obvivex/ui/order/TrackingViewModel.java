/*
 * Loads tracking data for one order and turns it into a flat list of typed rows for list binding.
 * quest sends the order id to the track endpoint and then signals empty, error or content. For
 * content it rebuilds items as a share row, a divider, a product header and products, courier
 * info, a divider, a timeline header and one row per scan. The first scan is kept as latestScan so
 * shareTracking can hand it to the activity.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.entity.ScansEntity;
import com.obvivex.entity.TimelinerEntity;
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
import unnamed.ListItemViewModel;
import unnamed.MediaTypes;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ProductDetailItemViewModel;
import unnamed.RequestUtils;
import unnamed.ShareTrackingItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.StringItemViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.TrackingInfoItemViewModel;
import unnamed.TrackingScanItemViewModel;

public class TrackingViewModel extends BaseListViewModel<TimelinerEntity, DataRepository> {

    private int orderId;

    public TrackingEvents uiEvents = new TrackingEvents();

    public TrackingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initToolBar() {
        setTitle(getApplication().getResources().getString(R.string.tracking));
        backAndTitle();
    }

    /**
     * orderId must be set before quest, since the request and later shares read it.
     */
    public void initData(int orderId) {
        this.orderId = orderId;
        // Each successful quest() replaces the rows with a full set of rows.
        quest();


    }

    //WhatsApp的分享
    SingleLiveEvent<DownOrShareEntity> shareEvent = new SingleLiveEvent<>();

    /**
     * Needs a previous successful load; for example, before any scans arrive latestScan is null
     * and only the toast appears.
     */
    public void shareTracking() {

        if (latestScan != null && latestScan.getScanDetail() != null) {
            // The share entity pairs the order id with the latest scan's details.
            DownOrShareEntity entity = new DownOrShareEntity(orderId, latestScan.getScanDetail().getScan());
            shareEvent.setValue(entity);
        } else {
            ToastUtils.showShort(R.string.no_trakcing_to_share);
        }

    }

    //1.请求服务器
    public void quest() {
        uiEvents.loadingEvent.call();
        Map<String, Object> map = new HashMap<>(1);
        map.put("order_id", orderId);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON,
                RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(model.trackInfo(requestBody)
                .subscribe(new Consumer<BaseResponse<TimelinerEntity>>() {
                               @Override
                               public void accept(BaseResponse<TimelinerEntity> res) {
                                   // A null result or a null scan list counts as empty; a non-null
                                   // but empty scan list still reaches addTimelineItems and shows
                                   // content with no timeline rows.
                                   if (res.getResult() == null) {
                                       uiEvents.emptyEvent.call();
                                       return;
                                   }

                                   List<ScansEntity> list = res.getResult().getScans();
                                   if (list == null) {
                                       uiEvents.emptyEvent.call();
                                       return;
                                   }

                                   addTimelineItems(res.getResult(), list);

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Errors switch the view to its error state, pass to baseError
                                   // and are reported through AppHelper.umengServerError.
                                   uiEvents.errorEvent.call();
                                   baseError(throwable);
                                   AppHelper.umengServerError();
                               }

                           }
                ));
    }

    /**
     * Most recent scan from the last load; read by shareTracking.
     */
    private ScansEntity latestScan;

    //拼接item
    protected void addTimelineItems(final TimelinerEntity entity, final List<ScansEntity> list) {

        // The content state is signalled before the rows are rebuilt.
        uiEvents.contentEvent.call();
        items.clear();

        items.add(new ShareTrackingItemViewModel(this, "") {
            @Override
            public int getItemType() {
                return 1;
            }
        });


        items.add(new ListItemViewModel(this, null) {
            @Override
            public int getItemType() {
                return 2;
            }
        });

        items.add(new StringItemViewModel(this, getApplication().getString(R.string.product_details)) {
            @Override
            public int getItemType() {
                return 3;
            }
        });

        // Example: 2 products and 3 scans give 11 rows: share, divider, header, 2 products,
        // courier, divider, header, then 3 scans.
        List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> products = OrderDetailViewModel.products;
        if (products != null) {
            for (OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean data : products) {
                items.add(new ProductDetailItemViewModel(this, data) {
                    @Override
                    public int getItemType() {
                        return 4;
                    }
                });
            }
        }


        items.add(new TrackingInfoItemViewModel(this, entity) {
            @Override
            public int getItemType() {
                return 5;
            }
        });


        items.add(new ListItemViewModel(this, null) {
            @Override
            public int getItemType() {
                return 2;
            }
        });

        items.add(new StringItemViewModel(this, getApplication().getString(R.string.timeliner)) {
            @Override
            public int getItemType() {
                return 3;
            }
        });

        // quest has already filtered out a null list; this guard covers other callers of this
        // protected method.
        if (list == null) {
            return;
        }

        //第一个是最后的
        if (list.size() > 0) latestScan = list.get(0);

        for (int i = 0; i < list.size(); i++) {
            final ScansEntity scan = list.get(i);

            // The first scan gets type 11 and the rest get 12; both map to the same layout in
            // itemBinding.
            if (i == 0) {
                items.add(new TrackingScanItemViewModel(this, scan) {
                    @Override
                    public int getItemType() {
                        return 11;
                    }
                });
            } else {
                items.add(new TrackingScanItemViewModel(this, scan) {
                    @Override
                    public int getItemType() {
                        return 12;
                    }
                });
            }

        }

    }

    public ObservableList<ListItemViewModel> items = new ObservableArrayList<>();
    /**
     * Rows pick their layout by getItemType and are bound with variable id 4.
     */
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ListItemViewModel item) {
            switch (item.getItemType()) {

                case 1:
                    itemBinding.set(4, R.layout.item_tracking_share);
                    break;
                case 2:
                    itemBinding.set(4, R.layout.divider_12_f5f5f5);
                    break;
                case 3:
                    itemBinding.set(4, R.layout.view_order_detail_head);
                    break;

                case 4:
                    itemBinding.set(4, R.layout.view_order_details_good);
                    break;
                case 5:
                    itemBinding.set(4, R.layout.item_tracking_courier);
                    break;
                case 11:
                case 12:
                    itemBinding.set(4, R.layout.item_tracking_timeliner);
                    break;
            }
        }
    });

    /**
     * Four one-shot view-state signals; each is fired with call() and carries no payload.
     */
    public class TrackingEvents {
        public SingleLiveEvent loadingEvent = new SingleLiveEvent();
        public SingleLiveEvent errorEvent = new SingleLiveEvent();
        public SingleLiveEvent contentEvent = new SingleLiveEvent();
        public SingleLiveEvent emptyEvent = new SingleLiveEvent();
    }
}
