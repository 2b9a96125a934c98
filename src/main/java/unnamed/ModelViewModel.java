package unnamed;

import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Adds nothing to BaseItemViewModel and passes the owning view model up.
 */
public class ModelViewModel extends BaseItemViewModel {
    public ModelViewModel(@NonNull BaseViewModel baseViewModel) {
        super(baseViewModel);
    }
}
