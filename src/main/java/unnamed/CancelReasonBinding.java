/*
 * Declares the typed binding for the activity_cancel_reason layout. The loading, error and empty
 * views and a ViewAnimator are final fields that the constructor sets once. An adapter and a view
 * model are bindable variables whose setters a subclass supplies. Every static inflate and bind
 * overload reaches DataBindingUtil or ViewDataBinding with this layout, and fills in the default
 * DataBindingComponent when none is passed, so callers get a concrete subclass without naming it.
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

import com.obvivex.R;
import com.obvivex.ui.order.CancelReasonViewModel;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class CancelReasonBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final View errorView;

    @NonNull
    public final View loadingView;

    /**
     * Stays null until a setter assigns it; getAdapter returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @NonNull
    public final ViewAnimator animator;

    @Bindable
    protected CancelReasonViewModel mViewModel;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the subclass registers, passed straight to ViewDataBinding.
     */
    protected CancelReasonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View emptyView, View errorView, View loadingView, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.animator = animator;
    }
    /**
     * Abstract so that the subclass can mark its own dirty state and request a rebind as well as
     * store the value.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable CancelReasonViewModel viewModel);

    @Nullable
    public CancelReasonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of DataBindingUtil.inflate. As with LayoutInflater, attachToRoot only
     * attaches the new view when root is non-null.
     */
    @NonNull
    public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CancelReasonBinding)DataBindingUtil.<CancelReasonBinding>inflate(inflater, R.layout.activity_cancel_reason, root, attachToRoot, component);
    }
    @NonNull
    public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (CancelReasonBinding)DataBindingUtil.<CancelReasonBinding>inflate(inflater, R.layout.activity_cancel_reason, null, false, component);
    }
    public static CancelReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view instead of inflating a new one; the cast assumes the view
     * came from activity_cancel_reason.
     */
    public static CancelReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CancelReasonBinding)bind(component, view, R.layout.activity_cancel_reason);
    }
}
