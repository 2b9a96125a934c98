/*
 * Backs a product list screen: items feeds a binding adapter whose layout is picked per item type,
 * and click handlers open product detail or a web page. whisClick toggles a product's wish state
 * on the server through the repository. It routes the request through applyCommonTransformers and
 * reports failures via baseError. Subclasses refresh the list by overriding callUpdateList.
 */
package com.obvivex.ui.base.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.ProductCateEntity;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.spu.SpuActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import me.goldze.mvvmhabit.base.ItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GoodsItemViewModel;
import unnamed.IntentKeys;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MediaTypes;
import unnamed.ModelViewModel;
import io.reactivex.Observable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GoodsListViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    public class ShareHolder {
        public SingleLiveEvent<DownOrShareEntity> event = new SingleLiveEvent<>();
    }

    /**
     * Single-shot event that carries the entity passed to setValue to an observing view once.
     */
    public ShareHolder shareHolder = new ShareHolder();

    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            // GoodsItemViewModel and any unrecognized type use the goods row layout. Only
            // ModelViewModel gets the load-more layout.
            if (item instanceof GoodsItemViewModel) {
                itemBinding.set(4, R.layout.goods_list_item);
            } else if (item instanceof ModelViewModel) {
                itemBinding.set(4, R.layout.view_load_more);
            } else {
                itemBinding.set(4, R.layout.goods_list_item);
            }
        }
    });
    /**
     * Holds the current wish request so a new click can drop the previous one.
     */
    Disposable catalogRepo;
    private String name;

    public GoodsListViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * Hook called with the product id after a successful wish request; it does nothing here.
     */
    protected void callUpdateList(int id) {
    }

    public void onToSpuActivity(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.homeProductIdKey, id);
        startActivity(SpuActivity.class, bundle);
        // The analytics event is only logged once setName has given a prefix; for example, name
        // "Home" logs "Home_Catalogs_Clicked".
        if (name != null) {
            AnalyticsTracker.getInstance().logEvent(name + "_Catalogs_Clicked", null);
        }
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setValue(DownOrShareEntity item) {
        shareHolder.event.setValue(item);
    }

    public void whisClick(ProductCateEntity.SonBean item) {


        Map<String, Object> params = new HashMap<>(2);
        params.put("product_id", item.getId());
        // Sends the opposite of the current state: a wish value of 0 requests is_collection true,
        // and any other value requests false.
        params.put("is_collection", item.getWish() == 0);

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));
        // Disposing the previous subscription first means only the latest request's response
        // triggers the toast and the list update.
        removeSubscribe(catalogRepo);
        catalogRepo = applyCommonTransformers(model.wish(body))
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> tBaseResponse) {
                        ToastUtils.showShort(tBaseResponse.getMessage());
                        callUpdateList(item.getId());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        baseError(throwable);
                    }
                });
        addSubscribe(catalogRepo);

    }

    /**
     * Ties the stream to the view model's lifecycle, then applies the shared thread scheduling,
     * then the shared exception transformer, in that order.
     */
    protected Observable applyCommonTransformers(Observable upstream) {

        return upstream.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
    }
    /**
     * Opens the web activity on the fixed address from AppConstants.
     */
    public void cashback() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.urlKey, AppConstants.activityUrl);
        startActivity(SturdyWebActivity.class, bundle);
    }

}
