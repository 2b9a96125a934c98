/*
 * Drives the order-cancellation screen. initData stores the order id, builds the rows and fetches
 * the app's cancel reasons. The rows are a "product details" header, one row per product from
 * OrderDetailViewModel's static list, and a note row. The reason list goes to the activity, which
 * builds a choice dialog and feeds the pick back through setReason. submit checks that a reason
 * was chosen, posts the order id, reason and trimmed note, and on success opens the cancellation
 * view for the same order and closes.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppCancelEntity;
import com.obvivex.entity.OrderAppCancelReasonListEntity;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ListItemViewModel;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ProductDetailItemViewModel;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.StringItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.SelectReasonItemViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectReasonViewModel extends BaseListViewModel<Object, DataRepository> {


    /**
     * One-shot events the activity observes: the fetched reason list and a request to show the
     * dialog.
     */
    public SelectReasonEvents uiEvents = new SelectReasonEvents();

    public class SelectReasonEvents {
        SingleLiveEvent<List<String>> reasonListEvent = new SingleLiveEvent<>();
        SingleLiveEvent<Object> dialogEvent = new SingleLiveEvent<>();
    }

    private int orderId;
    /**
     * 选的理由
     */
    private String reason;

    /**
     * Also shows the choice as the note row's hint, so noteItem must already exist, which setData
     * ensures once initData has run.
     */
    public void setReason(String reason) {
        this.reason = reason;
        noteItem.hint.set(reason);
    }

    public String getReason() {
        return reason;
    }

    public SelectReasonViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initToolBar() {
        setTitle(AppApplication.instance.getResources().getString(R.string.select_reason));
        backAndTitle();
    }

    /**
     * setData runs before the request so noteItem exists before any reason can be set.
     */
    public void initData(int orderId) {
        this.orderId = orderId;
        setData();
        questReasonList();

    }

    //获取取消原因
    private void questReasonList() {

        // The completion action and the error path both reset status to 0.
        holder.event.setValue(3);

        Map<String, Object> map = new HashMap<>(1);
        // Asks the server for reasons of type "app".
        map.put("reason_type", "app");
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(model.orderAppCancelReasonList(requestBody)
                .subscribe(new Consumer<BaseResponse<OrderAppCancelReasonListEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderAppCancelReasonListEntity> res) {
                        // Enables showSARFCDialog; after a failed fetch it stays false, so the
                        // dialog is never requested.
                        reasonSelected = true;
                        uiEvents.reasonListEvent.setValue(res.getResult().getCancel_reason());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        holder.event.setValue(0);
                        baseError(throwable);
                    }

                },new Action() {
                    @Override
                    public void run() {
                        holder.event.setValue(0);
                    }
                }));
    }


    public ObservableList<ListItemViewModel> items = new ObservableArrayList<>();

    /**
     * The layout is chosen by each row's getItemType, with 4 as the binding variable id; setData
     * here produces types 3, 4 and 11.
     */
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ListItemViewModel item) {
            switch (item.getItemType()) {
                case 2:
                    itemBinding.set(4, R.layout.divider_12_f5f5f5);
                    break;

                case 3:
                    itemBinding.set(4, R.layout.view_order_detail_head);
                    break;

                case 4:
                    itemBinding.set(4, R.layout.view_order_details_good);
                    break;


                case 11:
                    itemBinding.set(4, R.layout.item_select_reason_other);
                    break;
            }
        }
    });


    private void setData() {


        // Clearing first keeps a second call from duplicating rows.
        items.clear();
        items.add(new StringItemViewModel(this, getApplication().getString(R.string.product_details)) {
            @Override
            public int getItemType() {
                return 3;
            }
        });

        List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> products = OrderDetailViewModel.products;
        if (products != null) {
            for (OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean data : products) {
                items.add(new ProductDetailItemViewModel(this, data) {
                    @Override
                    public int getItemType() {
                        return 4;
                    }
                });
            }
        }

        // The note row is kept in noteItem so the activity can read and restore its text.
        items.add(noteItem = new SelectReasonItemViewModel(this, null) {
            @Override
            public int getItemType() {
                return 11;
            }
        });

    }

    public SelectReasonItemViewModel noteItem;


    /**
     * Set only by a successful reason fetch.
     */
    protected boolean reasonSelected;

    //显示对话框
    public void showSARFCDialog() {

        Logger.i("showSARFCDialog");
        // Until the reasons arrive, a tap does nothing apart from the log line.
        if (reasonSelected) {
            uiEvents.dialogEvent.setValue("");
        }
    }

    private boolean qualified() {

        // A reason that was never chosen shows the toast and blocks submit.
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.showShort(getApplication().getResources().getString(R.string.select_a_reason_foe_cancellation));
            return false;
        }
        return true;
    }

    //手机直接取消

    public void submit() {

        if (!qualified()) return;


        holder.event.setValue(3);
        Logger.i("获取取消理由：" + reason);
        Logger.i("获取用户描述：" + noteItem.getEditText());
        // Capacity 3 matches order_id, cancel_reason and cancel_note.
        Map<String, Object> map = new HashMap<>(3);
        map.put("order_id", orderId);
        if (!StringUtils.isEmpty(reason)) map.put("cancel_reason", reason);
        String str = noteItem.getEditText();
        // A null note is sent as an empty string; otherwise surrounding whitespace is trimmed.
        map.put("cancel_note",
                str != null ? str.trim() : "");

        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(model.orderAppCancel(requestBody)
                .subscribe(new Consumer<BaseResponse<OrderAppCancelEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderAppCancelEntity> res) {

                        holder.event.setValue(0);

                        //设置订单号 去查看取消
                        Bundle bundle = new Bundle();
                        bundle.putInt("order_id", orderId);
                        // Opens the cancellation view for the same order, then notifies
                        // "OrderDetailActivity" subscribers over RxBus before closing.
                        startActivity(CancelReasonActivity.class, bundle);

                        RxBus.getDefault().post("OrderDetailActivity");
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        holder.event.setValue(0);
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            // A ResponseThrowable with code 1001 only shows its own message as a
                            // toast and skips baseError; every other failure goes to baseError.
                            if (1001 == error.code) {
                                ToastUtils.showShort(error.message);
                                return;
                            }
                        }

                        baseError(throwable);
                    }

                }));

    }
}
