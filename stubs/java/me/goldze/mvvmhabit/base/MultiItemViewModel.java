package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * Stand-in for the MVVMHabit library's MultiItemViewModel: a row view model tagged with an item
 * type, used to pick the row layout in lists with several kinds of rows.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    /**
     * Sets the item type and returns this row, so it can be added to a list in one expression.
     */
    public MultiItemViewModel<VM> multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
        return this;
    }
}
