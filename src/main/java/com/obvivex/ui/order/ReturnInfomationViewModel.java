/*
 * Loads the return details for one order and maps them onto bound fields. initData stores the
 * order id, starts the request and copies the order products into goods. On success, returnInfo is
 * filled, and the reason and description labels become their label text with the server values
 * appended. result then chooses the status badge and the visibility of the reason line from the
 * order_status string. Before a response, or on failure, the fields keep their initial labels and
 * GONE visibilities.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.entity.OrderAppReturnInfoEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.JsonUtils;
import unnamed.ListItemViewModel;
import unnamed.MediaTypes;
import unnamed.ProductDetailItemViewModel;
import unnamed.RequestUtils;

public class ReturnInfomationViewModel extends BaseListViewModel<Object, DataRepository> {
    public ObservableField<String> returnReasonLabel = new ObservableField<>(AppApplication.appContext.getResources().getString(R.string.return_reason));
    public ObservableField<String> descriptionLabel = new ObservableField<>(AppApplication.appContext.getResources().getString(R.string.descirption));

    /**
     * 不同意退货原因：
     */
    public ObservableField<String> disagreeReasonLabel = new ObservableField<>(AppApplication.appContext.getResources().getString(R.string.disagree_reason));
    public ObservableField<String> descriptionTitle = new ObservableField<>(AppApplication.appContext.getResources().getString(R.string.descirption));
    public ObservableField<String> descriptionHint = new ObservableField<>(AppApplication.appContext.getResources().getString(R.string.descirption));


    public ObservableField<List<String>> imageUrls = new ObservableField<>();

    public ObservableField<OrderAppReturnInfoEntity> returnInfo = new ObservableField<>();
    /**
     * Starts with the red badge and the disagree text; the status stays hidden until result
     * decides.
     */
    public ObservableInt statusBgRes = new ObservableInt(R.drawable.bg_corner2_red);
    public ObservableField<String> statusText = new ObservableField<>(AppApplication.appContext.getResources().getString(R.string.disagree));
    public ObservableInt statusVisible = new ObservableInt(View.GONE);

    public ObservableInt returnDescVisible = new ObservableInt(View.GONE);
    /**
     * 显示不同意原因
     */
    public ObservableInt agreeReasonVisible = new ObservableInt(View.GONE);

    public ObservableInt imagesVisible = new ObservableInt(View.GONE);
    public ObservableInt footerVisible = new ObservableInt(View.GONE);

    public void initToolBar() {
        setTitle(AppApplication.appContext.getResources().getString(R.string.return_infomation));
        backAndTitle();
    }

    public void initData(int id) {
        // Stored before quest, because the request reads orderId.
        orderId = id;

        // The request runs asynchronously; the product rows are added right away, whatever the
        // response is.
        quest();
        List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> products = OrderDetailViewModel.products;
        if (products != null) {
            for (OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean entity : products) {
                goods.add(new ProductDetailItemViewModel(this, entity));
            }
        }
    }


    public void quest() {
        // holder.event is 3 during the request, 0 after success and 1 after failure.
        holder.event.setValue(3);

        Map<String, Object> params = new HashMap<>(1);
        params.put("order_id", orderId);

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), params));

        Disposable disposable = ((DataRepository) model)
                .orderAppReturnInfo(body)
                .subscribe(new Consumer<BaseResponse<OrderAppReturnInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderAppReturnInfoEntity> response) {
                        holder.event.setValue(0);
                        returnInfo.set(response.getResult());
                        // The return reason value is turned into text through JsonUtils before
                        // being appended to the label.
                        returnReasonLabel.set(AppApplication.appContext.getResources().getString(R.string.return_reason) + JsonUtils.toString(response.getResult().getReturn_reason()));
                        descriptionLabel.set(AppApplication.appContext.getResources().getString(R.string.descirption) + response.getResult().getReturn_desc());
                        result(response.getResult());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        holder.event.setValue(1);
                        baseError(throwable);
                    }
                });

        addSubscribe(disposable);
    }

    private void result(OrderAppReturnInfoEntity result) {
        // For Returning, all defaults stay, so the status badge and the reason line remain hidden.
        if ("Returning".equals(result.getOrder_status())) {
            return;
        } else if ("DisagreeToReturn".equals(result.getOrder_status())) {
            statusVisible.set(View.VISIBLE);
            statusText.set(getString(R.string.disagree));
            statusBgRes.set(R.drawable.bg_corner2_red);
            agreeReasonVisible.set(View.VISIBLE);

            // For DisagreeToReturn, the red badge is shown and the server's disagree reason is
            // appended to the label.
            disagreeReasonLabel.set(getString(R.string.disagree_reason) + result.getDisagree_reason());

        } else {
            statusVisible.set(View.VISIBLE);
            statusText.set(getString(R.string.agree));
            statusBgRes.set(R.drawable.bg_corner2_green);
            // Any other status shows the green agree badge; only ReturnInitiated also shows the
            // reason line, with a delivery notice instead of a server reason.
            if ("ReturnInitiated".equals(result.getOrder_status())) {
                agreeReasonVisible.set(View.VISIBLE);

                disagreeReasonLabel.set(getString(R.string.no_return_delivered));
            } else {
                agreeReasonVisible.set(View.GONE);
            }
        }
    }

    /**
     * Resolves any string resource id through the application, whatever the parameter is called.
     */
    private String getString(int disagree) {
        return this.getApplication().getResources().getString(disagree);
    }

    private int orderId;

    public ObservableList<ListItemViewModel> goods = new ObservableArrayList<>();
    public ItemBinding<ListItemViewModel> goodsItemBinding = ItemBinding.of(4, R.layout.view_order_details_good);

    public ReturnInfomationViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
