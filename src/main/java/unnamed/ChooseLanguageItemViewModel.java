/*
 * List item view model that ties one ChooseLanguageItemEntity to its parent
 * ChooseLanguageViewMode. It hands both straight to the ListItemViewModel base.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.entity.ChooseLanguageItemEntity;
import com.obvivex.ui.account.ChooseLanguageViewMode;

public class ChooseLanguageItemViewModel extends ListItemViewModel<ChooseLanguageItemEntity, ChooseLanguageViewMode> {

	public ChooseLanguageItemViewModel(@NonNull ChooseLanguageViewMode chooseLanguageViewMode, ChooseLanguageItemEntity chooseLanguageItemEntity) {
		super(chooseLanguageViewMode,chooseLanguageItemEntity);

	}

}
