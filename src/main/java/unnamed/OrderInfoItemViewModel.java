/*
 * Holds the header and summary of one order on the detail screen. The constructor unpacks an order
 * response bean into observable charge, information and info fields, then derives the ship time,
 * order number, payment label, COD visibility and a spaced address from them. A bound command
 * copies the order number to the clipboard.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.ui.order.OrderDetailViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderInfoItemViewModel extends ListItemViewModel<OrderAppInfoEntity.ResBean, OrderDetailViewModel> {

    /**
     * Labels are resolved once from app resources when the row is created; initDataz replaces
     * codLabel's initial text.
     */
    public ObservableField<String> moneyLabel = new ObservableField<>(AppApplication.getInstance().getResources().getString(R.string.money));
    public ObservableField<String> plusSign = new ObservableField<>("+");
    public ObservableField<String> minusSign = new ObservableField<>("-");
    public ObservableField<String> consumerAddress = new ObservableField<>();
    public ObservableField<String> itemsLabel = new ObservableField<>(AppApplication.getInstance().getResources().getString(R.string.items));
    public ObservableField<String> codLabel = new ObservableField<>(AppApplication.getInstance().getResources().getString(R.string.order_cod));
    public ObservableField<String> orderNumber = new ObservableField<>();
    public ObservableField<String> shipTime = new ObservableField<>();
    public ObservableField<OrderAppInfoEntity.ResBean.OrderChargeBean> orderCharge = new ObservableField<>();
    public ObservableField<OrderAppInfoEntity.ResBean.OrderInformationBean> orderInformation = new ObservableField<>();
    public ObservableField<OrderAppInfoEntity.ResBean.OrderInfoBean> orderInfo = new ObservableField<>();
    public ObservableInt codVisibility = new ObservableInt(View.VISIBLE);


    public OrderInfoItemViewModel(@NonNull OrderDetailViewModel viewModel, OrderAppInfoEntity.ResBean data) {//item:每项的具体数据
        super(viewModel, data);

        initDataz(data);

    }

    /**
     * Reads order_charge, order_information and its consumer address without null checks, so if
     * any of them is missing the constructor throws a NullPointerException.
     */
    private void initDataz(OrderAppInfoEntity.ResBean data) {
        OrderAppInfoEntity.ResBean.OrderChargeBean orderChargeBean = data.getOrder_charge();
        orderCharge.set(orderChargeBean);
        OrderAppInfoEntity.ResBean.OrderInformationBean orderInformationBean = data.getOrder_information();
        orderInformation.set(orderInformationBean);
        OrderAppInfoEntity.ResBean.OrderInfoBean orderInfoBean = data.getOrder_info();
        orderInfo.set(orderInfoBean);

        shipTime.set(DateUtils.getCreateTime(orderInformation.get().getShip_at()));
        orderNumber.set(orderChargeBean.getOrder_number());
        // is_cod selects both the label and the COD visibility: true gives the cash-on-delivery
        // string and VISIBLE, false gives the online string and GONE.
        codLabel.set(AppApplication.getInstance().getResources().getString(orderInformation.get().isIs_cod()?R.string.cash_on_delivery:R.string.online));
        codVisibility.set(orderInformation.get().isIs_cod()?View.VISIBLE:View.GONE);
        // Adds a space after every semicolon, so "A;B;C" becomes "A; B; C".
        consumerAddress.set(orderInformation.get().getConsumer_address().replace(";","; "));
    }

    /**
     * Only delegates to the superclass and does not call initDataz, so the observable fields above
     * keep the values set in the constructor.
     */
    @Override
    public void initData(OrderAppInfoEntity.ResBean data) {
        super.initData(data);

    }

    public BindingCommand copyOrderNumberCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Copies whatever orderNumber holds when tapped, which is the charge bean's order
            // number.
            CommonUtils.copyToClipboard(orderNumber.get(), R.string.order_number_copied);
        }
    });



}
