/*
 * List item view model that pairs a ChooseLanguageItemEntity with its owning
 * SelectProductsViewModel, passing both unchanged to ListItemViewModel.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.entity.ChooseLanguageItemEntity;
import com.obvivex.share.SelectProductsViewModel;

public class SelectProductsItem extends ListItemViewModel<ChooseLanguageItemEntity, SelectProductsViewModel> {

    public SelectProductsItem(@NonNull SelectProductsViewModel viewModel, ChooseLanguageItemEntity entity) {
        super(viewModel, entity);
    }
}
