/*
 * Typed handle on the activity_mypayments layout. It exposes a multi-state view, a refresh layout
 * and the binding of an included toolbar layout, plus two bindable slots for a RecyclerView
 * adapter and a view model. Static factories inflate the layout or bind an existing view through
 * DataBindingUtil and cast the result to this type. The subclass fills the fields through the
 * protected constructor and implements both setters, which callers use after creation.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.ui.account.MyPaymentsViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class MyPaymentsBinding extends ViewDataBinding {

    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * This is the binding of the included layout, not a view. The toolbar's own views and
     * variables are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Null until setAdapter runs. The subclass passes it on to the list along with the item
     * binding.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected MyPaymentsViewModel mViewModel;

    /**
     * The toolbar binding is built by the subclass from the include before this constructor runs.
     */
    protected MyPaymentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MultiStateView multiStateView, SmartRefreshLayout refreshLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // Registers the toolbar as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.toolbar);
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public MyPaymentsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyPaymentsViewModel viewModel);

    @NonNull
    public static MyPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The component may be null. When attachToRoot is true, the inflated tree is added to
        // root.
        return (MyPaymentsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mypayments, root, attachToRoot, component);
    }

    @NonNull
    public static MyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false gives a detached result.
        return (MyPaymentsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mypayments, null, false, component);
    }

    public static MyPaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyPaymentsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout.
        return (MyPaymentsBinding) bind(component, view, R.layout.activity_mypayments);
    }
}
