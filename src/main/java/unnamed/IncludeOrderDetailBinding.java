/*
 * Base binding for the include_order_detail layout, holding a single bindable
 * OrderInfoItemViewModel whose setter a subclass implements. It exposes no view fields, so callers
 * reach the layout's contents only through the bound model. The static inflate and bind overloads
 * all end in DataBindingUtil with that layout id, and use the default DataBindingComponent when
 * none is passed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class IncludeOrderDetailBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderInfoItemViewModel viewModel;

    // region DataBinding
    protected IncludeOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount tells the base class how many observables the subclass may track; the
        // subclass shown passes 5.
        super(bindingComponent, root, localFieldCount);
    }

    public @Nullable OrderInfoItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both rooted paths share the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeOrderDetailBinding>inflate(inflater, com.obvivex.R.layout.include_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // group and gets no layout params from one.
        return android.databinding.DataBindingUtil.<IncludeOrderDetailBinding>inflate(inflater, com.obvivex.R.layout.include_order_detail, null, false, bindingComponent);
    }

    public static IncludeOrderDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on the root view of an include_order_detail layout, because the cast relies on
     * that layout id yielding this binding type.
     */
    public static IncludeOrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeOrderDetailBinding)bind(bindingComponent, view, com.obvivex.R.layout.include_order_detail);
    }
    // endregion DataBinding

    public abstract void setViewModel(@Nullable OrderInfoItemViewModel ViewModel);
}
