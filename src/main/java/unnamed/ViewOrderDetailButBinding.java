/*
 * Base binding type for the view_order_detail_but layout: it holds the bound
 * OrderButtonsViewModel, and its static inflate and bind factories build or attach the binding
 * through DataBindingUtil. Overloads that take no DataBindingComponent forward the default
 * component to the fuller overload, and the layout exposes no public child views.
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

public abstract class ViewOrderDetailButBinding extends ViewDataBinding {

    /**
     * Set only through the abstract setViewModel; getViewModel returns whatever was last stored,
     * or null before any call.
     */
    @Bindable
    protected OrderButtonsViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the implementation may register.
     */
    protected ViewOrderDetailButBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OrderButtonsViewModel viewModel);


    @Nullable
    public OrderButtonsViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static ViewOrderDetailButBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOrderDetailButBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached, so the caller must
        // add it to a parent.
        return DataBindingUtil.<ViewOrderDetailButBinding>inflate(inflater, R.layout.view_order_detail_but, null, false, bindingComponent);
    }


    @NonNull
    public static ViewOrderDetailButBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderDetailButBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the inflated layout is added to root as part of
        // inflation.
        return android.databinding.DataBindingUtil.<ViewOrderDetailButBinding>inflate(inflater, R.layout.view_order_detail_but, root, attachToRoot, bindingComponent);
    }


    public static ViewOrderDetailButBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewOrderDetailButBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the view_order_detail_but layout, since the result is cast to
        // this type.
        return (ViewOrderDetailButBinding)bind(bindingComponent, view, R.layout.view_order_detail_but);
    }
}
