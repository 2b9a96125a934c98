/*
 * Declares the binding contract for the review-product layout: it exposes the multi-state
 * container, progress view and recycler view as public fields and holds bindable adapter and
 * view-model properties whose setters a subclass must implement. The static inflate and bind
 * methods go through DataBindingUtil with the activity_review_product layout, using the default
 * binding component when none is given.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.obvivex.ui.order.ReviewProductViewModel;
import com.obvivex.view.ProgressMaxView;

public abstract class ReviewProductBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ProgressMaxView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ReviewProductViewModel viewModel;

  /**
   * A subclass passes views already found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass registers.
   */
  protected ReviewProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MultiStateView multiStateView, ProgressMaxView progressView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ReviewProductViewModel viewModel);

  @Nullable
  public ReviewProductViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ReviewProductBinding>inflate(inflater, com.obvivex.R.layout.activity_review_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the returned root view is not attached anywhere,
    // so the caller must add it itself.
    return android.databinding.DataBindingUtil.<ReviewProductBinding>inflate(inflater, com.obvivex.R.layout.activity_review_product, null, false, bindingComponent);
  }

  public static ReviewProductBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ReviewProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the lookup which binding class to create; the result is cast to this
    // type.
    return (ReviewProductBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_review_product);
  }
}
