/*
 * Drives a product SKU detail screen. load stores the category id and, when the network is
 * available, requests the sku by category id and optional product code. A successful response
 * fills bindable fields for images, shipping, size, supplier and reviews, and fires one-shot
 * events that the screen observes. The click commands and the banner listener read that loaded
 * state and send selection, copy, share, image or close events, or open the comment screen. The
 * selection, copy and share commands do nothing until a load has succeeded. The cart calls
 * detectCanAddCart and addToCart wrap their requests in showLoading and hideLoading events, and
 * updateNewsCartCount pushes the server's cart number to the base class, EventBus and preferences.
 */
package com.obvivex.ui.sku;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.CartPopEntity;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.ProductSkusEntity;
import com.obvivex.entity.RatingEntity;
import com.obvivex.entity.SkuEntity;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.entity.WantedGoodsEntity;
import com.obvivex.view.model.BaseListViewModel;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import io.reactivex.functions.Action;
import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CartCounter;
import unnamed.CommonUtils;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.MoreCommentItemViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The fields and methods used here without a declaration in this class are inherited: holder,
 * model, addSubscribe, getLifecycleProvider, startActivity, setCartCount and
 * isConsumeBaseException.
 */
public class SkuViewModel extends BaseListViewModel<Object, DataRepository> {

    /**
     * Holds the last successfully loaded sku for data binding. It is set only on a response with
     * code 10000, and imageClickCommand reads it.
     */
    public ObservableField<SkuEntity> skuObservable = new ObservableField<>();
    /**
     * supplierNameText and supplierScore are the last fields that the success path fills. The
     * score is turned into text with String.valueOf.
     */
    public ObservableField<String> supplierNameText = new ObservableField<>();
    public ObservableField<String> supplierScore = new ObservableField<>();
    /**
     * Starts as the size prompt string. realLoad replaces it only when the sku carries a non-empty
     * select value. Field initializers like this one run after the super constructor returns,
     * which is when getApplication is called here.
     */
    public ObservableField<String> selectedSize = new ObservableField<>(getApplication().getString(R.string.select_size));

    public UiEvents uiEvents = new UiEvents();
    public CartLoadingEvents cartEvents = new CartLoadingEvents();
    /**
     * Stays GONE until setComments finds that the review total is larger than the number of
     * comments returned.
     */
    public ObservableInt commentsVisibility = new ObservableInt(View.GONE);
    public MoreCommentItemViewModel moreCommentsItemViewModel = new MoreCommentItemViewModel(this);
    //-------------运费相关----------------------------
    public ObservableField<String> shippingLabel = new ObservableField<>();
    /**
     * shippingLabel, shippingCharge and totalShippingCharge change only when the sku has a
     * non-null ship charge. Each charge string is the money prefix followed by the raw server
     * text, for example the money string plus "40".
     */
    public ObservableField<String> shippingCharge = new ObservableField<>();
    public ObservableField<String> totalShippingCharge = new ObservableField<>();
    /**
     * shippingDiscounted is true only when the charge is positive and differs from the total.
     * shippingChargeVisible is false only in the free-shipping case.
     */
    public ObservableBoolean shippingDiscounted = new ObservableBoolean();
    public ObservableBoolean shippingChargeVisible = new ObservableBoolean();

    /**
     * Copied from the application-wide cartEnabled flag on each successful load, and false until
     * then.
     */
    public ObservableBoolean cartEnabled = new ObservableBoolean(false);
    /**
     * The delivery fields stay hidden until upDelivery runs. Their initial message, color and icon
     * are those of the available case.
     */
    public ObservableInt deliveryVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> deliveryMessage = new ObservableField<>(getApplication().getString(R.string.delivery_available_for_this_product_at));
    /**
     * Initialised with a color resource id. upDelivery, by contrast, stores the color value
     * resolved by getColor.
     */
    public ObservableInt deliveryTextColor = new ObservableInt(R.color.green3AC34C);
    public ObservableInt deliveryIcon = new ObservableInt(R.drawable.icon_tips_ok_line2);
    /**
     * Shows the sku image url, in debug builds only (read once, like SkuItemViewModel.showDebugInfo).
     */
    public ObservableBoolean showURLObservable = new ObservableBoolean(AppApplication.isDebug);
    //--------------属性选择command---------------------
    public BindingCommand selectSizeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the loaded sku on skuSelected. Before a successful load sku is null and
            // nothing is sent.
            if (sku != null) {
                uiEvents.skuSelected.setValue(sku);
            }
        }
    });

    public BindingCommand copyDescriptionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (sku != null) {
                CommonUtils.copyToClipboard(sku.getDesc(), R.string.products_description_copied);
            }
        }
    });

    public BindingCommand supplierCommentsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            raksh();
        }
    });

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the screen; any closing is left to whatever observes closeEvent.
            uiEvents.closeEvent.call();
        }
    });

    public BindingCommand shareOthersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (sku != null) {
                // The share payload carries one image, the sku's main image, not the banner list.
                List<String> imgList = new ArrayList<>();
                imgList.add(sku.getImage());
                // This differs from shareWhatsappCommand only in the third constructor argument
                // (8947845 here, 1 there) and in the analytics event name. productName and
                // productDesc are set in the same success callback that sets sku.
                setValue(new DownOrShareEntity(imgList, wcateId, 8947845, productName, productDesc));

                //Umeng
                MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Sku_page_othersShareOnClick");
            }

        }
    });

    public BindingCommand shareWhatsappCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (sku != null) {
                List<String> imgList = new ArrayList<>();
                imgList.add(sku.getImage());
                setValue(new DownOrShareEntity(imgList, wcateId, 1, productName, productDesc));

                //Umeng
                MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Sku_page_whatsappShareOnClick");
            }
        }
    });

    /**
     * The category id from the last load call. It is stored even when no request is sent, and
     * itemClick and both share commands read it.
     */
    private int wcateId;

    /**
     * Set on a success response. The selection, copy and share commands check it for null before
     * acting.
     */
    private SkuEntity sku;
    /**
     * The sku id from the result. raksh sends it under the "wcate" key.
     */
    private int skuId;

    private String productName;
    private String productDesc;
    private String supplierName;
    private int pincode;


    /**
     * One-shot events this view model posts from request callbacks and commands, for the screen to
     * observe.
     */
    public class UiEvents {
        public SingleLiveEvent loadErrorEvent = new SingleLiveEvent();//加载失败
        public SingleLiveEvent loadSuccessEvent = new SingleLiveEvent();//加载成功
        public SingleLiveEvent emptyState = new SingleLiveEvent();// empty page: the activity then shows its empty view
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent<String> addCartErrorMessage = new SingleLiveEvent<>();
        public SingleLiveEvent<SkuEntity> skuSelected = new SingleLiveEvent<>();
        public SingleLiveEvent<SkuEntity> skuLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<DownOrShareEntity> shareEvent = new SingleLiveEvent<>();  // 第三方分享
        public SingleLiveEvent<WantedGoodsEntity> addToCartPopupEvent = new SingleLiveEvent<>();  // 加车弹窗
        public SingleLiveEvent<WantedGoodsEntity> cartPopDismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent addCartSuccessEvent = new SingleLiveEvent();//加车成功
        public SingleLiveEvent<String> bannerClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> reviewsTotalText = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ProductSkusEntity.Comment>> commentsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<RatingEntity> ratingEvent = new SingleLiveEvent<>();
    }

    /**
     * Loading signals for the cart requests only. showLoading is sent on subscribe, and
     * hideLoading on completion, on error, or on a null popup response.
     */
    public class CartLoadingEvents {
        public SingleLiveEvent showLoading = new SingleLiveEvent();
        public SingleLiveEvent hideLoading = new SingleLiveEvent();
    }


    public SkuViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The category id is stored even when there is no network, so itemClick can still use it.
     * Without a network, nothing is requested and loadErrorEvent is sent.
     */
    public void load(int wcate_id, String product_code) {
        this.wcateId = wcate_id;
        if (CommonUtils.isNetworkAvailable()) {
            realLoad(wcate_id, product_code);
        } else {
            uiEvents.loadErrorEvent.call();
        }
    }

    public void setValue(DownOrShareEntity downOrShare) {
        uiEvents.shareEvent.setValue(downOrShare);
    }

    private void realLoad(int wcate_id, String product_code) {

        // Updates the inherited holder's event before the request is built.
        holder.event.setValue(3);

        // wcate_id is always sent. product_code is added only when it is non-empty, so a null or
        // "" code requests by category id alone.
        Map<String, Object> keyValue = new HashMap<>(2);
        keyValue.put("wcate_id", wcate_id);
        if (!StringUtils.isEmpty(product_code)) {
            keyValue.put("product_code", product_code);
        }

        // RequestUtils turns the map, together with the application, into the text of a JSON
        // request body.
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), keyValue));
        // Unlike the two cart requests, this one is not composed with bindToLifecycle and sends no
        // cart loading events.
        addSubscribe(((DataRepository) model).productskuinfo(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<SkuEntity>>() {
                    @Override
                    public void accept(BaseResponse<SkuEntity> baseResponse) throws Exception {
                        // When the inherited check consumes the response, this method returns
                        // before any field is filled and before any success or error event is
                        // sent.
                        if (isConsumeBaseException(baseResponse)) {
                            return;
                        }
                        // 10000 is the success code, and addToCart and updateNewsCartCount use the
                        // same value.
                        if (baseResponse.getCode() == 10000) {
                            // loadSuccessEvent fires before any field is filled. The rating from
                            // the result is posted next.
                            uiEvents.loadSuccessEvent.call();
                            uiEvents.ratingEvent.setValue(baseResponse.getResult().getRating());//总分数
                            sku = baseResponse.getResult();
                            skuObservable.set(sku);
                            // Appends the result's image URLs to imageList, keeping any entries
                            // already there.
                            initImageList(sku);
                            // Shipping fields are updated only when ship_charge is non-null;
                            // otherwise they keep their earlier values. Both strings are parsed as
                            // floats. For example, "40" and "40" give plain shipping, "40" and
                            // "60" give discounted shipping, and "0" gives free shipping.
                            if (sku.getShip_charge() != null) {
                                float shipCharge = Float.parseFloat(sku.getShip_charge());
                                float totalShipCharge = Float.parseFloat(sku.getTotal_ship_charge());
                                if (shipCharge > 0) {
                                    // Exact equality between the two parsed floats is what
                                    // separates plain shipping from a discount.
                                    if (shipCharge == totalShipCharge) {
                                        // shipping
                                        shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.shipping));
                                        shippingCharge.set(AppApplication.getInstance().getResources().getString(R.string.money) + sku.getShip_charge());
                                        totalShippingCharge.set(AppApplication.getInstance().getResources().getString(R.string.money) + sku.getTotal_ship_charge());
                                        shippingDiscounted.set(false);
                                        shippingChargeVisible.set(true);

                                    } else {
                                        // discounted shipping
                                        shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.discounted_ship));
                                        shippingCharge.set(AppApplication.getInstance().getResources().getString(R.string.money) + sku.getShip_charge());
                                        totalShippingCharge.set(AppApplication.getInstance().getResources().getString(R.string.money) + sku.getTotal_ship_charge());
                                        shippingDiscounted.set(true);
                                        shippingChargeVisible.set(true);
                                    }
                                } else {
                                    // free shipping
                                    shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.free_ship));
                                    // In the free case the two charge strings are left as they
                                    // were, and shippingChargeVisible alone hides them.
                                    shippingDiscounted.set(false);
                                    shippingChargeVisible.set(false);

                                }
                            }
                            // Mirrors the application flag at load time. A later change to the
                            // flag is seen only on the next load.
                            if (AppApplication.cartEnabled) {
                                cartEnabled.set(true);
                            } else {
                                cartEnabled.set(false);
                            }
                            // An empty select keeps the current text, which on a first load is the
                            // size prompt.
                            if (!StringUtils.isEmpty(sku.getSelect())) {
                                selectedSize.set(sku.getSelect());
                            }

                            // Kept for raksh, which opens the supplier comment page by this sku
                            // id.
                            skuId = sku.getSku_id();//为了评论查找
                            // skuLoaded is posted before productName, productDesc, the comments
                            // and the supplier fields below are updated.
                            uiEvents.skuLoaded.setValue(sku);

                            productName = sku.getProduct_name();

                            productDesc = sku.getDesc();

                            // The total comes from the rating object. setComments posts nothing
                            // when the total is 0 or the comment list is null.
                            setComments(sku.getRating().getTotal(), sku.getComment());

                            // 供应商
                            supplierName = baseResponse.getResult().getSupplier_name();
                            supplierNameText.set(supplierName);

                            //供应商分数
                            supplierScore.set(String.valueOf(baseResponse.getResult().getSupplier_score()));
                        } else {
                            // loadErrorEvent fires for a non-success code and also for a thrown
                            // error, below, which additionally logs and reports to analytics.
                            uiEvents.loadErrorEvent.call();
                            //Umeng
                            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_sku_page");
                            //Umeng后台
                            AppHelper.umengServerError();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Errors filtered by exceptionTransformer arrive here as
                        // ResponseThrowable. The message is logged, then loadErrorEvent and both
                        // analytics reports fire.
                        Logger.d(throwable.message);
                        uiEvents.loadErrorEvent.call();

                        //Umeng
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_sku_page");
                        //Umeng后台
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }


    /**
     * Asks the server, by offer id alone, whether adding this offer needs a popup. A mark of "1"
     * stores pop_msg on the same entity through setAdditional and posts the entity on
     * addToCartPopupEvent. Any other mark posts it on cartPopDismissEvent. hideLoading is sent
     * here only for a null response or an error, not after either of those events.
     */
    public void detectCanAddCart(final WantedGoodsEntity wantedGoodsEntity) {
        Map<String, Object> keyValue = new HashMap<>(2);
        keyValue.put("offer_id", wantedGoodsEntity.getAttrInfoBean().getId());

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), keyValue));
        addSubscribe(((DataRepository) model).cartPop(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        cartEvents.showLoading.call();
                    }
                })
                .subscribe(new Consumer<BaseResponse<CartPopEntity>>() {
                    @Override
                    public void accept(BaseResponse<CartPopEntity> entityBaseResponse) throws Exception {
                        // A null response shows the abnormal-state toast and hides loading before
                        // returning, so no popup event is sent.
                        if (entityBaseResponse == null) {
                            ToastUtils.showShort(R.string.abnomal_state);
                            cartEvents.hideLoading.call();
                            return;
                        }
                        CartPopEntity cartPopEntity = entityBaseResponse.getResult();
                        // Comparing from the literal sends a null mark to the dismiss branch
                        // instead of throwing.
                        if ("1".equals(cartPopEntity.getMark())) {
                            wantedGoodsEntity.setAdditional(cartPopEntity.getPop_msg());
                            uiEvents.addToCartPopupEvent.setValue(wantedGoodsEntity);
                        } else {
                            uiEvents.cartPopDismissEvent.setValue(wantedGoodsEntity);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        cartEvents.hideLoading.call();
                        ToastUtils.showShort(R.string.abnomal_state);

                        //Umeng
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_detectCanAddCart");
                        //Umeng后台
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Posts the offer id and the chosen quantity. Code 10000 sends addCartSuccessEvent and a
     * toast. Code 1012 passes the server message on addCartErrorMessage for the screen to handle.
     * Any other code shows the server message as a toast. hideLoading comes from the completion
     * action after a response, or from the error consumer on failure.
     */
    public void addToCart(WantedGoodsEntity wantedGoodsEntity) {
        Map<String, Object> keyValue = new HashMap<>(16);
        keyValue.put("offer_id", wantedGoodsEntity.getAttrInfoBean().getId());
        keyValue.put("num", wantedGoodsEntity.getQuantity());


        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), keyValue));
        addSubscribe(((DataRepository) model).addToCart(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        cartEvents.showLoading.call();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> entityBaseResponse) throws Exception {
                                   if (entityBaseResponse.getCode() == 10000) {
                                       uiEvents.addCartSuccessEvent.call();
                                       ToastUtils.showShort(R.string.toast_add_cart);
                                   } else if (entityBaseResponse.getCode() == 1012) {
                                       uiEvents.addCartErrorMessage.setValue(entityBaseResponse.getMessage());
                                   } else {
                                       ToastUtils.showShort(entityBaseResponse.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // Failures are logged and toasted with a fixed string rather
                                   // than the server message, then reported to analytics.
                                   Logger.d(throwable.message);
                                   ToastUtils.showShort(R.string.abnomal_state);
                                   cartEvents.hideLoading.call();
                                   //Umeng
                                   MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_AddCart");
                                   AppHelper.umengServerError();
                               }
                           },
                        new Action() {
                            @Override
                            public void run() {
                                cartEvents.hideLoading.call();
                            }
                        }
                ));
    }

    /**
     * Fetches user info. On code 10000 with non-null result and cart info, it pushes the cart
     * number to setCartCount, to an EventBus CartCounter and to the "CartCount" preference. It
     * applies none of the RxUtils transformers the other requests use. Any other code leaves the
     * count unchanged, and errors are only reported to analytics.
     */
    public void updateNewsCartCount() {
        addSubscribe(((DataRepository) model).getUserInfor()
                .subscribe(new Consumer<BaseResponse<UserInforEntity>>() {
                               @Override
                               public void accept(BaseResponse<UserInforEntity> userInforResp) throws Exception {
                                   if (userInforResp.getCode() == 10000) {
                                       if (userInforResp.getResult() != null && userInforResp.getResult().getCart_info() != null) {
                                           int newsCartCount = userInforResp.getResult().getCart_info().getCart_num();
                                           Logger.d("updateNewsCartCount : " + newsCartCount);
                                           setCartCount(newsCartCount);

                                           EventBus.getDefault().post(new CartCounter(newsCartCount));
                                           SPUtils.getInstance().put("CartCount", newsCartCount);


                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   //Umeng后台
                                   AppHelper.umengServerError();
                               }
                           },
                        new Action() {

                            @Override
                            public void run() throws Exception {
                            }
                        }

                ));
    }

    @Override
    public void itemClick(Object item) {
        super.itemClick(item);


        Bundle bundle = new Bundle();
        bundle.putInt("skuOrSpu", 0);
        bundle.putInt("wcate", wcateId);
        startActivity(SkuCommentActivity.class, bundle);
    }

    /**
     * 评论
     */
    private void setComments(int total, List<ProductSkusEntity.Comment> comments) {
        if (total != 0 && comments != null) {
            String totalStr = getApplication().getString(R.string.reviews_total_of).replace("#", String.valueOf(total));
            uiEvents.reviewsTotalText.setValue(totalStr);//总分
            uiEvents.commentsEvent.setValue(comments);//评论内容
            commentsVisibility.set(total > comments.size() ? View.VISIBLE : View.GONE);
        }
    }


    public int getPincodeInt() {
        return pincode;
    }

    /**
     * Opens SkuCommentActivity with skuOrSpu 2, the supplier name, and the sku id under "wcate",
     * the same key that itemClick fills with the category id. Before a successful load,
     * supplierName is null and skuId is 0.
     */
    private void raksh() {
        Bundle bundle = new Bundle();
        bundle.putInt("skuOrSpu", 2);
        bundle.putString("supplierName", supplierName);
        bundle.putInt("wcate", skuId);
        startActivity(SkuCommentActivity.class, bundle);
    }


    /**
     * Shows the delivery row and picks message, color and icon by availability. The pincode is
     * appended after a space; for example, 123456 when delivery is available gives the available
     * text followed by " 123456". The argument is used only for the text.
     */
    public void upDelivery(boolean deliverAvailable, int pincode_int) {
        deliveryVisibility.set(View.VISIBLE);
        deliveryMessage.set(getApplication().getString(deliverAvailable ? R.string.delivery_available_for_this_product_at : R.string.delivery_not_available_at_pincode) + " " + pincode_int);
        // Resolves the color value with getColor, so from here on the field holds a color rather
        // than a resource id.
        deliveryTextColor.set(getApplication().getResources().getColor(deliverAvailable ? R.color.green3AC34C : R.color.color_f4333c));
        deliveryIcon.set(deliverAvailable ? R.drawable.icon_tips_ok_line2 : R.drawable.icon_info_fill2);
    }

    /**
     * A null image list adds nothing. Otherwise each URL is appended in the server's order.
     */
    private void initImageList(SkuEntity sku) {
        List<String> list = sku.getImage_list();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String imgUrl = (String) iterator.next();
                imageList.add(imgUrl);
            }
        }
    }

    /**
     * Filled by initImageList and indexed by the banner listener, so banner positions follow the
     * order of the server's image list.
     */
    public ObservableList<String> imageList = new ObservableArrayList<>();
    public OnBannerListener bannerClickListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            Logger.d("toBannerActivity: ");
            // position is used directly as an index into imageList, and an empty URL sends no
            // event.
            String imageUrl = imageList.get(position);
            if (!StringUtils.isEmpty(imageUrl)) {
                uiEvents.bannerClickEvent.setValue(imageUrl);
            }
        }
    };

    public BindingCommand imageClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sends the shown sku's main image on the same bannerClickEvent as the banner, unless
            // that image is empty.
            if (!StringUtils.isEmpty(skuObservable.get().getImage())) {
                uiEvents.bannerClickEvent.setValue(skuObservable.get().getImage());
            }
        }
    });


}
