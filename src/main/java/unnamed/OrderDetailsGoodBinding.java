/*
 * Abstract data-binding class for the view_order_details_good layout. It holds a nullable
 * ProductDetailItemViewModel, which subclasses turn into view updates through setViewModel. The
 * static inflate and bind overloads all go through DataBindingUtil with that layout id. They use
 * the default binding component when the caller gives none and cast the result to this type.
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

public abstract class OrderDetailsGoodBinding extends ViewDataBinding {

  @Bindable
  protected ProductDetailItemViewModel viewModel;
  /**
   * localFieldCount is the number of observable fields a subclass tracks;
   * OrderDetailsGoodBindingImpl passes 4.
   */
  protected OrderDetailsGoodBinding(DataBindingComponent bindingComponent, View root,
                                              int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public ProductDetailItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel( @Nullable ProductDetailItemViewModel viewModel);

  @NonNull
  public static OrderDetailsGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (OrderDetailsGoodBinding) DataBindingUtil.inflate(inflater, R.layout.view_order_details_good, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailsGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This overload never attaches to a parent, so the caller must add binding.getRoot() to the
    // view hierarchy itself.
    return (OrderDetailsGoodBinding)DataBindingUtil.inflate(inflater, R.layout.view_order_details_good, null, false, bindingComponent);
  }

  public static OrderDetailsGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated view_order_details_good layout for the binding to match
    // it.
    return (OrderDetailsGoodBinding)bind(bindingComponent, view, R.layout.view_order_details_good);
  }
}
