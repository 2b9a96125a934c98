/*
 * Holds the collection grid's items and loads them from the repository in pages of ten, reporting
 * each outcome to the fragment through UiEvents. reload resets the page counter and clears the
 * items before calling loadData. loadData sends a request only when the network is available and
 * otherwise fires errorEvent. realLoad increments page, disposes any earlier request, posts limit
 * and offset as a JSON body, and appends one CollectionItemViewModel for each collection returned.
 * A tap on an item comes back through onCollectionItemClick, which opens the product list for that
 * collection and logs an analytics event.
 */
package com.obvivex.ui.collection;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.CollectionEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.ui.spulist.SpuListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import com.orhanobut.logger.Logger;
import unnamed.CommonUtils;
import io.reactivex.functions.Action;
import unnamed.CollectionItemViewModel;
import unnamed.DataRepository;
import unnamed.IntentKeys;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MediaTypes;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import unnamed.RequestUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import unnamed.UserManager;

public class CollectionViewModel extends ToolbarViewModel<DataRepository> implements CollectionItemViewModel.CollectionItemClickListener {

    /**
     * The list the grid renders. Items are only added in realLoad and only removed by reload.
     */
    public ObservableList<CollectionItemViewModel> items = new ObservableArrayList<>();
    // 绑定ViewModel
    public ItemBinding<CollectionItemViewModel> itemBinding = ItemBinding.of(4, R.layout.collection_grid_item);
    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();
    /**
     * The request in flight, kept so that the next realLoad can remove it before starting another.
     */
    Disposable subscription;
    /**
     * Number of the last page requested, starting at zero. realLoad increments it before computing
     * the offset, so the first request uses page 1.
     */
    private int page = 0;

    public CollectionViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initToolbar() {
        //隐藏返回按钮
        setBackVisible(View.GONE);
    }

    /**
     * page must be reset before loadData because realLoad increments it. Clearing the items first
     * makes page one replace the old list instead of being appended to it.
     */
    public void reload() {
        page = 0;
        items.clear();
        loadData();
    }
    /**
     * Called by reload and by the fragment's load-more listener. When offline it fires errorEvent
     * without touching page, so a later attempt asks for the same page.
     */
    public void loadData() {
        // 初始化数据
        if (CommonUtils.isNetworkAvailable()) {
            realLoad();
        } else {
            // 断网时，显示网络错误页面
            uiEvents.errorEvent.call();
        }
    }

    /**
     * Passes the collection itself, a one-element list holding its id, a from-type of 1 and its
     * name as the search key to SpuListActivity.
     */
    private void toCollectionListActivity(CollectionEntity.CollectionsBean model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.collectionItemKey, model);
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(model.getId());
        bundle.putIntegerArrayList(IntentKeys.spuIdKey, arrayList);
        bundle.putInt(IntentKeys.toSpuListFromTypeKey, 1);
        bundle.putString(IntentKeys.searchKeyKey, model.getName());
        startActivity(SpuListActivity.class, bundle);

        // 集合Collections点击事件
        Bundle bundleAnalytics = new Bundle();
        // The click event carries the stored reseller id and the collection id as a string.
        bundleAnalytics.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        bundleAnalytics.putString("collection_id", model.getId()+ "");
        AnalyticsTracker.getInstance().logEvent("Collections_Click", bundleAnalytics);
    }

    @Override
    public void onCollectionItemClick(CollectionEntity.CollectionsBean model) {
        toCollectionListActivity(model);
    }

    private void realLoad() {
        //先清除上一次的订阅
        removeSubscribe(subscription);

        // Example: after reload page becomes 1, so the request sends limit 10 and offset 0. The
        // following load-more calls send offset 10, then offset 20.
        page++;

        Map<String, Object> postMap = new HashMap<>();
        postMap.put("limit", 10);
        postMap.put("offset", (page - 1) * 10);
        // The map is turned into a request string by RequestUtils with the application context,
        // then sent as a JSON body.
        String requestParam = RequestUtils.getRequestParam(AppApplication.getInstance(), postMap);
        RequestBody body = RequestBody.create(MediaTypes.JSON, requestParam);

        // The request passes through RxUtils' scheduler and exception transformers before
        // subscribing. The error consumer receives a ResponseThrowable.
        subscription = model.collectionList(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<CollectionEntity>>() {
                    @Override
                    public void accept(BaseResponse<CollectionEntity> response) {
                        // Code 10000 is the only branch that reads the result. A non-empty list is
                        // appended to items and then shows the content.
                        if (response.getCode() == 10000) {
                            List<CollectionEntity.CollectionsBean> list = response.getResult().getCollections();
                            if (list.size() > 0) {
                                for (CollectionEntity.CollectionsBean model : list) {
                                    final CollectionItemViewModel itemViewModel = new CollectionItemViewModel(CollectionViewModel.this, model);
                                    // 列表项点击事件由当前ViewModel响应
                                    itemViewModel.setOnCollectionItemClickLister(CollectionViewModel.this);
                                    items.add(itemViewModel);
                                }
                                uiEvents.contentEvent.call();
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // only marks the end. Example: if the server returns 10, 10 and 5
                                // collections, the fourth request comes back empty and fires
                                // noMoreDataEvent.
                                if (page == 1) {
                                    uiEvents.emptyEvent.call();
                                } else {
                                    uiEvents.noMoreDataEvent.setValue(true);
                                }
                            }
                        } else if (response.getCode() == 1000) {
                            // Code 1000 logs the user out. No view state event fires here, and the
                            // completion action still fires loadMoreEvent.
                            UserManager.getInstance().logout();
                        } else {
                            uiEvents.errorEvent.call();
                            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_collection_page");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Shows the error view and reports the failure to analytics. Because the
                        // stream ended in error, the completion action does not run, so
                        // loadMoreEvent is not fired in this case.
                        uiEvents.errorEvent.call();
                        Logger.d(throwable.toString());
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_collection_page");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Runs only when the request completes normally, after the response has
                        // been handled.
                        uiEvents.loadMoreEvent.call();
                    }
                });
        // Registered with the base class as well as stored in subscription. This is why
        // removeSubscribe is given the same reference on the next load.
        addSubscribe(subscription);
    }

    //封装一个界面发生改变的观察者
    public class UiEvents {
        //页面异常
        public SingleLiveEvent errorEvent = new SingleLiveEvent();
        //页面正常
        public SingleLiveEvent contentEvent = new SingleLiveEvent();
        //页面空
        public SingleLiveEvent emptyEvent = new SingleLiveEvent();
        //加载完成
        SingleLiveEvent<Object> loadMoreEvent = new SingleLiveEvent();

        //没有更多数据
        SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent();
    }
}
