/*
 * Declares the typed binding for the activity_sku_comment layout. It exposes the MultiStateView as
 * a final field and holds a bindable RecyclerView adapter and view model. The abstract setters let
 * the concrete binding mark changes, while the getters read the stored fields directly. The static
 * inflate and bind overloads create or attach the binding for that layout, and the shorter ones
 * supply the default DataBindingComponent.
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
import com.obvivex.ui.sku.SkuCommentViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class SkuCommentBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView multiStateView;
    /**
     * The subclass feeds this adapter to the RecyclerView. It may be null, and executeBindings
     * passes it on unchanged.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * Supplies the item list, the item binding and the toolbar model to the subclass's
     * executeBindings.
     */
    @Bindable
    protected SkuCommentViewModel mViewModel;

    /**
     * The MultiStateView is passed in already located, and _localFieldCount sets the number of
     * observable slots.
     */
    protected SkuCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MultiStateView multiStateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
    }
    /**
     * The subclass implementation both stores the adapter and marks it dirty, so it must be used
     * instead of writing mAdapter directly.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable SkuCommentViewModel viewModel);
    @Nullable
    public SkuCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SkuCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkuCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on activity_sku_comment being the layout inflated here.
        return (SkuCommentBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_sku_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SkuCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkuCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view comes back unattached and without parent layout
        // params.
        return (SkuCommentBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_sku_comment, null, false, bindingComponent);
    }
    public static SkuCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SkuCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an existing view. The cast fails if the view's binding is of another type.
        return (SkuCommentBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_sku_comment);
    }
}
