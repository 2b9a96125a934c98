/*
 * Abstract binding for the order detail layout: it holds three plain views and a ViewAnimator,
 * plus a bindable view model and recycler adapter. There is no included binding here, so the
 * constructor only stores the views. The static inflate and bind helpers all resolve through
 * DataBindingUtil with the activity_order_detail layout id, using the default component when none
 * is given. The subclass supplies the two setters, and the getters return the stored fields.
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
import com.obvivex.ui.order.OrderDetailViewModel;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class OrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;
    @NonNull
    public final ViewAnimator viewAnimator;
    /**
     * Changed only through setViewModel in a subclass, so the rebind stays in step with the value.
     */
    @Bindable
    protected OrderDetailViewModel viewModel;
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    protected OrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 View firstView, View secondView, View thirdView, ViewAnimator viewAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        // None of the views are included bindings, so setContainedBinding is not called.
        this.viewAnimator = viewAnimator;
    }

    /**
     * Implementations must store the view model, mark it dirty and request a rebind; writing the
     * protected field directly bypasses that.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Same contract as setViewModel: store the adapter, mark it dirty and request a rebind.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false supplies only layout params, and the caller
        // attaches the view.
        return DataBindingUtil.<OrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller adds the returned root to its hierarchy.
        return DataBindingUtil.<OrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
    }

    public static OrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from
        // activity_order_detail.
        return (OrderDetailBinding) bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
