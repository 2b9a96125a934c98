/*
 * List item view model that carries no data or commands and only passes its parent to the base
 * class.
 */
package unnamed;

import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class EmptyItemViewModel extends MultiItemViewModel {

    public EmptyItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
