/*
 * Holds the state for the credits screen: two totals fetched once, and a list of reseller rows
 * fetched 20 at a time from the repository with optional select_id and sort filters. refresh()
 * clears the rows and restarts at page one, and loadMoreListItem() asks for the next page. Both go
 * through loadOrderList, which replaces any request still pending. Results become
 * ResellerItemViewModel rows in items, while emptyState, errorState and loadingState show at most
 * one of those three overlays. The activity learns when to stop its spinners and whether more
 * pages may be loaded through the UiEvents fields.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.MainSelectEntity;
import com.obvivex.entity.ResellerCountEntity;
import com.obvivex.entity.ResellerListEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import unnamed.ResellerItemViewModel;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.greenrobot.eventbus.EventBus;

/**
 *
 * WEMORE CREDITS
 * 信用
 */
public class WemoreCreditsViewModel extends BaseListViewModel<Object, DataRepository> {
    /**
     * Both totals start as the bare currency string from R.string.money until quest() answers.
     */
    public ObservableField<String> totalAmount = new ObservableField<>(getApplication().getString(R.string.money));//总金额
    public ObservableField<String> totalMargin = new ObservableField<>(getApplication().getString(R.string.money));//总margin
    public ObservableInt emptyState = new ObservableInt(View.GONE);
    public ObservableInt errorState = new ObservableInt(View.GONE);
    public ObservableInt loadingState = new ObservableInt(View.GONE);
    /**
     * Posts MainSelectEntity(0) on the default EventBus before closing this screen.
     */
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new MainSelectEntity(0));//回到首页
            finish();
        }
    });


    public ObservableList<ResellerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ResellerItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_wemore_credits);
    /**
     * -1 means no select_id is sent, so all entries are listed.
     */
    private int selectId = -1;//参考 tabView 中 select变量的定义
    private String sort;//排序方式
    /**
     * One-based page number; the request offset is 20 * (page - 1).
     */
    private int page = 1;
    public UiEvents uiEvents = new UiEvents();


    /**
     * Single-shot events consumed by WemoreCreditsActivity; SingleLiveEvent delivers each value
     * once.
     */
    public class UiEvents {
        SingleLiveEvent<Object> finishRefreshEvent = new SingleLiveEvent<>();
        SingleLiveEvent<Boolean> loadMoreEnabledEvent = new SingleLiveEvent<>();//是否开启加载更多

    }


    public WemoreCreditsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    public void initToolbar() {

        setTitle(getApplication().getString(R.string.wemore_credits));
        titleColor.set(Color.WHITE);
        backAndTitle();
        // Starts the first list load together with the totals request.
        refresh();
        quest();
    }

    private void quest() {
        addSubscribe(((DataRepository) model).resellerCount(getLifecycleProvider())
                .subscribe(new Consumer<BaseResponse<ResellerCountEntity>>() {

                    @Override
                    public void accept(BaseResponse<ResellerCountEntity> response) {
                        // Each total is the currency string followed by the amount formatted by
                        // StringUtils.format; on failure only baseError runs and the totals keep
                        // their last values.
                        totalAmount.set(getApplication().getString(R.string.money) + StringUtils.format(response.getResult().getTotal_amount()));
                        totalMargin.set(getApplication().getString(R.string.money) + StringUtils.format(response.getResult().getTotal_margin()));
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        baseError(throwable);
                    }

                }));
    }

    /**
     * 数据加载状态
     */
    private void start(int status) {
        // Status codes: 0 hides all three overlays, 1 shows error, 2 shows empty, 3 shows loading;
        // each call sets all three, so only one can be visible.
        emptyState.set(status == 2 ? View.VISIBLE : View.GONE);
        errorState.set(status == 1 ? View.VISIBLE : View.GONE);
        loadingState.set(status == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择状态改变 和 排序改变
     */
    public void upSelectOrSort(int select_id, String sort) {
        this.selectId = select_id;
        this.sort = sort;
        // Any change of filter or sort restarts from page one with the old rows dropped.
        refresh();
    }

    /**
     * 刷新
     */
    public void refresh() {
        items.clear();
        page = 1;
        // Load-more is switched back on here because a previous query may have switched it off at
        // its last page.
        uiEvents.loadMoreEnabledEvent.setValue(true);
        loadOrderList();
    }

    /**
     * 加载更多
     */
    public void loadMoreListItem() {
        // The page is advanced before the request and is rolled back if the request fails.
        page++;
        loadOrderList();
    }

    /**
     * 网络交互
     */

    public void loadOrderList() {
        start(3);
        Map map = new HashMap<>(4);
        // Example: page 3 sends limit 20 and offset 40.
        map.put("limit", 20);
        map.put("offset", 20 * (page - 1));
        // select_id is sent as a string while limit and offset are numbers.
        if (selectId >= 0) map.put("select_id", "" + selectId);//全部按钮让其为-1
        if (!StringUtils.isEmpty(sort))
            map.put("sort", sort);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));


        // Dropping the previous list subscription means a late answer for an older page or filter
        // cannot add rows after a refresh.
        removeSubscribe(listDisposable);
        listDisposable = ((DataRepository) model).resellerList(body)
                .subscribe(new Consumer<BaseResponse<ResellerListEntity>>() {
                    @Override
                    public void accept(BaseResponse<ResellerListEntity> response) {
                        ResellerListEntity result = response.getResult();
                        // Compares total with the offset of the page just requested: for page 3
                        // the offset is 40, so a total of 40 or less turns load-more off.
                        if (result.getTotal() <= (page - 1) * 20) {
                            uiEvents.loadMoreEnabledEvent.setValue(false);
                        }
                        setList(result.getSon());
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        baseError(throwable);
                        // Page one is never decremented, so a failed refresh leaves page at 1.
                        if (page > 1) page--;
                        start(1);
                        // Both failure and completion raise finishRefreshEvent, so the activity's
                        // spinner stops either way.
                        uiEvents.finishRefreshEvent.setValue("");
                    }

                }, new Action() {
                    @Override
                    public void run() {
                        uiEvents.finishRefreshEvent.setValue("");
                    }
                });
        addSubscribe(listDisposable);
    }

    /**
     * Appends rows after any already present; the empty overlay appears only when the whole list,
     * not just this page, has no rows.
     */
    private void setList(List<ResellerListEntity.SonBean> son) {
        for (ResellerListEntity.SonBean sonBean : son) {
            ResellerItemViewModel itemViewModel = new ResellerItemViewModel(this, sonBean);
            items.add(itemViewModel);
        }
        if (items.size() < 1) {
            start(2);
        } else {
            start(0);

        }
    }
}
