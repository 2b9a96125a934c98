/*
 * Declares the binding type for spu_item_comment: the LinearLayout exposed as root, the bindable
 * ReviewItemViewModel2 held in viewModel, and static factories that inflate the layout or attach
 * to an existing view. The subclass implements setViewModel and must store into viewModel for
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
import android.widget.LinearLayout;

import com.obvivex.R;

public abstract class SpuItemCommentBinding extends ViewDataBinding {

  /**
   * Set once, in the constructor, from the view the subclass passes in.
   */
  @NonNull
  public final LinearLayout root;
  @Bindable
  protected ReviewItemViewModel2 viewModel;

  /**
   * _localFieldCount reserves observable slots; the subclass passes 2.
   */
  protected SpuItemCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable ReviewItemViewModel2 viewModel);

  @Nullable
  public ReviewItemViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SpuItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpuItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (SpuItemCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.spu_item_comment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SpuItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpuItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // There is no parent and the root is not attached, so the caller adds the returned root.
    return (SpuItemCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.spu_item_comment, null, false, _bindingComponent);
  }

  public static SpuItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SpuItemCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root inflated from spu_item_comment for the cast to hold.
    return (SpuItemCommentBinding)bind(_bindingComponent, view, R.layout.spu_item_comment);
  }
}
