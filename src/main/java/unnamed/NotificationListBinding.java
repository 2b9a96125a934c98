/*
 * Abstract binding for the notification list layout: it holds the multi-state container, the
 * refresh layout and the included toolbar binding, plus two bindable variables, a view model and a
 * recycler adapter. Every static inflate and bind helper ends in DataBindingUtil with the
 * activity_notificationlist layout id, and the variants that take no component pass the default
 * one. The subclass implements the two setters, which mark a variable for rebinding; the getters
 * only return the stored fields.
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
import com.obvivex.ui.account.NotificationListViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class NotificationListBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Written only through setViewModel in the subclass, so the dirty bit and rebind request go
     * with every assignment.
     */
    @Bindable
    protected NotificationListViewModel viewModel;
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    protected NotificationListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as a child of this binding, so the subclass can
        // forward invalidation, lifecycle owner and execution to it.
        setContainedBinding(this.toolbar);
    }

    /**
     * Implementations must store the value, set its dirty bit and request a rebind; assigning the
     * protected field directly skips all three and the views stay stale.
     */
    public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);

    @Nullable
    public NotificationListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the parent is used only to resolve layout
        // params, and the caller adds the view itself.
        return DataBindingUtil.<NotificationListBinding>inflate(inflater, R.layout.activity_notificationlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the returned root has to be added to a
        // view tree by the caller.
        return DataBindingUtil.<NotificationListBinding>inflate(inflater, R.layout.activity_notificationlist, null, false, bindingComponent);
    }

    public static NotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationListBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // activity_notificationlist.
        return (NotificationListBinding) bind(bindingComponent, view, R.layout.activity_notificationlist);
    }
}
