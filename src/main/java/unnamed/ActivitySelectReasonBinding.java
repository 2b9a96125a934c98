/*
 * Declares the select-reason screen's layout binding: one MultiStateView, @Bindable adapter and
 * view-model fields with getters, abstract setters for subclasses, and static helpers that inflate
 * or bind the activity_select_reason layout. Each inflate overload ends in DataBindingUtil.inflate
 * with that layout id, and those without a component pass the default one. The bind overloads end
 * in the base class's bind with the same id.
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

import com.kennyc.view.MultiStateView;
import com.obvivex.R;
import com.obvivex.ui.order.SelectReasonViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySelectReasonBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Read through getAdapter and getViewModel; only a subclass's setters write these two fields.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected SelectReasonViewModel viewModel;

  /**
   * Only the multi-state view is passed in; _localFieldCount goes straight to the base class.
   */
  protected ActivitySelectReasonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public @Nullable BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SelectReasonViewModel viewModel);

  public @Nullable SelectReasonViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new view tree is added to root.
    return DataBindingUtil.<ActivitySelectReasonBinding>inflate(inflater, R.layout.activity_select_reason, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root and false return the inflated view tree unattached.
    return DataBindingUtil.<ActivitySelectReasonBinding>inflate(inflater, R.layout.activity_select_reason, null, false, bindingComponent);
  }

  public static ActivitySelectReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectReasonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from activity_select_reason instead of creating new views.
    return (ActivitySelectReasonBinding)bind(bindingComponent, view, R.layout.activity_select_reason);
  }
}
