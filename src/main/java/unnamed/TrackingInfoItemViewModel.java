/*
 * Shows a shipment's logistics name and AWB number on the tracking screen, and copies the number
 * to the clipboard on tap.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.entity.TimelinerEntity;
import com.obvivex.ui.order.TrackingViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TrackingInfoItemViewModel extends ListItemViewModel<TimelinerEntity, TrackingViewModel> {

    public ObservableField<String> logistics = new ObservableField<>();
    public ObservableField<String> awbNumber = new ObservableField<>();

    public TrackingInfoItemViewModel(@NonNull TrackingViewModel viewModel, TimelinerEntity data) {//item:每项的具体数据
        super(viewModel, data);
        logistics.set(data.getLogistics());
        awbNumber.set(data.getAwb());
    }

    public BindingCommand copyNumberCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the field at tap time. A null AWB makes the tap do nothing, but an empty
            // string is still copied.
            if (awbNumber.get() != null)
                    CommonUtils.copyToClipboard(awbNumber.get(),R.string.tracking_number_copied);
        }
    });



}
