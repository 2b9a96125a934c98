/*
 * Multi-item view model wrapping one observable text value, set once in the constructor; T is the
 * type of the parent view model it belongs to.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TextItemViewModel<T extends BaseViewModel> extends MultiItemViewModel<T> {
  public ObservableField<String> text = new ObservableField<>();

  public TextItemViewModel(@NonNull T viewModel, String text) {
    super(viewModel);
    this.text.set(text);
  }
}
