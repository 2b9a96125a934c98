/*
 * Declares the binding for the order_detail_product layout, holding only the
 * OrderProductItemViewModel slot since no view is exposed publicly; a concrete subclass supplies
 * setViewModel and the view updates. The inflate methods create the layout and binding together,
 * and the bind methods attach a binding to an existing view. Every overload without a component
 * uses DataBindingUtil's default component, which may be null.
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

public abstract class OrderDetailProductBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderProductItemViewModel mViewModel;

    /**
     * localFieldCount sizes the base class's observable registration table and must cover every
     * slot the subclass registers.
     */
    protected OrderDetailProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations store the value in mViewModel, which getViewModel returns, and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OrderProductItemViewModel viewModel);

    @Nullable
    public OrderProductItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderDetailProductBinding>inflate(inflater, R.layout.order_detail_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false: the root's layout params are not resolved against a
        // parent.
        return DataBindingUtil.<OrderDetailProductBinding>inflate(inflater, R.layout.order_detail_product, null, false, bindingComponent);
    }
    public static OrderDetailProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the library mapping order_detail_product to this binding type.
     */
    public static OrderDetailProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderDetailProductBinding)bind(bindingComponent, view, R.layout.order_detail_product);
    }

}
