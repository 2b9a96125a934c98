/*
 * Loads subscription collections page by page, lets the user toggle them, and saves the changes.
 * Toggles are kept in the static SubscriptionSelection map from collection id to check state. An
 * entry is added on the first toggle of a collection and removed on the next. If the saved
 * init_firebase_token flag is false, the map is read from and written to NotificationHelper, and
 * its entries override the loaded check states. Otherwise saving splits the map into selected and
 * unselected id lists for DemoApiRequests.changeSubscription. initData has to run before any click
 * or load, because it creates the map.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.adapter.LoadMoreRecyclerViewViewModel;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.SubscriptionListEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.APIException;

import okhttp3.RequestBody;

import unnamed.AnalyticsTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import unnamed.DemoApiRequests;
import unnamed.FirebaseTokenHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.CommonUtils;
import unnamed.NotificationHelper;
import unnamed.NotificationItemViewModel2;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NotificationsViewModel extends BaseListViewModel<SubscriptionListEntity.CollectionDataListBean, DataRepository> {


    public final ObservableField<String> saveButtonText = new ObservableField<>(getApplication().getString(R.string.save_changes));
    public final BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The event is logged after changeSubscription returns, including when that method
            // stopped early for lack of network.
            changeSubscription();
            AnalyticsTracker.getInstance().logEvent("Notifications_saved",null);
        }
    });
    public NotificationsViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
        saveButtonText.set(getApplication().getResources().getString(R.string.save_changes));
    }

    @Override
    public void itemClick(SubscriptionListEntity.CollectionDataListBean item) {
        // super.itemClick runs first, so action reads whatever check state it leaves on the item.
        super.itemClick(item);

        SubscriptionSelection.action(item);

    }

    public void initToolBar() {
        // Hides the cart, catalog and search controls, so only the title shows on this toolbar.
        self.setCartVisible(View.GONE);
        self.setMyCatalogVisible(View.GONE);
        self.setSearchVisible(View.GONE);
        self.setTitleVisible(View.VISIBLE);
        self.setTitle(getApplication().getResources().getString(R.string.notifications));
    }

    public void initData(){

        // Must come before the load, because it rebuilds checkedStates, which
        // initChooseLanguageItemEntity reads for every loaded row.
        SubscriptionSelection.init();
        loadMoreViewModel.loadData();

    }

    /** 订阅集合 */
    private void subscriptionList(int pageNumber) {

        // Example: page 3 sends limit 20 and offset (3 - 1) * 20 = 40.
        Map<String, Object> params = new HashMap(2);
        params.put("limit", 20);
        params.put("offset", (pageNumber - 1) * 20);

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(),params));
        addSubscribe(((DataRepository) model).subscriptionList(body)
                .subscribe(new Consumer<BaseResponse<SubscriptionListEntity>>() {
                               @Override
                               public void accept(BaseResponse<SubscriptionListEntity> response) {
                                   // Each row's check state may be replaced by a locally saved
                                   // choice before the row is wrapped and appended.
                                   for(SubscriptionListEntity.CollectionDataListBean entity : response.getResult().getCollection_data_list() ) {
                                       loadMoreViewModel.addList(new NotificationItemViewModel2(NotificationsViewModel.this,initChooseLanguageItemEntity(entity)));
                                   }
                                // holder.event becomes 2 when no rows are loaded at all, and 0
                                // otherwise.
                                if (loadMoreViewModel.items.size()<1){
                                    holder.event.setValue(2);
                                }else {
                                    holder.event.setValue(0);
                                }
                                   // This is the only place in this class that sets the flag, and
                                   // it is only set to true. Example: a total of 30 after pages of
                                   // 20 and 10 gives 30 <= 30.
                                   if (response.getResult().getTotal() <= loadMoreViewModel.items.size()) {
                                       loadMoreViewModel.uiEvents.finishLoadMore.setValue(true);
                                   }
                                loadMoreViewModel.addListEnd();
                               }

                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        baseError(throwable);
                        error(throwable);
                        // Steps loadMoreViewModel.page back by one after a failure, keeping it at
                        // 1 or more.
                        if (loadMoreViewModel.page > 1) loadMoreViewModel.page--;
                        // On failure holder.event is set to 0, not an error value, so the list
                        // stays as it was.
                        holder.event.setValue(0);
                    }
                }));
    }


    public LoadMoreRecyclerViewViewModel loadMoreViewModel = new LoadMoreRecyclerViewViewModel(getApplication()) {
        @Override
        public void loadPage(int pageNumber) {
            // Each page sets holder.event to 3 before its request. The response or the error sets
            // it back.
            holder.event.setValue(3);
            subscriptionList(pageNumber);
        }

        @Override
        public void onItemBind_(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(4, R.layout.item_nitifications);
        }
    };
    /** 更新订阅状态
     * firebase token未初始化时先把选择保存在本地
     * */

    private void changeSubscription() {
        // With no connection nothing is saved, locally or remotely, and the screen stays open.
        if (!CommonUtils.isNetworkAvailable()) {
            ToastUtils.showShort(getApplication().getString(R.string.network_anomaly));
            return;
        }


        // In this case no request is sent, holder.event is untouched and the screen closes at
        // once. The stored map is what init reads back on the next visit.
        if(!SPUtils.getInstance().getBoolean("init_firebase_token")){
            changeSubscription_();
            finish();
            return;
        }

        holder.event.setValue(3);

        // Rebuilds both id lists from checkedStates. For example, {"5": true, "9": false} gives
        // selected [5] and unselected [9].
        SubscriptionSelection.calculate();
        Logger.e("check_id_list:" + Arrays.toString(new List[]{SubscriptionSelection.selectedIds}));
        Logger.e("check_id_list:" + Arrays.toString(new List[]{SubscriptionSelection.unselectedIds}));
        addSubscribe(DemoApiRequests.changeSubscription(SubscriptionSelection.selectedIds,SubscriptionSelection.unselectedIds).
                subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> booleanBaseResponse) {
                        // Success closes the screen. On failure it stays open, and the choices
                        // remain in checkedStates, so saving can be tried again.
                        holder.event.setValue(0);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        holder.event.setValue(0);
                        baseError(throwable);
                        error(throwable);
                    }
                }));

    }
    private void error(Throwable ex){
        // Only an APIException with code 1008 calls FirebaseTokenHelper.firebaseToken(). Every
        // other error is left to baseError alone.
        if (ex instanceof APIException && ((APIException) ex).getCode()==1008) {
            FirebaseTokenHelper.firebaseToken();
            Logger.e("服务异常，请稍后重试!");
        }
    }

    /**
     * All state here is static, so it outlives the view model and is shared by every instance.
     * init clears both id lists and replaces the map each time the screen loads.
     */
    static class SubscriptionSelection {
        private static List<Integer> unselectedIds = new ArrayList<>();
        private static List<Integer> selectedIds  = new ArrayList<>();
        /**
         * Keys are collection ids as strings, the same form that NotificationHelper stores. The
         * field is null until init runs.
         */
        private static Map<String,Boolean> checkedStates;
        private static int currentCollectionId;
        /**
         * Copied from init_firebase_token in init. A later change to the saved flag is not seen
         * here until the next init.
         */
        private static boolean firebaseTokenInit;

        public static void init(){

            firebaseTokenInit = SPUtils.getInstance().getBoolean("init_firebase_token");
            checkedStates=null;
            // The locally saved map is loaded only when the token flag is false. With the flag
            // set, toggles start from an empty map.
            if (!firebaseTokenInit) {
                checkedStates= NotificationHelper.getInstance().getFBChange();
            }
            // Falls back to an empty map, so action, calculate and initChooseLanguageItemEntity
            // never work on a null map.
            if(checkedStates==null){
                checkedStates=new HashMap<>();
            }

            unselectedIds.clear();
            selectedIds.clear();

        }

        public static void action( SubscriptionListEntity.CollectionDataListBean item){
            currentCollectionId = item.getCollection_id();
            // Presence is toggled. Clicking collection 7 adds "7" with its current check state,
            // and a second click removes it. So only an odd number of clicks leaves a change to
            // send.
            if (checkedStates.containsKey(String.valueOf(currentCollectionId))) {
                checkedStates.remove(String.valueOf(currentCollectionId));
            } else {
                checkedStates.put(String.valueOf(currentCollectionId), item.isCheck());
            }
        }

        public static void calculate(){

            selectedIds.clear();
            unselectedIds.clear();
            for(Map.Entry<String,Boolean> entry : checkedStates.entrySet()){
                if (entry.getValue()){
                    selectedIds.add(Integer.valueOf(entry.getKey()));
                }else {
                    unselectedIds.add(Integer.valueOf(entry.getKey()));
                }
            }
        }
    }

    private SubscriptionListEntity.CollectionDataListBean initChooseLanguageItemEntity(SubscriptionListEntity.CollectionDataListBean item) {
        String currentCollectionId = String.valueOf(item.getCollection_id());
        // Saved local choices override the server's check state only when the token flag was false
        // at init. With the flag set, the server's state is kept.
        if (!SubscriptionSelection.firebaseTokenInit && SubscriptionSelection.checkedStates.containsKey(currentCollectionId)) {
            item.setCheck(SubscriptionSelection.checkedStates.get(currentCollectionId));
        }
        return item;
    }

    private void changeSubscription_(){
        // Saves the whole current map, including entries read back from an earlier save and any
        // toggles made since.
        NotificationHelper.getInstance().setFBChange(SubscriptionSelection.checkedStates);
    }
}
