/*
 * One row of the order list. It shows the creation time and a hash-prefixed order number, and
 * opens the order detail screen for that order when tapped.
 */
package unnamed;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppListEntity;
import com.obvivex.ui.order.OrderDetailActivity;
import com.obvivex.ui.order.OrderViewModel;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderListItemViewModel extends ListItemViewModel<OrderAppListEntity.ResBean, OrderViewModel> {

    public ObservableField<String> moneyLabel = new ObservableField<>(AppApplication.getInstance().getResources().getString(R.string.money));
    public ObservableField<String> bulletText = new ObservableField<>("•");
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> orderNumberText = new ObservableField<>();

    public OrderListItemViewModel(@NonNull OrderViewModel viewModel, OrderAppListEntity.ResBean data) {//item:每项的具体数据
        super(viewModel, data);
          createTime.set(DateUtils.getCreateTime( data.getCreate_time()));
          // String concatenation adds the prefix, so order number 1024 shows as "#1024".
          orderNumberText.set("#"+data.getOrder_number());
    }

    /**
     * Reads the id from data at tap time and passes it under the bundle key "order_id" through the
     * parent view model's startActivity; the log line only records the click.
     */
    public BindingCommand itemClickCommand2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Logger.d("itemClick");
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", data.get().getId());
            viewModel.startActivity(OrderDetailActivity.class, bundle);
        }
    });



}
