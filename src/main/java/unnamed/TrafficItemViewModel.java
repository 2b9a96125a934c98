/*
 * One traffic tile in the home scroll strip. It holds a traffic bean and, on tap, hands that bean
 * to HomeViewModel.toTrafficActivity. Its item type is set by HomeScrollViewModel.update, which
 * picks the tile layout.
 */
package unnamed;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.entity.TrafficsEntity;
import com.obvivex.ui.home.HomeViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TrafficItemViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableField<TrafficsEntity.TrafficsBean> trafficBean = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (trafficBean == null)
                return;
            // Sends whatever bean is in the field at tap time.
            toTrafficActivity(trafficBean.get());
        }
    });

    public TrafficItemViewModel(@NonNull HomeViewModel viewModel, TrafficsEntity.TrafficsBean trafficsBean) {
        super(viewModel);
        trafficBean.set(trafficsBean);
    }

    private void toTrafficActivity(TrafficsEntity.TrafficsBean traffic) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.trafficItemKey, traffic);
        viewModel.toTrafficActivity(traffic);
    }

}
