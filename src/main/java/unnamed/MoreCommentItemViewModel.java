package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.view.model.BaseListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The "more reviews" row under the reviews of an SPU or SKU page. A click goes to the page's
 * itemClick, which opens the full review list.
 */
public class MoreCommentItemViewModel extends MultiItemViewModel<BaseListViewModel> {

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemClick(null);
        }
    });

    public MoreCommentItemViewModel(@NonNull BaseListViewModel viewModel) {
        super(viewModel);
    }
}
