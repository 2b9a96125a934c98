/*
 * Holds the state of the SKU screen. It loads a product's SKUs and reviews over the network and
 * flattens the response into one observable list of typed item view models, which itemBinding maps
 * to layouts. loadData checks connectivity, and realLoad posts the JSON request. On code 10000,
 * update rebuilds the list and the title, copy text and wcate id are cached for the share,
 * download and wish requests. Share actions only emit DownOrShareEntity values or SKU beans
 * through UiEvents; the observing activity does the actual sharing.
 */
package com.obvivex.ui.spu;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.ProductSkusEntity;
import com.obvivex.entity.ReViewEntiyt;
import com.obvivex.ui.mycatalogs.MyCatalogActivity;
import com.obvivex.ui.sku.SkuActivity;
import com.obvivex.ui.sku.SkuCommentActivity;
import com.obvivex.ui.spulist.SpuListActivity;
import com.obvivex.view.model.BaseListViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.MoreCommentItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyItemViewModel;
import unnamed.IntentKeys;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.CommonUtils;
import io.reactivex.Observable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.RatingViewModel;
import unnamed.RequestUtils;
import unnamed.ReviewItemViewModel2;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.SkuItemViewModel;
import unnamed.SpuItemViewModel;
import unnamed.TextItemViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SpuViewModel extends BaseListViewModel<Object, DataRepository> {
    /**
     * Rebuilt in full by update in this order: head, one row per SKU, reviews title, rating,
     * divider, then either the review block or a tail item.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    private MultiItemViewModel headItem;
    public UiEvents events = new UiEvents();

    /**
     * Maps each item's type string to a layout, always under variable id 4. The strings are
     * case-sensitive and must match the multiItemType calls in update; an unmatched type leaves
     * the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel goodsItemViewModel) {
            String type = (String) goodsItemViewModel.getItemType();
            if ("head".equals(type)) {
                itemBinding.set(4, R.layout.spu_item_head);
            } else if ("listItem".equals(type)) {
                itemBinding.set(4, R.layout.spu_item_list);
            } else if ("commentItem".equals(type)) {
                itemBinding.set(4, R.layout.spu_item_comment);
            }else if( "tailItem".equals(type)){
                itemBinding.set(4, R.layout.spu_item_tail);
            }else if ("TitleItem".equals(type)){
                itemBinding.set(4, R.layout.view_order_detail_head2);
            }else if ("commentItemMore".equals(type)){
                itemBinding.set(4, R.layout.item_more_comment);
            }else if ("DividerItem".equals(type)){
                itemBinding.set(4, R.layout.divider_12_f5f5f5);
            }else if ("Catalog_Reviews".equals(type)){
                itemBinding.set(4, R.layout.view_cata_log_review);
            }
        }
    });

    /**
     * Cleared and refilled with each SKU's image on every successful update; empty until the first
     * load succeeds.
     */
    private List<String> imageUrls = new ArrayList<>();//图片地址列表
    private String copyText;//文案
    /**
     * Stays 0 until a load succeeds; used as the product id for wish requests and as the spu id
     * for whole-product shares.
     */
    private int wcateId;
    private String productTitle;//产品二级标题
    /**
     * Set in loadData even when offline, so itemClick can open the comments for the requested
     * product.
     */
    private int productId;


    public SpuViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Opens MyCatalogActivity and closes this screen, so back does not return here.
     */
    @Override
    public void mycatalogOnClick() {
        startActivity(MyCatalogActivity.class);
        finish();
    }

    //跳转SKU页面
    public void toSkuActivity(ProductSkusEntity.SonBean bean) {
        Bundle bundle = new Bundle();
        // The SKU's own id goes under the wcate key, so the SKU screen treats that SKU as its
        // category id.
        bundle.putInt(IntentKeys.wcateIdKey, bean.getId());
        bundle.putString(IntentKeys.productCodeKey, bean.getProduct_code());
        startActivity(SkuActivity.class, bundle);
    }

    public void shareWhatsSpu( ProductSkusEntity.SonBean bean) {
        // WhatsApp sharing for one SKU sends the raw bean, and the activity builds the share
        // entity itself.
        events.shareWhatsAppEvent.setValue(bean);
    }

    public void shareOthersSpu( ProductSkusEntity.SonBean bean) {
        // A one-image list with no copy text; type 8947845 sends it to the activity's
        // shareOnOthers branch.
        List<String> shareImageUrls = new ArrayList<>();

        shareImageUrls.add(bean.getImage());
        upDownOrShareEntitySingleLiveEvent(
                new DownOrShareEntity(shareImageUrls, bean.getId(),
                        8947845,
                        bean.getProduct_name(), null));
    }

    /**
     * Store the id before the network check, so it is set even when the load is skipped.
     */
    public void loadData(final int productID, final String productCode) {
        this.productId = productID;
        //可用网络
        if (CommonUtils.isNetworkAvailable()) {
            realLoad(productID, productCode);
            return;
        } else {
            // Offline, the error event is raised so the view animator leaves its loading view.
            ToastUtils.showShort(R.string.network_anomaly);
            events.errorEvent.call();
        }

    }

    /**
     * 真正刷新数据
     */
    private void realLoad(int productID, String productCode) {
        // Capacity 3 fits id, code and the optional from_banner flag.
        Map<String, Object> parameter = new HashMap<>(3);
        parameter.put("id", productID);
        parameter.put("code", productCode);
        // Reads a static flag on SpuListActivity at request time, so its value then decides
        // whether from_banner is sent.
        if(SpuListActivity.fromBanner) {
            parameter.put("from_banner", 1);
            Logger.e("from_banner");
        }
        String baseRequestJson = RequestUtils.getRequestParam(AppApplication.getInstance(), parameter);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, baseRequestJson);
        // Work runs on the transformer's schedulers and errors are converted; the disposable is
        // registered below so it is cleared with the view model.
        Disposable disposable = model.productsku(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ProductSkusEntity>>() {
                    @Override
                    public void accept(BaseResponse<ProductSkusEntity> response) {
                        // A true return means the base class has already handled this response, so
                        // no event is raised here.
                        if (isConsumeBaseException(response)) {
                            //错误环节已经处理 这里 不在继续业务处理
                            return;
                        }
                        // Only code 10000 counts as success; any other code shows the error view.
                        if (response.getCode() == 10000) {
                            ProductSkusEntity data = response.getResult();
                            //更新数据
                            update(data);
                            productTitle = data.getProduct_title();
                            copyText = data.getCopy_text();
                            wcateId = data.getWcate_id();
                            events.contentEvent.call();
                        } else {
                            events.errorEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or parsing failures show the error view and report a server
                        // error to analytics.
                        events.errorEvent.call();
                        // 服务器异常
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_spu_page");
                        AppHelper.umengServerError();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 点击收藏
     */
    public void whisClick(int isWish) {
        Map<String, Object> parameter = new HashMap<>(2);
        // Uses the wcate id cached by the last successful load, so it is 0 if nothing has loaded
        // yet.
        parameter.put("product_id", wcateId);
        // Sends the opposite of the current state: isWish 0 gives true, 1 gives false.
        parameter.put("is_collection", isWish == 0);
        String baseRequestJson = RequestUtils.getRequestParam(AppApplication.getInstance(), parameter);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, baseRequestJson);

        // The previous wish request is removed from the tracked subscriptions before this field is
        // replaced.
        removeSubscribe(wishDisposable);

        wishDisposable = bindSchedulers(model.wish(requestBody))
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        AppHelper.umengServerError();

                    }
                });
        addSubscribe(wishDisposable);
    }
    /**
     * Holds the latest wish request so the next whisClick can remove it.
     */
    Disposable wishDisposable;

    /**
     * Unlike realLoad, also binds the stream to the lifecycle provider, so it ends with that
     * lifecycle.
     */
    protected Observable bindSchedulers(Observable observable) {
        return observable.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()); //网络错误的异常转换
    }

    /**
     * Example: 3 SKUs, total 5 and 2 comments give head, 3 SKU rows, title, rating, divider,
     * reviews title, 2 comments and a more row, 11 items in all.
     */
    private void update(ProductSkusEntity data) {
        if (data == null || data.getSon() == null) {
            return;
        }
        headItem = new SpuItemViewModel(this,
                data.getWcate_id(),
                data.getProduct_title(),
                data.getProduct_desc(),
                data.getWish(),
                data.getCopy_text(),
                data.getRating().getTotal_score());
        headItem.multiItemType("head");
        // Clearing after the head is built means a reload replaces the list instead of appending
        // to it.
        items.clear();
        items.add(headItem);
        List<ProductSkusEntity.SonBean> products = data.getSon();
        imageUrls.clear();
        for (ProductSkusEntity.SonBean product : products) {
            MultiItemViewModel item1 = new SkuItemViewModel(this, product, product.getProduct_name());
            item1.multiItemType("listItem");
            items.add(item1);
            imageUrls.add(product.getImage());
        }
        //---------------------------------review list -----------------------------------------------
        //item1:Catalog Reviews
        MultiItemViewModel item2 = new TextItemViewModel(this, getApplication().getResources().getString(R.string.catalog_reviews));
        item2.multiItemType("TitleItem");
        items.add(item2);
        //item2:总的分数
        MultiItemViewModel item3 = new RatingViewModel(this,data.getRating());
        item3.multiItemType("Catalog_Reviews");
        items.add(item3);

        //item3:divider
        MultiItemViewModel itemdivider = new MultiItemViewModel(this);
        itemdivider.multiItemType("DividerItem");
        items.add(itemdivider);
        //评价列表--
        if(data.getTotal() != 0 &&  data.getComment() != null) {
            String reviewstitle = getApplication().getString(R.string.reviews_total_of);
            // The total replaces each "#" in the localized string, for example total 5 puts "5"
            // where "#" stood.
            reviewstitle = reviewstitle.replace("#", String.valueOf(data.getTotal()));
            //-------detail如果有评价---------
            //reviews title
            MultiItemViewModel item4 = new TextItemViewModel(this, reviewstitle);
            item4.multiItemType("TitleItem");
            items.add(item4);
            //reviews list
            List<ProductSkusEntity.Comment> reviews = data.getComment();
            for (ProductSkusEntity.Comment review : reviews) {
                MultiItemViewModel commentItem = new ReviewItemViewModel2<>(this, ReViewEntiyt.getData(review));
                commentItem.multiItemType("commentItem");
                items.add(commentItem);
            }
            // The more row appears only when the server reports more reviews than it returned, for
            // example total 5 with 2 returned.
            if(data.getTotal() > data.getComment().size()) {
                //--load more
                MultiItemViewModel moreItem = new MoreCommentItemViewModel(this);
                moreItem.multiItemType("commentItemMore");
                items.add(moreItem);
            }
        } else {
            //--最下面的share列表--
            MultiItemViewModel itemTail = new EmptyItemViewModel(this);
            itemTail.multiItemType("tailItem");
            items.add(itemTail);
        }
    }

    /*---------------------------------------分享，下载-----------------------------------------------------------*/


    /**
     * 下载
     */
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type -1 sends every SKU image, the wcate id, title and copy text to the activity's
            // download branch.
            upDownOrShareEntitySingleLiveEvent(new DownOrShareEntity(imageUrls, wcateId, -1, productTitle, copyText));
        }
    });

    /**
     * 分享facebook
     */
    public BindingCommand shareFacebookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 2 selects the activity's Facebook branch with the same whole-product data.
            upDownOrShareEntitySingleLiveEvent(new DownOrShareEntity(imageUrls, wcateId, 2, productTitle, copyText));
        }
    });

    /**
     * 分享others
     */
    public BindingCommand shareOthersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 3 selects the activity's share-others branch for the whole product, not for one
            // SKU.
            upDownOrShareEntitySingleLiveEvent(new DownOrShareEntity(imageUrls, wcateId, 3, productTitle, copyText));
        }
    });

    /**
     * 分享whatsApp
     */
    public BindingCommand shareWhatsAppCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 1 selects the activity's WhatsApp branch with all SKU images.
            upDownOrShareEntitySingleLiveEvent(new DownOrShareEntity(imageUrls, wcateId, 1, productTitle, copyText));
        }
    });



    /**
     * Every download and whole-product share goes through this one event; LiveData setValue must
     * be called on the main thread.
     */
    private void upDownOrShareEntitySingleLiveEvent(DownOrShareEntity downOrShareEntity) {
        events.shareEvent.setValue(downOrShareEntity);
    }

    /**
     * SingleLiveEvent delivers each value once, so a share or state switch does not replay when
     * the activity re-subscribes.
     */
    public class UiEvents {

        public SingleLiveEvent errorEvent = new SingleLiveEvent();
        public SingleLiveEvent contentEvent = new SingleLiveEvent();
        public SingleLiveEvent loadingEvent = new SingleLiveEvent();
        public SingleLiveEvent<ProductSkusEntity.SonBean> shareWhatsAppEvent = new SingleLiveEvent<>();
        /**
         * 分享与下载事件
         */
        public SingleLiveEvent<DownOrShareEntity> shareEvent = new SingleLiveEvent<>();

    }
    /**
     * Opens the comments screen with skuOrSpu 1 and the product id given to loadData, not the
     * cached wcate id.
     */
    @Override
    public void itemClick(Object o) {
        super.itemClick(o);
        Bundle bundle = new Bundle();
        bundle.putInt("skuOrSpu",1);
        bundle.putInt("wcate",productId);
        startActivity(SkuCommentActivity.class,bundle);
    }
}
