/*
 * Declares the binding type for spu_item_head. It holds the bindable SpuItemViewModel in
 * mViewModel and offers static factories that inflate the layout or attach to an existing view. No
 * views are exposed as fields. Subclasses implement setViewModel, and getViewModel returns
 * whatever that method stored.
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
public abstract class SpuItemHeadBinding extends ViewDataBinding {

  @Bindable
  protected SpuItemViewModel mViewModel;

  /**
   * _localFieldCount reserves the observable slots a subclass may register.
   */
  protected SpuItemHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpuItemViewModel viewModel);

  @Nullable
  public SpuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpuItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpuItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (SpuItemHeadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.spu_item_head, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SpuItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpuItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Passes null and false, so the root is left unattached for the caller to add.
    return (SpuItemHeadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.spu_item_head, null, false, _bindingComponent);
  }

  public static SpuItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SpuItemHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root of an inflated spu_item_head for the cast to hold.
    return (SpuItemHeadBinding)bind(_bindingComponent, view, R.layout.spu_item_head);
  }
}
