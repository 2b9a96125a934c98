/*
 * Item view model for one delivered-order row in the payments list. The constructor copies the
 * time, the delivery message and the isShow flag into observable fields for data binding. A click
 * opens OrderDetailActivity for that order through the parent view model.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.entity.MyPayMentEntity;
import com.obvivex.ui.account.MyPaymentsViewModel;
import com.obvivex.ui.order.OrderDetailActivity;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyPaymentItemViewModel extends ItemViewModel<MyPaymentsViewModel> {
    
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Starts as GONE; the constructor shows the row only when the item's isShow flag is set.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    private int orderId;

    /**
     * Sends the order id under the key "order_id", the same key NotificationItemViewModel uses to
     * open order details.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", orderId);
            viewModel.startActivity(OrderDetailActivity.class, bundle);
        }
    });

   
    public MyPaymentItemViewModel(@NonNull MyPaymentsViewModel viewModel, MyPayMentEntity.DeliveriedOrdersBean item) {
        super(viewModel);
        orderId = item.getOrder_id();
        title.set(item.getTime());
        content.set(item.getDeliveried_msg());
        visibility.set(item.isShow() ? View.VISIBLE : View.GONE);
    }

}
