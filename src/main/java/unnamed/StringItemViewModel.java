/*
 * List item view model whose data is a single String, stored through the parent constructor's
 * initData call.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.obvivex.view.model.BaseListViewModel;

public class StringItemViewModel<T extends BaseListViewModel> extends ListItemViewModel<String, T> {

  public StringItemViewModel(@NonNull T viewModel, String data) {
    super(viewModel, data);
  }
}
