/*
 * Generic list-item view model holding one observable data value and an item type; a click hands
 * the current value to the parent list view model's itemClick.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.view.model.BaseListViewModel;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ListItemViewModel<D, T extends BaseListViewModel> extends ItemViewModel<T> {
  public final ObservableField<D> data = new ObservableField<>();
  /**
   * Reads data when clicked, so a value set later through initData is the one passed on.
   */
  public final BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      viewModel.itemClick(data.get());
      Logger.i("语言切换点击事件");
    }
  });

  protected int itemType;

  public ListItemViewModel(@NonNull T model) {
    super(model);
  }

  public ListItemViewModel(@NonNull T model, D data) {
    super(model);
    initData(data);
  }

  public void initData(D data) {
    setData2(data);
  }

  /**
   * Only initData calls this, so subclasses can override it to change how the value is stored.
   */
  protected void setData2(D data) {
    this.data.set(data);
  }

  public int getItemType() {
    return itemType;
  }

  /**
   * The type stays 0 until set here; getItemType returns whatever was stored last.
   */
  public void multiItemType(@NonNull int type) {
    itemType = type;
  }
}
