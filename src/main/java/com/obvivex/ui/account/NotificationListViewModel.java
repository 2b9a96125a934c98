/*
 * Loads notifications page by page from DataRepository.pushNotificationList and exposes them as
 * NotificationItemViewModel rows. It also marks a single notification as read through upStateRead.
 * loadPage sends a limit/offset request, appends each entry, and then updates holder.event,
 * loadMoreEnabled and completeEvent. Each entry's show flag is true only when its create_at
 * differs from the previous entry's. That value is tracked across pages in previousDate.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.adapter.XLoadMoreViewModel;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.PushNotificationListEntity;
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
import unnamed.NotificationItemViewModel;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class NotificationListViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Called with no value after every load, whether it succeeds or fails.
     */
    public SingleLiveEvent completeEvent = new SingleLiveEvent();
    /**
     * Receives false when the loaded count reaches the total, and true otherwise.
     */
    public SingleLiveEvent<Boolean> loadMoreEnabled = new SingleLiveEvent();
    public NotificationListViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
    }
    /**
     * backAndTitle comes from ToolbarViewModel. The title is then set to the notification screen's
     * string.
     */
    public void initViewodel(){
        backAndTitle();
        setTitle(getResources().getString(R.string.notification_activity_name));
    }


    public void initData() {
        // holder.event is set to 3 before the first page. loadPage replaces it with 0, 1 or 2 when
        // the response arrives.
        holder.event.setValue(3);
        loadMoreViewModel.refresh();
    }

    public XLoadMoreViewModel loadMoreViewModel = new XLoadMoreViewModel(getApplication(), model) {
        // create_at of the last appended entry. It is kept between pages so grouping continues
        // across a page boundary.
        private String previousDate;
        @Override
        public void loadPage(int pageNumber) {
            // Page 1 restarts grouping. With previousDate null, the first entry's equals check is
            // false, so that entry is always marked shown.
            if (pageNumber == 1) {
                previousDate = null;
            }

            // Example: page 2 sends limit 20 and offset (2 - 1) * 20 = 20.
            Map<String, Object> params = new HashMap(2);
            params.put("limit", 20);
            params.put("offset", (pageNumber - 1) * 20);

            RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(),params));
            addSubscribe(((DataRepository) model).pushNotificationList(body).subscribe(new Consumer<BaseResponse<PushNotificationListEntity>>() {
                @Override
                public void accept(BaseResponse<PushNotificationListEntity> response) {

                    List<PushNotificationListEntity.NotificationDataBean> temp_list = response.getResult().getNotification_data();
                    // A null or empty page leaves items unchanged.
                    if (temp_list != null && temp_list.size() > 0) {
                        setList(temp_list);
                    }

                    // The check counts every item loaded so far, not just this page: 2 when there
                    // are none, 0 otherwise.
                    if (items.size() < 1) {
                        NotificationListViewModel.this.holder.event.setValue(2);
                    } else {
                        NotificationListViewModel.this.holder.event.setValue(0);
                    }

                    // Turns load more off when the loaded count reaches the total, and back on
                    // otherwise.
                    if (response.getResult().getTotal() <= items.size()) {
                        // Example: a total of 20 after one full page of 20 gives 20 <= 20, so load
                        // more stops.
                        NotificationListViewModel.this.loadMoreEnabled.setValue(false);
                    } else {
                        NotificationListViewModel.this.loadMoreEnabled.setValue(true);
                    }
                    NotificationListViewModel.this.completeEvent.call();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // On failure, completion is still signalled so any indicator stops.
                    // holder.event becomes 1 and baseError receives the throwable. previousDate
                    // and items are left as they were.
                    NotificationListViewModel.this.completeEvent.call();
                    NotificationListViewModel.this.holder.event.setValue(1);
                    NotificationListViewModel.this.baseError(throwable);
                }
            }));

        }

        @Override
        public void onItemBind_(ItemBinding itemBinding, int position, ItemViewModel item) {
            if (item instanceof NotificationItemViewModel) {
                itemBinding.set(4, R.layout.item_notification_list);
            }
        }

        private void setList(List<PushNotificationListEntity.NotificationDataBean> data) {
            for (PushNotificationListEntity.NotificationDataBean obj : data) {
                // Trace: create_at values X, X, Y give show flags true, false, true.
                obj.setShow(!obj.getCreate_at().equals(previousDate));
                previousDate = obj.getCreate_at();
                items.add(new NotificationItemViewModel(NotificationListViewModel.this, obj));
            }
        }
    };
    /**
     * Sends the given notification_id to pushNotification. The caller's consumer receives the
     * success response and errors go to baseError. No local state changes here, so updating the
     * row is up to that consumer.
     */
    public void upStateRead(int notification_id, Consumer consumer) {

        Map<String, Object> params = new HashMap(1);
        params.put("notification_id", notification_id);

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(),params));
        addSubscribe(((DataRepository) model).pushNotification(body).subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                baseError(throwable);
            }
        }));
    }

}
