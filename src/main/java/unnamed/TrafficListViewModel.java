/*
 * Fixed three-slot traffic section of the home list. Each of the three commands opens the bean at
 * its own index, and update swaps in a whole new list. Until update runs, the list holds three
 * placeholder beans built with the true flag, so indexes 0 to 2 exist from the start.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.entity.TrafficsEntity;
import com.obvivex.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TrafficListViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableList<TrafficsEntity.TrafficsBean> trafficList = new ObservableArrayList<>();

    public BindingCommand secondTrafficCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each command checks the size against its own index. After an update with two beans,
            // only the first and second commands act.
            if (trafficList == null || trafficList.size() <= 1)
                return;
            toTrafficActivity(trafficList.get(1));
        }
    });
    public BindingCommand firstTrafficCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (trafficList == null || trafficList.size() <= 0)
                return;
            toTrafficActivity(trafficList.get(0));
        }
    });
    public BindingCommand thirdTrafficCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (trafficList == null || trafficList.size() <= 2)
                return;
            toTrafficActivity(trafficList.get(2));
        }
    });

    public TrafficListViewModel(@NonNull HomeViewModel viewModel) {
        super(viewModel);
        List<TrafficsEntity.TrafficsBean> list = new ArrayList<>();
        // Taps on these placeholders still reach toTrafficActivity, because the commands check
        // only the list size.
        for (int i = 0; i < 3; i++) {
            list.add(new TrafficsEntity.TrafficsBean(true));
        }
        trafficList.addAll(list);
    }

    public void update(List<TrafficsEntity.TrafficsBean> items) {
        // No size check: from a longer list only indexes 0 to 2 are reachable by the commands. A
        // null list throws after the clear, leaving the list empty.
        trafficList.clear();
        trafficList.addAll(items);
    }

    private void toTrafficActivity(TrafficsEntity.TrafficsBean traffic) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.trafficItemKey, traffic);
        // The bean goes straight to the parent model, which handles the navigation.
        viewModel.toTrafficActivity(traffic);
    }


}
