/*
 * Backs the return-request form. The form holds the selected reason, a free-text description,
 * images handled by the base class, and the order's products, copied from
 * OrderDetailViewModel.products. initData fills the product rows and fetches the reason list,
 * emitting it for the activity's dialog. submitCommand first checks the input, then either uploads
 * the images and submits after the upload completes, or submits at once when no image was picked.
 * A successful submit opens ReturnInfomationActivity with the same order_id, posts
 * "OrderDetailActivity" on the bus and finishes the screen.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.LoadFileEntity;
import com.obvivex.entity.OrderAppCancelReasonListEntity;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.entity.OrderAppReturnEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ListItemViewModel;
import unnamed.MediaTypes;
import unnamed.ProductDetailItemViewModel;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReturnForViewModel extends BaseAddImageModel<Object, DataRepository> {
    /**
     * 选中理由
     */
    private OrderAppCancelReasonListEntity.ReturnReasonBean selectedReason;

    /**
     * Starts as the prompt text; setReason(null) puts it back.
     */
    public ObservableField<String> reasonText = new ObservableField<>(getApplication().getString(R.string.please_select_a_reason_for_exchange));

    private int orderId;

    public ObservableField<String> descText = new ObservableField<>();

    private boolean checked = false;
    /**
     * checked starts false with the pressed icon, and each click flips both together.
     */
    public ObservableInt checkboxIcon = new ObservableInt(R.drawable.icon_checkbox_checked_pressed);

    public BindingCommand checkboxClickCommand = new BindingCommand<>(() -> {
        checked = !checked;
        checkboxIcon.set(checked ? R.drawable.icon_checkbox_checked_selected : R.drawable.icon_checkbox_checked_pressed);
    });
    public ReturnUiEvents uiEvents3 = new ReturnUiEvents();

    /**
     * Also called with null when restoring a screen that had no selection, which resets the text
     * to the prompt.
     */
    public void setReason(OrderAppCancelReasonListEntity.ReturnReasonBean reason) {
        selectedReason = reason;
        if (selectedReason != null) {
            reasonText.set(selectedReason.getDesc());
        } else {
            reasonText.set(getApplication().getString(R.string.please_select_a_reason_for_exchange));
        }

    }

    /**
     * Set true once the reason list has loaded; clearReasonCommand opens the dialog only then,
     * because the dialog is built when that list arrives.
     */
    private boolean hasReasonList;
    public BindingCommand clearReasonCommand = new BindingCommand<>(() -> {
        if (hasReasonList) {
            uiEvents3.showDialogEvent.setValue("");
        }
    });
    public BindingCommand submitCommand = new BindingCommand<>(() -> {

        if (!qualified()) {
            return;
        }

        // holder.event goes to 3 before the upload or submit starts; later callbacks set it to 0.
        holder.event.setValue(3);

        // With images, the submit waits for the upload to complete; without images, null is
        // passed, so return_imgs is left out of the request.
        if (getUris().size() > 0) {
            load();
        } else {
            subMitReturn(null);
        }
    });

    /**
     * Returns false and shows a toast when no reason is chosen, or when the chosen reason requires
     * images and none are picked; e.g. a reason with isImg_require true and zero uris fails.
     */
    private boolean qualified() {
        if (selectedReason == null) {
            ToastUtils.showShort(getApplication().getString(R.string.please_select_a_reason_for_exchange));
            return false;
        }

        if (selectedReason.isImg_require()) {
            if (getUris().size() < 1) {
                ToastUtils.showShort(getApplication().getString(R.string.rejection_of_return_request));
                return false;
            }
        }
        return true;
    }


    public OrderAppCancelReasonListEntity.ReturnReasonBean getReason() {
        return selectedReason;
    }

    public class ReturnUiEvents {
        SingleLiveEvent<List<OrderAppCancelReasonListEntity.ReturnReasonBean>> reasonListEvent = new SingleLiveEvent<>();
        SingleLiveEvent<Object> showDialogEvent = new SingleLiveEvent<>();

    }

    public void initToolBar() {
        setTitle(AppApplication.appContext.getResources().getString(R.string.return_for));
        backAndTitle();
    }

    public void setData(int orderId) {
        this.orderId = orderId;
    }

    public ObservableList<ListItemViewModel> goods = new ObservableArrayList<>();
    public ItemBinding<ListItemViewModel> goodsItemBinding = ItemBinding.of(4, R.layout.view_order_details_good);

    @Override
    public void initData() {
        super.initData();
        // Static list shared from OrderDetailViewModel; when it is null, goods stays empty.
        List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> products = OrderDetailViewModel.products;
        if (products != null) {
            for (OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean entity : products) {
                goods.add(new ProductDetailItemViewModel(this, entity));
            }
        }
        questReasonList();
    }

    private void questReasonList() {

        // holder.event is 3 while the reason list loads, 0 after success and 1 after failure.
        holder.event.setValue(3);

        Map<String, Object> params = new HashMap<>(1);
        params.put("reason_type", "app");

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));

        Disposable disposable = ((DataRepository) model)
                .orderReturnReason(body)
                .subscribe(new Consumer<BaseResponse<OrderAppCancelReasonListEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderAppCancelReasonListEntity> response) {

                        // Set before emitting the list, so a dialog request can only arrive after
                        // the activity has built the dialog.
                        hasReasonList = true;
                        uiEvents3.reasonListEvent.setValue(response.getResult().getReturn_reason());

                        holder.event.setValue(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        baseError(throwable);
                        holder.event.setValue(1);

                    }
                });

        addSubscribe(disposable);
    }

    /**
     * selectedReason is non-null here because submitCommand runs qualified first.
     */
    private void subMitReturn(List<String> imgs) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("order_id", orderId);

        param.put("return_reason", selectedReason.getDesc());
        String desc = descText.get();
        // A null description is sent as an empty string; otherwise the text is trimmed.
        param.put("return_desc", desc != null ? desc.trim() : "");
        if (imgs != null) {
            param.put("return_imgs", imgs);
        }

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), param));

        Disposable disposable = ((DataRepository) model)
                .orderAppreturn(body)
                .subscribe(new Consumer<BaseResponse<OrderAppReturnEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderAppReturnEntity> response) {
                        holder.event.setValue(0);
                        Bundle bundle = new Bundle();
                        bundle.putInt("order_id", orderId);

                        // On success, opens the return-information screen for the same order, then
                        // posts "OrderDetailActivity" on the bus and closes this form.
                        startActivity(ReturnInfomationActivity.class, bundle);
                        RxBus.getDefault().post("OrderDetailActivity");
                        finish();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Resets holder.event before reporting the error, so the form stays open
                        // for another try.
                        holder.event.setValue(0);
                        baseError(throwable);
                    }
                });
        addSubscribe(disposable);
    }

    private void load() {
        // Collects URLs from every emission of the upload stream; the submit uses the whole list
        // only in the completion callback.
        List<String> urls = new ArrayList<>();
        Disposable disposable = upLoadPrefectFile()
                .subscribe(new Consumer<BaseResponse<LoadFileEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoadFileEntity> response) {
                        LoadFileEntity result = response.getResult();
                        List<String> url_list = result.getUrl_list();
                        urls.addAll(url_list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On an upload error the completion callback does not run, so no return
                        // request is sent.
                        holder.event.setValue(0);
                        ToastUtils.showShort(throwable.getMessage());
                        baseError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        subMitReturn(urls);
                    }
                });

        addSubscribe(disposable);
    }

    public ReturnForViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
