/*
 * Connects the order_page_list_item layout to an OrderPageItemViewModel. The only bound value is
 * placeholderCommand, wired as the click command of the FrameLayout. There are no observable
 * fields, so the only triggers for a rebind are setting the view model or invalidating all.
 * executeBindings reruns the click binding whenever either bit is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivex.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

@SuppressWarnings("unchecked")
public class OrderPageListItemBindingImpl extends OrderPageListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The seven id views carry no binding expressions. They are found by id and stored in slots 1
    // to 7 of the array mapBindings returns; slot 0 is the FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_pic, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_total_price, 4);
    sViewsWithIds.put(R.id.tv_total_disc, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
    sViewsWithIds.put(R.id.tv_tracking, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public OrderPageListItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }
  private OrderPageListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Zero observable slots means nothing is registered, which is why onFieldChange below always
    // returns false.
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) _bindings[1]
        , (android.widget.TextView) _bindings[6]
        , (android.widget.TextView) _bindings[3]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[5]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) _bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, caught by the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewModel((OrderPageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderPageItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 marks a new view model. A null model leaves the command null before it is handed to
      // the click adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderPageItemViewModel viewModel = mViewModel;
    BindingCommand ViewModelPlaceholderCommand = null;

    // 0x3 means view model 0x1 or full refresh 0x2. Both tests use the same mask, so the read and
    // the write always run together.
    if ((dirtyFlags & 0x3L) != 0) {


        // read viewModel != null ? viewModel.placeholderCommand : null
        ViewModelPlaceholderCommand = ((viewModel != null) ? viewModel.placeholderCommand : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewAdapter.onClickCommand(this.mboundView0, ViewModelPlaceholderCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
