/*
 * Wishlist loader: each paging call from the base class reaches setRequestBody, which posts the
 * stored body to the wishlist endpoint and turns each returned product into a list row. It then
 * fires empty or content, stops paging once the server total is reached, and lets addListEnd place
 * the footer. callUpdateList removes one product row by id and reports when the list is empty.
 */
package com.obvivex.ui.mycatalogs;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.entity.ProductCateEntity;

import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.base.ItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GoodsItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MyCatalogPageViewModel extends GoodsListFragmentViewMode {

    Disposable wishlistSubscription;

    public MyCatalogPageViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    @Override
    public void setRequestBody() {
        // The previous request is dropped first, so the newest request replaces any one still
        // pending.
        removeSubscribe(wishlistSubscription);
        Disposable disposable = model.wishlist(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ProductCateEntity>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<ProductCateEntity> response) {
                        // When the base check consumes the response, nothing below runs.
                        if (isConsumeBaseException(response)) return;
                        if (response.getCode() == 10000) {
                            for (ProductCateEntity.SonBean sonBean : response.getResult().getSon()) {
                                GoodsItemViewModel goodsItemViewModel = new GoodsItemViewModel(MyCatalogPageViewModel.this, sonBean);
                                addList(goodsItemViewModel);
                            }
                            if (items.size() < 1) {
                                uiEvents.emptyEvent.call();
                            } else {
                                uiEvents.contentEvent.call();
                            }
                            // Paging stops once the total is within the goods already loaded:
                            // total 23 after pages of 10, 10 and 3 gives 23 <= 23. With the
                            // fragment observing, false hides the footer synchronously, so
                            // addListEnd then adds nothing.
                            if (response.getResult().getTotal() <= goodsCount()) {
                                uiEvents.refreshing.setValue(false);
                            }

                            addListEnd();
                        } else {
                            uiEvents.errorEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        uiEvents.errorEvent.call();
                        AppHelper.umengServerError();
                    }
                });
        wishlistSubscription = disposable;
        addSubscribe(disposable);
    }

    @Override
    public void callUpdateList(int id) {
        // Only the first matching row is removed; the break leaves the loop right after removal,
        // so the changed list is not iterated further.
        for (ItemViewModel model : items) {
            if (model instanceof GoodsItemViewModel) {
                if (id == ((GoodsItemViewModel) model).product.get().getId()) {
                    items.remove(model);
                    break;
                }
            }
        }
        // Empty is reported only when no items remain at all, footer included.
        if (items.size() == 0) {
            uiEvents.emptyEvent.call();
        }
    }
}
