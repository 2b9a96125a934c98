/*
 * Declares the binding for the home_srcoll_layout layout. It exposes the RecyclerView found in
 * that layout and holds two bindable variables: a HomeScrollViewModel and a
 * BindingRecyclerViewAdapter. A concrete subclass implements their abstract setters to schedule a
 * rebind. Callers get an instance through the static inflate or bind methods. Each of these routes
 * through DataBindingUtil with the layout id, and uses the default DataBindingComponent when none
 * is given.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class HomeScrollLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass pulled out of the inflated layout,
     * and never reassigned afterwards.
     */
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected HomeScrollViewModel viewModel;
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    // region DataBinding
    protected HomeScrollLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public @Nullable HomeScrollViewModel getViewModel() {
        return viewModel;
    }

    public @Nullable BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static HomeScrollLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so every inflate path ends in the four-argument overload
        // or its parentless twin.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeScrollLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeScrollLayoutBinding>inflate(inflater, com.obvivex.R.layout.home_srcoll_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the root view comes back unattached and takes no
     * layout params from any container; the caller must add it to a view group.
     */
    @NonNull
    public static HomeScrollLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeScrollLayoutBinding>inflate(inflater, com.obvivex.R.layout.home_srcoll_layout, null, false, bindingComponent);
    }

    public static HomeScrollLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a home_srcoll_layout instance, because the cast assumes the
     * binding made for that layout id has this type.
     */
    public static HomeScrollLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeScrollLayoutBinding)bind(bindingComponent, view, com.obvivex.R.layout.home_srcoll_layout);
    }
    // endregion DataBinding

    public abstract void setViewModel(@Nullable HomeScrollViewModel ViewModel);
    /**
     * Implementations store the adapter and request a rebind. The adapter is later handed,
     * together with the model's items, to the RecyclerView.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);
}
