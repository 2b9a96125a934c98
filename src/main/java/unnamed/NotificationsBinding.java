/*
 * Abstract binding for the notifications layout: it exposes the multi-state container, the
 * RecyclerView, the refresh layout and the included toolbar binding, plus a bindable adapter and
 * view model. The static inflate and bind helpers all resolve through DataBindingUtil with the
 * activity_notifications layout id, and the overloads without a component use the default one. The
 * subclass supplies both setters, which are the path that marks a variable for rebinding; the
 * getters only return the stored fields.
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

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.ui.account.NotificationsViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class NotificationsBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView multiStateView;
    /**
     * Unlike the notification list binding, this layout exposes its RecyclerView publicly; the
     * subclass also sets its adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Set only through setAdapter in the subclass, which also sets the dirty bit and requests a
     * rebind.
     */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;
    @Bindable
    protected NotificationsViewModel viewModel;

    protected NotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   MultiStateView multiStateView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as a child of this one, so the subclass can
        // forward invalidation, lifecycle owner and execution to it.
        setContainedBinding(this.toolbar);
    }

    /**
     * Implementations store the value, set its dirty bit, notify property id 2 and request a
     * rebind.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Implementations store the value, set its dirty bit, notify property id 4 and request a
     * rebind; setting the field directly leaves the views unchanged.
     */
    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root serves only to build layout params for the
        // inflated view.
        return DataBindingUtil.<NotificationsBinding>inflate(inflater, R.layout.activity_notifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, so the caller must place the returned root
        // itself.
        return DataBindingUtil.<NotificationsBinding>inflate(inflater, R.layout.activity_notifications, null, false, bindingComponent);
    }

    public static NotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationsBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_notifications.
        return (NotificationsBinding) bind(bindingComponent, view, R.layout.activity_notifications);
    }
}
