/*
 * A multi-item row view model that forwards a tap on the row to the parent list view model's
 * itemClick, always with an empty string as the argument; the row holds no data of its own.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.view.model.BaseListViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ListItemClickViewModel extends MultiItemViewModel<BaseListViewModel> {


    public ListItemClickViewModel(@NonNull BaseListViewModel viewModel) {
        super(viewModel);
    }
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemClick("");
        }
    });
}
