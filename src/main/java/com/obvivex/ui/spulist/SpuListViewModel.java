/*
 * Loads product pages for the list and filter options for the filter sheet, reporting to the
 * activity only through the SingleLiveEvents in UiEvents. loadData stores the request, resets to
 * page one, clears items and fetches; loadMoreListItem fetches the next page with that stored
 * request, so loadData must run first. Each page appends GoodsItemViewModels to the inherited
 * items and, when non-empty, writes wsort_id and wu_id from the response into the stored request
 * for the next page. loadFilter runs separately and each request's disposable is handed to
 * addSubscribe.
 */
package com.obvivex.ui.spulist;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.FilteResultEntity;
import com.obvivex.entity.FilterEntity;
import com.obvivex.entity.ProductCateEntity;
import com.obvivex.ui.base.viewmodel.GoodsListViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.CommonUtils;
import unnamed.AppHelper;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GoodsItemViewModel;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class SpuListViewModel extends GoodsListViewModel {
    /**
     * Holds the caller's object itself, not a copy, so the wsort_id and wu_id set after each page
     * also change the activity's filterParamEntity.
     */
    private FilteResultEntity.FilteResult filterParam;
    public ObservableInt filterCount = new ObservableInt(0);
    public UiEvents uiEvents = new UiEvents();
    /**
     * One-based number of the next page to fetch.
     */
    private int pageIndex = 1;

    public SpuListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void searchOnClick() {
        uiEvents.searchEvent.call();
    }

    public void loadData(FilteResultEntity.FilteResult filterResultEntity) {
        filterParam = filterResultEntity;
        // Paging restarts and items are cleared before the request; without a network only a toast
        // appears and the loading state stays shown.
        pageIndex = 1;
        uiEvents.loadingEvent.call();
        items.clear();
        if (CommonUtils.isNetworkAvailable()) {
            realLoadData(pageIndex);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
        }
    }

    public void loadMoreListItem() {
        realLoadData(pageIndex);
    }

    private void realLoadData(int p) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("limit", 20);
        // Twenty items per page; page 3, for example, asks for offset 40.
        map.put("offset", (p - 1) * 20);
        map.put("filters", filterParam);
        RequestBody body = RequestBody.create(MediaTypes.JSON,
                RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        Disposable disposable = ((DataRepository) model).filterProductCate(body)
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
                        // When the inherited check reports the response as already handled, no
                        // event fires.
                        if (isConsumeBaseException(response)) {
                            return;
                        }

                        // Only code 10000 counts as success; any other code fires errorEvent.
                        if (response.getCode() == 10000) {
                            if (response.getResult().getSon() != null) {
                                List<ProductCateEntity.SonBean> sonBeans = response.getResult().getSon();
                                for (ProductCateEntity.SonBean productCateOtherParamEntities : sonBeans) {
                                    GoodsItemViewModel goodsItemViewModel = new GoodsItemViewModel(SpuListViewModel.this, productCateOtherParamEntities);
                                    items.add(goodsItemViewModel);
                                }

                                if (pageIndex == 1) {
                                    if (items.size() > 0) {
                                        uiEvents.contentEvent.call();
                                        // Paging ends when the item count reaches the reported
                                        // total; with a total of 45, pages bring 20, 40 and 45
                                        // items and the third fires noMoreDataEvent.
                                        if (items.size() == response.getResult().getTotal()) {
                                            uiEvents.noMoreDataEvent.call();
                                        }
                                    } else {
                                        uiEvents.emptyEvent.call();
                                    }
                                } else {
                                    if (items.size() == response.getResult().getTotal()) {
                                        uiEvents.noMoreDataEvent.call();
                                    } else {
                                        uiEvents.loadMoreFinishedEvent.call();
                                    }
                                }
                                // An empty page leaves the continuation ids from the previous page
                                // in place.
                                if (sonBeans.size() > 0) {
                                    filterParam.setWsort_id(response.getResult().getWsort_id());
                                    filterParam.setWu_id(response.getResult().getWu_id());
                                }
                                // The page number advances after every page with a non-null list,
                                // even an empty one.
                                pageIndex++;
                            } else {
                                // Here the code is always 10000, so a null list gives the empty
                                // state on page one and the error state on later pages.
                                if (pageIndex == 1 && response.getCode() == 10000) {
                                    uiEvents.emptyEvent.call();
                                } else {
                                    uiEvents.errorEvent.call();
                                }
                            }
                        } else {
                            uiEvents.errorEvent.call();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Any failure, including one raised by exceptionTransformer, shows the
                        // error state and reports a server error to analytics.
                        uiEvents.errorEvent.call();
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_spulist_page");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.d("Action finish");
                    }
                });
        addSubscribe(disposable);
    }

    public void loadFilter(FilteResultEntity.FilteResult filterParam) {
        // A null request is replaced by an empty one, so the body always carries a filters object.
        FilteResultEntity.FilteResult tmpFilterParam = filterParam == null ? new FilteResultEntity.FilteResult() : filterParam;
        Map<String, Object> map = new HashMap<>(1);
        map.put("filters", tmpFilterParam);
        RequestBody body = RequestBody.create(MediaTypes.JSON,
                RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        Disposable disposable =
                ((DataRepository) model).filter(body)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new Consumer<BaseResponse<FilterEntity>>() {
                            @Override
                            public void accept(BaseResponse<FilterEntity> response) throws Exception {
                                if (response.getCode() == 10000) {
                                    uiEvents.filterEvent.setValue(response.getResult());
                                } else if (response.getCode() == 1000) {
                                    UserManager.getInstance().logout();
                                } else {
                                    uiEvents.errorEvent.call();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.d("throwable : " + throwable.toString());
                                // Only a thrown failure reaches filterErrorEvent, which lets the
                                // activity fetch again the next time the sheet opens.
                                uiEvents.filterErrorEvent.call();
                                ToastUtils.showShort(throwable.getMessage());
                                MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_filter");
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                Logger.d("complite : ");
                            }
                        });
        addSubscribe(disposable);
    }

    /**
     * Events without a payload are fired with call(); noMoreDataEvent is package-private, which is
     * enough for SpuListActivity in the same package.
     */
    public class UiEvents {
        public SingleLiveEvent loadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent searchEvent = new SingleLiveEvent<>();
        public SingleLiveEvent errorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent contentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent emptyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent loadMoreFinishedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FilterEntity> filterEvent = new SingleLiveEvent<>();
        public SingleLiveEvent filterErrorEvent = new SingleLiveEvent<>();
        SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
}
