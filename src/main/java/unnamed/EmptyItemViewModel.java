package unnamed;

import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Placeholder row that adds nothing to GoodsItemViewModel2 and accepts any BaseViewModel as its
 * parent.
 */
public class EmptyItemViewModel extends GoodsItemViewModel2 {

    public EmptyItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
