/*
 * Loads entries page by page from DataRepository.deliveredList and exposes them as
 * MyPaymentItemViewModel rows for a bound list. loadMoreViewModel's loadPage builds a limit/offset
 * request and appends each returned entry. It then updates holder.event, loadMoreEnabled and
 * completeEvent, which the activity observes. Each entry gets a show flag that is true only when
 * its time differs from the previous entry's. That comparison carries across pages through
 * previousDate.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.adapter.XLoadMoreViewModel;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.MyPayMentEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import me.goldze.mvvmhabit.base.ItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MediaTypes;
import unnamed.MyPaymentItemViewModel;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MyPaymentsViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Called with no value after every load, whether it succeeds or fails. The activity uses it to
     * stop its refresh and load-more indicators.
     */
    public SingleLiveEvent completeEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> loadMoreEnabled = new SingleLiveEvent();
    public MyPaymentsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void initToolbar() {
        backAndTitle();
        setTitle(getResources().getString(R.string.my_payments));
    }

    public void initData() {
        // holder.event is set to 3 before the first request. loadPage later sets it to 0, 1 or 2
        // when the response arrives.
        holder.event.setValue(3);
        loadMoreViewModel.refresh();
    }

    public XLoadMoreViewModel loadMoreViewModel = new XLoadMoreViewModel(getApplication(), model) {
        // Time value of the last appended entry. It is kept between pages so a run of equal times
        // split over two pages is marked only once.
        private String previousDate;
        @Override
        public void loadPage(int pageNumber) {
            // Page 1 starts a fresh list. With previousDate null, the equals check below is false,
            // so the first entry is always marked shown.
            if (pageNumber == 1) {
                previousDate = null;
            }


            // With 20 entries per page, page 3 sends offset (3 - 1) * 20 = 40, which covers
            // entries 41 to 60.
            Map<String, Object> params = new HashMap(2);
            params.put("limit", 20);
            params.put("offset", (pageNumber - 1) * 20);

            RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(),params));
            addSubscribe(((DataRepository)model).deliveredList(body).subscribe(new Consumer<BaseResponse<MyPayMentEntity>>() {
                @Override
                public void accept(BaseResponse<MyPayMentEntity> response) {

                    List<MyPayMentEntity.DeliveriedOrdersBean> temp_list = response.getResult().getDeliveried_orders();
                    // A null or empty page adds nothing. items still holds earlier pages, so the
                    // checks below use the running total.
                    if (temp_list != null && temp_list.size() > 0) {
                        setList(temp_list);
                    }

                    // holder.event becomes 2 when nothing at all has been loaded, and 0 otherwise.
                    if (items.size() < 1) {
                        MyPaymentsViewModel.this.holder.event.setValue(2);
                    } else {
                        MyPaymentsViewModel.this.holder.event.setValue(0);
                    }

                    // Example: with a total of 45 and 40 items loaded, load more stays on. When
                    // page 3 brings the count to 45, it is turned off.
                    if (response.getResult().getTotal() <= items.size()) {
                        MyPaymentsViewModel.this.loadMoreEnabled.setValue(false);
                    } else {
                        MyPaymentsViewModel.this.loadMoreEnabled.setValue(true);
                    }
                    MyPaymentsViewModel.this.completeEvent.call();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // On failure, completion is still signalled so the indicators stop.
                    // holder.event becomes 1 and baseError receives the throwable.
                    MyPaymentsViewModel.this.completeEvent.call();
                    MyPaymentsViewModel.this.holder.event.setValue(1);
                    MyPaymentsViewModel.this.baseError(throwable);
                }
            }));

        }

        @Override
        public void onItemBind_(ItemBinding itemBinding, int position, ItemViewModel item) {
            if (item instanceof MyPaymentItemViewModel) {
                itemBinding.set(4, R.layout.item_my_payment);
            }
        }

        private void setList(List<MyPayMentEntity.DeliveriedOrdersBean> data) {
            for (MyPayMentEntity.DeliveriedOrdersBean obj : data) {
                // Trace: times A, A, B give show flags true, false, true. If the next page begins
                // with B, that entry gets false.
                obj.setShow(!obj.getTime().equals(previousDate));
                previousDate = obj.getTime();
                items.add(new MyPaymentItemViewModel(MyPaymentsViewModel.this, obj));
            }
        }
    };
}
