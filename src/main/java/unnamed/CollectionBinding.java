/*
 * Abstract binding for the collection layout. It holds the loading, error and empty views, the
 * ViewAnimator, the refreshable RecyclerView and its footer, plus two bindable values, a
 * BindingRecyclerViewAdapter and a CollectionViewModel, whose setters a subclass supplies. The
 * static inflate and bind methods create or attach the binding for R.layout.fragment_collection
 * through DataBindingUtil, and they use the default component when none is given.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.layout.MLFooter;
import com.obvivex.ui.collection.CollectionViewModel;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class CollectionBinding extends ViewDataBinding {

    /**
     * Optional. The subclass passes it, together with the view model's item binding and list, to
     * the RecyclerView adapter setup; when it is null, that call receives null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View errorLayout;
    @NonNull
    public final MLFooter footer;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewAnimator viewAnimator;
    @Bindable
    protected CollectionViewModel viewModel;

    /**
     * Stores the views resolved by the subclass's slot mapping; localFieldCount is the number of
     * observables the subclass registers.
     */
    protected CollectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                View emptyView, View errorLayout, MLFooter footer, View loadingLayout,
                                RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
        this.footer = footer;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.viewAnimator = viewAnimator;
    }

    @Nullable
    public CollectionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CollectionBinding>inflate(inflater, R.layout.fragment_collection,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so attachment is left to the caller.
     */
    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CollectionBinding>inflate(inflater, R.layout.fragment_collection,
                null, false, component);
    }

    public static CollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_collection.
     */
    public static CollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CollectionBinding)bind(component, view, R.layout.fragment_collection);
    }
}
