/*
 * Declares the product-selection screen's layout binding: a product list, an included toolbar
 * binding and a title text, plus @Bindable adapter and view-model slots with getters and abstract
 * setters. The static inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_select_products, and those without a component use the default one. The bind
 * overloads end in the base class's bind with the same layout id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.share.SelectProductsViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySelectProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView titleText;

  /**
   * The adapter and viewModel fields are read through their getters and written only by a
   * subclass's setAdapter and setViewModel.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected SelectProductsViewModel viewModel;

  protected ActivitySelectProductsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList, ToolbarBinding toolbarInclude, TextView titleText) {
    // _localFieldCount, the number of observables the subclass may listen to, goes straight to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
    this.toolbarInclude = toolbarInclude;
    // Marks the toolbar binding as contained in this one, so it takes part in the outer binding's
    // rebind cycle.
    setContainedBinding(this.toolbarInclude);
    this.titleText = titleText;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public @Nullable BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SelectProductsViewModel viewModel);

  public @Nullable SelectProductsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySelectProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new view tree is added to root.
    return DataBindingUtil.<ActivitySelectProductsBinding>inflate(inflater, R.layout.activity_select_products, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root and false return the inflated view tree unattached.
    return DataBindingUtil.<ActivitySelectProductsBinding>inflate(inflater, R.layout.activity_select_products, null, false, bindingComponent);
  }

  public static ActivitySelectProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectProductsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from activity_select_products instead of creating new
    // views.
    return (ActivitySelectProductsBinding)bind(bindingComponent, view, R.layout.activity_select_products);
  }
}
