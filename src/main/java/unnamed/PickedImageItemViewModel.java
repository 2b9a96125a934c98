/*
 * A row for one picked image. Its remove command hands this row object to the parent view model's
 * removeImage, so the parent can take this exact entry out of its list.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.ui.order.BaseAddImageModel;

import org.devio.takephoto.model.TImage;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PickedImageItemViewModel extends ListItemViewModel<TImage, BaseAddImageModel> {

    public PickedImageItemViewModel(@NonNull BaseAddImageModel viewModel, TImage item) {//item:每项的具体数据
        super(viewModel, item);
    }

    public BindingCommand removeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.removeImage(PickedImageItemViewModel.this);
        }
    });
}
