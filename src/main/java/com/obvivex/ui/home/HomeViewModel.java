/*
 * Runs the home screen: a single list whose first three rows are the banner, filter and
 * horizontal-scroll headers, followed by catalog rows that grow one page of 20 at a time. loadData
 * builds the header view models once, then reload or loadFilter clears the shared state (items,
 * products, page, filterResult) and starts three merged requests for banners, traffic widgets and
 * the first catalog page, plain or filtered depending on loadType. loadMoreListItem then requests
 * the page held in the shared page counter through the same mode, and every handler that appends
 * rows advances that counter. Clicks on banners, widgets and catalogs turn into activity launches
 * with Bundle extras. Wishlist toggles, the cart count, the unread-notification badge and event
 * ads arriving over RxBus update bound observables or one-shot UI events.
 */
package com.obvivex.ui.home;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.BannerEntity;
import com.obvivex.entity.DiwaliEntity;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.EventAdsInfoEntity;
import com.obvivex.entity.FilteResultEntity;
import com.obvivex.entity.ProductCateEntity;
import com.obvivex.entity.TrafficsEntity;
import com.obvivex.entity.VersionCodeEntity;
import com.obvivex.ui.account.NotificationListActivity;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.base.activity.WebActivity;
import com.obvivex.ui.base.viewmodel.XViewModel;
import com.obvivex.ui.cart.CartActivity;
import com.obvivex.ui.mycatalogs.MyCatalogActivity;
import com.obvivex.ui.search.SearchActivity;
import com.obvivex.ui.spu.SpuActivity;
import com.obvivex.ui.spulist.SpuListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.DemoApiRequests;
import unnamed.CodeEvent;
import unnamed.WishItem;
import unnamed.HomeBannerViewModel;
import unnamed.CatalogFilterViewModel;
import unnamed.HomeCatalogItemViewModel;
import unnamed.HomeScrollViewModel;
import unnamed.RequestUtils;
import unnamed.UserManager;
import unnamed.IntentKeys;
import unnamed.AppConstants;
import unnamed.AnalyticsTracker;
import unnamed.MediaTypes;
import unnamed.AppHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import org.greenrobot.eventbus.EventBus;

/**
 * The repository is held in the inherited model field, which every request below casts to
 * DataRepository before calling it.
 */
public class HomeViewModel extends XViewModel<DataRepository> {

    /**
     * The header row that holds the filter; reset() restores its selection and loadDatas writes
     * the catalog total into it.
     */
    public CatalogFilterViewModel filterItem;
    /**
     * Holds the last banner response that had a non-empty list, so toBannerActivity(int) can
     * resolve a clicked position back to its banner entry.
     */
    private BannerEntity banner;
    public HomeScrollViewModel trafficItem;
    public MultiItemViewModel bannerItem;

    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Wraps a stream with lifecycle binding, scheduler switching and exception mapping, in that
     * order; the requests in loadDatas compose only the last two.
     */
    protected Observable applyDefaultTransformers(Observable observable) {
        return observable.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //生命周期绑定
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
    }

    /**
     * Groups the one-shot events the view observes; each is fired by call() or setValue() from the
     * request handlers and navigation methods below.
     */
    public class UiChangeObservable {
        public SingleLiveEvent loadingEvent = new SingleLiveEvent();
        public SingleLiveEvent errorEvent = new SingleLiveEvent();
        public SingleLiveEvent dialogEvent = new SingleLiveEvent();
        public SingleLiveEvent toastEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshCompleteEvent = new SingleLiveEvent();
        public SingleLiveEvent emptyEvent = new SingleLiveEvent();// empty page: the list shows with no indicator
        public SingleLiveEvent hideLoadingEvent = new SingleLiveEvent();
        public SingleLiveEvent stopRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreCompleteEvent = new SingleLiveEvent();
        public SingleLiveEvent resetEvent = new SingleLiveEvent();
        /**
         * Package-private, unlike its siblings; it fires whenever a catalog page comes back with
         * zero entries.
         */
        SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent();
        public SingleLiveEvent<DownOrShareEntity> shareEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<EventAdsInfoEntity> eventAdsEvent = new SingleLiveEvent<>();
    }

    /**
     * The adapter's backing list, laid out as banner, filter and scroll headers at indexes 0 to 2,
     * then one HomeCatalogItemViewModel per catalog.
     */
    public HomeViewModel.UiChangeObservable uiEvents = new HomeViewModel.UiChangeObservable();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Mirrors the catalog rows of items in the same order; it is cleared and appended at the same
     * points as items.
     */
    private List<ProductCateEntity.SonBean> products = new ArrayList<>();
    /**
     * One-based number of the next catalog page to request; reset() puts it back to 1 and each
     * appended page adds one.
     */
    private int page = 1;
    public ObservableInt cartCount = new ObservableInt();
    /**
     * Posts CodeEvent(1) to the global EventBus for whichever subscriber handles the tab switch;
     * this view model does no navigation itself here.
     */
    public BindingCommand switchTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new CodeEvent(1));
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });

    public BindingCommand myCatalogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyCatalogActivity.class);
        }
    });

    public BindingCommand cartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CartActivity.class);
        }
    });


    /**
     * The header view models must exist before the first reset(), because reset() puts these
     * fields into items. Each gets the type string that itemBinding maps to a layout.
     */
    public void loadData() {
        loadType = 0;
        bannerItem = new HomeBannerViewModel(this);
        bannerItem.multiItemType("banner");
        filterItem = new CatalogFilterViewModel(this);
        filterItem.multiItemType("filter");
        trafficItem = new HomeScrollViewModel(this);
        trafficItem.multiItemType("scroll");
        reload();
    }

    /**
     * 0 selects the plain catalog endpoint and 1 the filtered one; loadMoreListItem reads it so
     * later pages use the same endpoint as the first.
     */
    private int loadType;

    /**
     * Fires resetEvent first so the view can clear its own paging state. It then rewinds the page,
     * drops the filter selection and stored filter, and rebuilds items with only the three
     * headers, keeping products in step with the catalog rows.
     */
    private void reset() {
        uiEvents.resetEvent.call();
        page = 1;
        if (filterItem != null) {
            filterItem.reset();
            // Cleared only when the filter header exists, so before loadData runs a stored filter
            // would survive a reset.
            filterResult = null;
        }

        products.clear();
        items.clear();
        items.add(bannerItem);
        items.add(filterItem);
        items.add(trafficItem);
    }

    /**
     * Unfiltered refresh: the merged first-page load plus a fresh unread-notification count.
     */
    public void reload() {
        loadType = 0;
        reset();
        loadDatas(loadType, page);

        getNotificationCount();
    }

    /**
     * Filter criteria sent with every filtered request; responses write wsort_id and wu_id back
     * into its filters so later pages send them too.
     */
    private FilteResultEntity filterResult;

    /**
     * reset() nulls filterResult, so the new entity has to be stored after reset() and before
     * loadDatas builds the request; swapping those two lines would send an unfiltered body.
     */
    public void loadFilter(FilteResultEntity entity, int selectCount, int index) {
        loadType = 1;
        reset();
        filterResult = entity;
        loadDatas(loadType, page);

        if (filterItem != null) {
            // Set after reset() because reset() would otherwise clear the highlighted filter
            // index.
            filterItem.filterSelected.set(index);
        }
    }

    /**
     * Opens the catalog page by its integer id under homeProductIdKey and logs an analytics click
     * event.
     */
    public void onToSpuActivity(ProductCateEntity.SonBean entity) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.homeProductIdKey, entity.getId());
        startActivity(SpuActivity.class, bundle);
        AnalyticsTracker.getInstance().logEvent("Home_catalogs_Clicked", null);
        entity.getInternational();
    }

    /**
     * Dispatches on the banner type: 2 opens the URL in WebActivity, 1 opens SpuListActivity over
     * all the listed ids, and 0 opens the first id through toFirstSpu. Other type values only
     * produce the analytics log.
     */
    private void toBannerActivity(BannerEntity.BannersBean entity) {
        Logger.d("toBannerActivity: " + entity.toString());

        if (entity != null) {
            Bundle bundle1 = new Bundle();
            // The analytics bundle carries the reseller id read from SharedPreferences and the
            // banner id converted to a string.
            bundle1.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
            bundle1.putString("banner_id", "" + entity.getId());
            AnalyticsTracker.getInstance().logEvent("Home_Click_Menu_Banner", bundle1);
        }

        ArrayList<Integer> spuIds = entity.getValue();
        //url类型
        if (entity.getType() == 2) {
            if (!StringUtils.isEmpty(entity.getUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.urlKey, entity.getUrl());
                startActivity(WebActivity.class, bundle);
            } else {
                ToastUtils.showShort("Url is empty");
            }
        } else if (entity.getType() == 1) {
            // Type 1 needs at least one id; an empty or null list shows a server-error toast
            // instead of an empty list page.
            if (spuIds != null && spuIds.size() >= 1) {
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList(IntentKeys.spuIdKey, spuIds);
                // Marks the list page as opened from a banner, and passes the banner name as its
                // search key so that name can be shown as the title or query.
                bundle.putInt(IntentKeys.fromBannerKey, 1);
                bundle.putInt(IntentKeys.toSpuListFromTypeKey, 1);
                bundle.putString(IntentKeys.searchKeyKey, entity.getName());
                startActivity(SpuListActivity.class, bundle);

                // Only banner clicks of type 1 also send this Umeng event; the widget path below
                // does not.
                MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Banner_Clicked");
            } else {
                ToastUtils.showShort("Server error, Please try again later.");
            }
        } else if (entity.getType() == 0) {
            toFirstSpu(spuIds);
        }
    }

    /**
     * Opens the catalog page of the first id, or toasts a server error when there is none.
     */
    private void toFirstSpu(ArrayList<Integer> spuIds) {
        // Only the first id is used and it is passed as a string; for ids [57, 12] the page opens
        // with productCodeKey "57".
        if (spuIds != null && spuIds.size() >= 1) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.productCodeKey, "" + spuIds.get(0));
            startActivity(SpuActivity.class, bundle);
        } else {
            ToastUtils.showShort("Server error, Please try again later.");
        }
    }

    /**
     * The position comes from the banner view, whose images were built in list order by
     * updateBanner, so index i maps to getBanners().get(i). Nothing happens before the first
     * non-empty banner response.
     */
    public void toBannerActivity(int position) {
        if (banner != null && banner.getBanners() != null) {
            BannerEntity.BannersBean entity = banner.getBanners().get(position);
            toBannerActivity(entity);
        }
    }

    /**
     * Same dispatch as the banner path, but null or invalid widgets are ignored entirely,
     * analytics included, and every type other than 1 or 2 goes to the first id.
     */
    public void toTrafficActivity(TrafficsEntity.TrafficsBean entity) {
        if (entity != null && !entity.isInvalid()) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
            bundle1.putString("widget_id", "" + entity.getId());
            AnalyticsTracker.getInstance().logEvent("Home_Click_Menu_Widgets", bundle1);

            ArrayList<Integer> spuIds = entity.getValue();
            //url类型
            if (entity.getType() == 2) {
                if (!StringUtils.isEmpty(entity.getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentKeys.urlKey, entity.getUrl());
                    startActivity(WebActivity.class, bundle);
                } else {
                    ToastUtils.showShort("Url is empty");
                }
            } else if (entity.getType() == 1) {
                if (spuIds != null && spuIds.size() >= 1) {
                    Bundle bundle = new Bundle();
                    bundle.putIntegerArrayList(IntentKeys.spuIdKey, spuIds);
                    bundle.putInt(IntentKeys.fromBannerKey, 1);
                    bundle.putInt(IntentKeys.toSpuListFromTypeKey, 1);
                    bundle.putString(IntentKeys.searchKeyKey, entity.getName());
                    startActivity(SpuListActivity.class, bundle);
                } else {
                    ToastUtils.showShort("Server error, Please try again later.");
                }
            } else {
                toFirstSpu(spuIds);
            }
        }
    }

    /**
     * Passes a download or share request from a row to the view through shareEvent.
     */
    public void setValue(DownOrShareEntity entity) {
        uiEvents.shareEvent.setValue(entity);
    }

    /**
     * Makes the VersionCodeEntity post happen at most once per view model: on the first completed
     * load while a user is logged in.
     */
    private boolean firstLoad = true;

    /**
     * mergeDelayError lets each of the three responses be handled as soon as it arrives, and keeps
     * one failing request from cancelling the other two. Any error is reported only after all
     * three have ended.
     */
    private void loadDatas(int loadType, int page) {
        //banner
        Observable<BaseResponse<BannerEntity>> bannerEntityObservable = ((DataRepository) model)
                .bannerList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());

        //trafic
        Observable<BaseResponse<TrafficsEntity>> trafficsEntityObservable = ((DataRepository) model)
                .trafficList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());

        RequestBody requestBody;
        RequestBody requestBody2;

        // The offset counts rows already shown: page 1 sends 0, page 3 sends 40.
        int LIMIT = 20;
        Map map = new HashMap(16);
        map.put("limit", LIMIT);
        map.put("offset", (page - 1) * LIMIT);

        Observable<BaseResponse<ProductCateEntity>> productCateEntityObservable;
        // loadType 0 posts only limit and offset to productCate. Otherwise the stored filters are
        // added and the body goes to filterProductCate.
        if (loadType == 0) {
            requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
            productCateEntityObservable = ((DataRepository) model)
                    .productCate(requestBody)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer());
        } else {
            //有筛选
            if (filterResult != null) {
                map.put("filters", filterResult.getFilters());
            }
            requestBody2 = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
            productCateEntityObservable = ((DataRepository) model)
                    .filterProductCate(requestBody2)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer());
        }

        // The start mark taken here is what the other showTime calls measure against, so each log
        // line shows how long after subscription that response arrived.
        addSubscribe(Observable.mergeDelayError(productCateEntityObservable, bannerEntityObservable, trafficsEntityObservable)
                //请求开始
                .doOnSubscribe(disposable -> {
                    showTime("start");
                })
                .subscribe(new Consumer<BaseResponse<?>>() {
                    @Override
                    public void accept(BaseResponse<?> responseCataDetail) {
                        // The merged stream loses the generic type, so each response is routed by
                        // the runtime class of its result; a null result matches none of the
                        // branches and is dropped.
                        if (responseCataDetail.getCode() == 10000) {
                            if (responseCataDetail.getResult() instanceof BannerEntity) {
                                showTime("BannerEntity");
                                Logger.d("BannerEntity:" + responseCataDetail.getResult());
                                if (responseCataDetail.getCode() == 10000 && responseCataDetail.getResult() != null) {
                                    updateBanner((BannerEntity) responseCataDetail.getResult());
                                }
                            } else if (responseCataDetail.getResult() instanceof TrafficsEntity) {
                                showTime("TrafficsEntity");
                                Logger.d("TrafficsEntity");
                                if (responseCataDetail.getCode() == 10000 && responseCataDetail.getResult() != null) {
                                    updateTraffic((TrafficsEntity) responseCataDetail.getResult());
                                }
                            } else if (responseCataDetail.getResult() instanceof ProductCateEntity) {
                                showTime("ProductCateEntity");
                                Logger.d("ProductCateEntity");
                                if (responseCataDetail.getCode() == 10000 && responseCataDetail.getResult() != null) {
                                    updateHomeList((ProductCateEntity) responseCataDetail.getResult());
                                }

                                // The filter header shows the total catalog count returned with
                                // the first page.
                                filterItem.setCatalogsCountObservableField(((ProductCateEntity) responseCataDetail.getResult()).getTotal());

                                // Copies the response's wsort_id and wu_id into the stored filters
                                // even when empty, so the next filtered page request carries them.
                                if(filterResult != null && filterResult.getFilters() != null){
                                    filterResult.getFilters().setWsort_id(((ProductCateEntity) responseCataDetail.getResult()).getWsort_id());
                                    filterResult.getFilters().setWu_id(((ProductCateEntity) responseCataDetail.getResult()).getWu_id());
                                }

                            }

                        } else if (responseCataDetail.getCode() == 1000) {
                            // Response code 1000 logs the user out, and no toast is shown.
                            UserManager.getInstance().logout();
                        } else {
                            Logger.d("response.getMessage(): " + responseCataDetail.getMessage());
                            // Any other code shows the server message, or a generic text when it
                            // is empty, and hides the loading indicator.
                            if (responseCataDetail != null && !StringUtils.isEmpty(responseCataDetail.getMessage())) {
                                ToastUtils.showShort(responseCataDetail.getMessage());
                            } else {
                                ToastUtils.showShort("Server data error.");
                            }

                            uiEvents.hideLoadingEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A ResponseThrowable with code 1000 skips the toast, matching the silent
                        // logout path above. Every error fires errorEvent and both Umeng error
                        // reports.
                        Logger.d("home 请求异常:" + throwable.getMessage());
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable resposeThrowanle = (ResponseThrowable) throwable;
                            if (resposeThrowanle.code != 1000) {
                                ToastUtils.showShort(resposeThrowanle.message);
                            }
                        }
                        uiEvents.errorEvent.call();

                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_home_page");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    // Runs only when all three requests complete without error; after an error
                    // RxJava calls the error consumer instead, so hideLoadingEvent is not fired
                    // from here in that case.
                    @Override
                    public void run() throws Exception {
                        //请求结束
                        uiEvents.hideLoadingEvent.call();
                        showTime("end");
                        // The version event is held back until the first home load finishes, so
                        // the version check follows the home data.
                        if (UserManager.getInstance().isLoginUser() && firstLoad) {
                            firstLoad = false;
                            //首页数据加载完成后才发送版本事件
                            RxBus.getDefault().post(new VersionCodeEntity());
                        }
                    }
                }));
    }

    /**
     * Appends the next unfiltered page. The page counter moves only when a result with a catalog
     * list arrives, so a failed page is requested again at the same offset. After loadDatas filled
     * page 1, the counter is 2 and this sends offset 20.
     */
    private void loadHomeList(int pageIndex) {
        final int LIMIT = 20;
        Map map = new HashMap(16);
        map.put("limit", LIMIT);
        map.put("offset", (pageIndex - 1) * LIMIT);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        Disposable disposableGetOrder = ((DataRepository) model)
                .productCate(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ProductCateEntity>>() {
                    @Override
                    public void accept(BaseResponse<ProductCateEntity> response) throws Exception {
                        if (response.getResult() != null && response.getResult().getSon() != null) {
                            List<ProductCateEntity.SonBean> data = response.getResult().getSon();
                            for (ProductCateEntity.SonBean spus : data) {
                                HomeCatalogItemViewModel itemViewModel = new HomeCatalogItemViewModel(HomeViewModel.this, spus);
                                itemViewModel.multiItemType("listItem");
                                items.add(itemViewModel);
                                products.add(spus);
                            }
                            // The counter is checked before it is incremented, so page 1 completes
                            // the refresh indicator and later pages complete load-more.
                            if (page == 1) {
                                uiEvents.refreshCompleteEvent.call();
                            } else {
                                uiEvents.loadMoreCompleteEvent.call();
                            }

                            // An empty page signals the end of the list, but the counter still
                            // advances.
                            if (data.size() == 0) {
                                uiEvents.noMoreDataEvent.call();
                            }

                            page++;
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        uiEvents.hideLoadingEvent.call();

                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_home_page");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //请求结束
                        uiEvents.hideLoadingEvent.call();
                    }
                });
        addSubscribe(disposableGetOrder);
    }

    /**
     * Filtered counterpart of loadHomeList: the stored filters go into the body. The response's
     * wsort_id and wu_id replace the stored values only when they are non-empty.
     */
    private void loadHomeListWithFilter(int pageIndex) {
        final int LIMIT = 20;
        Map map = new HashMap(16);
        map.put("limit", LIMIT);
        map.put("offset", (pageIndex - 1) * LIMIT);

        //有筛选
        if (filterResult != null) {
            map.put("filters", filterResult.getFilters());
        }
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        Disposable disposableGetOrder = ((DataRepository) model)
                .filterProductCate(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ProductCateEntity>>() {
                    @Override
                    public void accept(BaseResponse<ProductCateEntity> response) throws Exception {
                        if (response.getResult() != null && response.getResult().getSon() != null) {

                            List<ProductCateEntity.SonBean> data = response.getResult().getSon();
                            for (ProductCateEntity.SonBean spus : data) {
                                HomeCatalogItemViewModel itemViewModel = new HomeCatalogItemViewModel(HomeViewModel.this, spus);
                                itemViewModel.multiItemType("listItem");
                                items.add(itemViewModel);
                                products.add(spus);
                            }

                            if (filterResult != null && filterResult.getFilters() != null) {
                                String wsort_id = response.getResult().getWsort_id();
                                if (!StringUtils.isEmpty(wsort_id)) {
                                    filterResult.getFilters().setWsort_id(wsort_id);
                                }
                                String wu_id = response.getResult().getWu_id();
                                if (!StringUtils.isEmpty(wu_id)) {
                                    filterResult.getFilters().setWu_id(wu_id);
                                }
                            }

                            if (page == 1) {
                                uiEvents.refreshCompleteEvent.call();
                            } else {
                                uiEvents.loadMoreCompleteEvent.call();
                            }

                            if (data.size() == 0) {
                                uiEvents.noMoreDataEvent.call();
                            }

                            page++;
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        Logger.d(throwable.toString());
                        uiEvents.hideLoadingEvent.call();
                        // Filtered load-more failures show the server message to the user.
                        ToastUtils.showShort(throwable.message);

                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_home_page");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //请求结束
                        uiEvents.hideLoadingEvent.call();
                    }
                });
        addSubscribe(disposableGetOrder);
    }

    /**
     * Uses loadType from the last reload or loadFilter together with the shared page counter, so
     * paging stays on the endpoint and filters the first page used.
     */
    public void loadMoreListItem() {
        if (loadType == 0) {
            loadHomeList(page);
        } else {
            loadHomeListWithFilter(page);
        }
    }

    /**
     * Image URLs are collected in list order, so a click position in the banner view indexes the
     * same entry that toBannerActivity(int) reads from banner.
     */
    private void updateBanner(BannerEntity homeBannerEntity) {
        List<BannerEntity.BannersBean> bannerlist = homeBannerEntity.getBanners();
        // With an empty or null banner list the stored banner is kept, matching the banner
        // view, which keeps its previous images.
        if (bannerlist != null && bannerlist.size() > 0) {
            banner = homeBannerEntity;
            List<String> images = new ArrayList<>();
            for (BannerEntity.BannersBean entity : bannerlist) {
                images.add(entity.getImage());
            }
            ((HomeBannerViewModel) bannerItem).updateImageList(images);
        }
    }

    /**
     * A null or empty widget list leaves the scroll row with its previous content.
     */
    private void updateTraffic(TrafficsEntity entity) {
        List<TrafficsEntity.TrafficsBean> list = entity.getTraffics();
        if (list != null && list.size() > 0) {
            trafficItem.update(list);
        }
    }

    /**
     * Appends catalog rows after the headers with the same refresh-versus-load-more and
     * end-of-list signalling as the load-more handlers. A null catalog list leaves the page
     * counter unchanged.
     */
    private void updateHomeList(ProductCateEntity entity) {
        if (entity.getSon() != null) {
            List<ProductCateEntity.SonBean> data = entity.getSon();
            for (ProductCateEntity.SonBean spus : data) {
                HomeCatalogItemViewModel itemViewModel = new HomeCatalogItemViewModel(this, spus);
                itemViewModel.multiItemType("listItem");
                items.add(itemViewModel);
                products.add(spus);
            }
            if (page == 1) {
                uiEvents.refreshCompleteEvent.call();
            } else {
                uiEvents.loadMoreCompleteEvent.call();
            }

            if (data.size() == 0) {
                uiEvents.noMoreDataEvent.call();
            }
            page++;
        }
    }


    /**
     * Picks the row layout from the type string set by multiItemType, with the same binding
     * variable id for every layout. Null items and unknown types get no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item == null) return;
            String itemType = (String) item.getItemType();
            if ("banner".equals(itemType)) {
                itemBinding.set(4, R.layout.home_banner);
            } else if ("filter".equals(itemType)) {
                itemBinding.set(4, R.layout.home_filter);
            } else if ("scroll".equals(itemType)) {
                itemBinding.set(4, R.layout.home_srcoll_layout);
            } else if ("listItem".equals(itemType)) {
                itemBinding.set(4, R.layout.home_list_item);
            }
        }
    });

    /**
     * Holds the latest wish request; it is passed to removeSubscribe before a new one starts, so
     * rapid taps leave at most one tracked request.
     */
    Disposable wishDisposable;

    /**
     * Asks the server for the opposite of the current state: wish 0 sends is_collection true and
     * any other value sends false. The local SonBean is not changed here; the server message is
     * toasted and errors are ignored.
     */
    public void whisClick(ProductCateEntity.SonBean sonBean) {
        Map parameter = new HashMap(2);
        parameter.put("product_id", sonBean.getId());
        parameter.put("is_collection", sonBean.getWish() == 0 ? true : false);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), parameter));
        removeSubscribe(wishDisposable);
        wishDisposable = ((DataRepository) model)
                .wish(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                });
        addSubscribe(wishDisposable);
    }

    /**
     * Badge text and visibility for unread notifications, driven only by setUnreadMessagesCount.
     */
    public ObservableField<String> unreadText = new ObservableField<>("");
    public ObservableInt unreadVisibility = new ObservableInt(View.GONE);

    /**
     * Finds the first catalog row whose product id matches the event, copies the new wish flag
     * into its product and refreshes its icon. Header rows are skipped, and the loop stops after
     * the first match.
     */
    public void receiveWishEvent(WishItem w) {
        for (MultiItemViewModel itemViewModel2 : items) {
            if (!(itemViewModel2 instanceof HomeCatalogItemViewModel)) {
                continue;
            }

            HomeCatalogItemViewModel itemViewModel = (HomeCatalogItemViewModel) itemViewModel2;
            if (w.getId() == itemViewModel.product.get().getId()) {
                itemViewModel.product.get().setWish(w.getWish());
                itemViewModel.updateObservableDrawable();
                break;
            }
        }
    }

    public void setCartCount(int count) {
        cartCount.set(count);
    }

    /**
     * Set by showTime("start") and used as the base for every later timing log.
     */
    long startTime;

    /**
     * "start" records the current time; any other label logs the milliseconds since then, so a
     * start at 1000 and a banner response at 1350 log 350.
     */
    private void showTime(String position) {
        long time = System.currentTimeMillis();
        if (position.equals("start")) {
            startTime = time;
            Logger.i("首页请求" + position + ": " + time);
        } else {
            Logger.i("首页请求" + position + ": " + (time - startTime));
        }
    }

    public BindingCommand notificationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(NotificationListActivity.class);
        }
    });

    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable eventAdsSubscription;

    /**
     * Each DiwaliEntity posted on RxBus triggers a fresh event-ads request; the subscription is
     * kept in RxSubscriptions until removeRxBus.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        eventAdsSubscription = RxBus.getDefault().toObservable(DiwaliEntity.class)
                .subscribe(new Consumer<DiwaliEntity>() {
                    @Override
                    public void accept(DiwaliEntity entity) {
                        eventAdsInfo();
                    }
                });
        RxSubscriptions.add(eventAdsSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(eventAdsSubscription);
    }

    /**
     * Requests up to 10 event ads and pushes the raw result to eventAdsEvent without checking the
     * response code; failures go to baseError. No scheduler transformers are composed on this
     * request.
     */
    private void eventAdsInfo() {
        Map map = new HashMap(1);
        map.put("limit", 10);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(((DataRepository) model)
                .eventAdsInfo(requestBody)
                .subscribe(new Consumer<BaseResponse<EventAdsInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<EventAdsInfoEntity> response) {
                        uiEvents.eventAdsEvent.setValue(response.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        baseError(throwable);
                    }
                }));
    }

    /**
     * Opens the fixed activity URL from AppConstants in SturdyWebActivity.
     */
    public void cashback() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.urlKey, AppConstants.activityUrl);
        startActivity(SturdyWebActivity.class, bundle);
    }

    /**
     * Only starts the request through DemoApiRequests; this method does not receive the count or
     * update the badge.
     */
    public void getNotificationCount() {
        DemoApiRequests.notificationCount();
    }

    /**
     * Zero or negative counts hide the badge and leave the last text in place. Counts from 1 to 99
     * show as numbers, and anything larger shows "99+", so 150 displays "99+".
     */
    public void setUnreadMessagesCount(int count) {
        if (count < 1) {
            unreadVisibility.set(View.GONE);
        } else {
            unreadVisibility.set(View.VISIBLE);
            if (count > 99) {
                unreadText.set("99+");
            } else {
                unreadText.set(String.valueOf(count));
            }
        }
    }

}
