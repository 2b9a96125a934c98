/*
 * Declares the binding type for the order_list_item layout. It holds the bindable view model in
 * mViewModel and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Every factory ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.order_list_item and casts the result to this type, so that layout's binding class must
 * extend this one. Subclasses supply setViewModel, which must store into mViewModel for
 * getViewModel to return it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.R;

@SuppressWarnings("unchecked")
public abstract class OrderListItemBinding extends ViewDataBinding {

  @Bindable
  protected OrderListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * callbacks.
   */
  protected OrderListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderListItemViewModel viewModel);

  @Nullable
  public OrderListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (OrderListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Passing a null parent and false leaves the inflated root unattached, so the caller must add
    // binding.getRoot() itself.
    return (OrderListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_list_item, null, false, _bindingComponent);
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    return (OrderListItemBinding)bind(_bindingComponent, view, R.layout.order_list_item);
  }
}
