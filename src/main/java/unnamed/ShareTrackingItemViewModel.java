/*
 * A tracking-screen row holding a string. Its share command calls the parent TrackingViewModel's
 * shareTracking, which takes no argument, so the row's string is not passed along.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.ui.order.TrackingViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShareTrackingItemViewModel extends ListItemViewModel<String, TrackingViewModel> {

    public ShareTrackingItemViewModel(@NonNull TrackingViewModel viewModel, String s) {
        super(viewModel, s);
    }

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.shareTracking();
        }
    });


}
