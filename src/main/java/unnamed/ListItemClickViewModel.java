package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.view.model.BaseListViewModel;

public class ListItemClickViewModel extends GoodsItemViewModel2<BaseListViewModel> {


    public ListItemClickViewModel(@NonNull BaseListViewModel viewModel) {
        super(viewModel);
    }
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Always passes an empty string, so the argument cannot tell the parent which row was
            // clicked.
            model.itemClick("");
        }
    });
}
