/*
 * Shared-list loader with the same flow as the wishlist page but posting to the sharelist
 * endpoint: setRequestBody sends the body built by the base class, converts each product into a
 * row through addList, fires empty, content or error, and stops paging at the server total.
 */
package com.obvivex.ui.mycatalogs;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.entity.ProductCateEntity;

import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AppHelper;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GoodsItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MySharedPageViewModel extends GoodsListFragmentViewMode {
    Disposable sharelistSubscription;

    public MySharedPageViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    @Override
    public void setRequestBody() {
        // Cancels the prior sharelist request so only the newest one delivers rows.
        removeSubscribe(sharelistSubscription);
        Disposable disposable = model.sharelist(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ProductCateEntity>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<ProductCateEntity> response) {
                        // Responses consumed by the base check stop here.
                        if (isConsumeBaseException(response)) return;
                        if (response.getCode() == 10000) {
                            // Rows from a loadMore page land before the footer; rows from a
                            // refresh are appended.
                            for (ProductCateEntity.SonBean sonBean : response.getResult().getSon()) {
                                GoodsItemViewModel goodsItemViewModel = new GoodsItemViewModel(MySharedPageViewModel.this, sonBean);
                                addList(goodsItemViewModel);
                            }
                            // Counts all items, so a refresh returning nothing fires empty, while
                            // a loadMore returning nothing still fires content because earlier
                            // rows remain.
                            if (items.size() < 1) {
                                uiEvents.emptyEvent.call();
                            } else {
                                uiEvents.contentEvent.call();
                            }
                            // Paging stops once total is no more than the goods count. This runs
                            // before addListEnd so a final page gets no footer.
                            if (response.getResult().getTotal() <= goodsCount()) {
                                uiEvents.refreshing.setValue(false);
                            }
                            addListEnd();

                        } else {
                            // Any code other than 10000 shows the error state, even when rows are
                            // already loaded.
                            uiEvents.errorEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // Transport errors show the error state and report a server error.
                        uiEvents.errorEvent.call();
                        AppHelper.umengServerError();
                    }
                });
        // Saved so the next setRequestBody can drop it.
        sharelistSubscription = disposable;
        addSubscribe(disposable);
    }

}
