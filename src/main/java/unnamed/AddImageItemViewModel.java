/*
 * Item view model for an add-image cell. It holds a String item through ListItemViewModel and
 * forwards each tap on its command to the parent model's addImageClick.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.ui.order.BaseAddImageModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddImageItemViewModel extends ListItemViewModel<String,  BaseAddImageModel> {
    public AddImageItemViewModel(@NonNull BaseAddImageModel viewModel, String data) {
        super(viewModel, data);
    }

    public BindingCommand addImageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.addImageClick();
        }
    });
}
