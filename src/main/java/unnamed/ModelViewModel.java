/*
 * Item view model that only hands its parent BaseViewModel to ItemViewModel and adds nothing.
 */
package unnamed;

import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ModelViewModel extends ItemViewModel {
    public ModelViewModel(@NonNull BaseViewModel baseViewModel) {
        super(baseViewModel);
    }
}
