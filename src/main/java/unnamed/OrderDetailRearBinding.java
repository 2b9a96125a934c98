/*
 * Typed binding for the view_order_detail_rear layout, holding an OrderInfoItemViewModel. New
 * trees come from the static inflate overloads, and existing ones are wrapped by the bind
 * overloads. Every overload without a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent() to its fuller twin. getViewModel simply returns the
 * protected mViewModel field. The abstract setViewModel is where a subclass must store the model
 * and request the rebind that updates the views.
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

public abstract class OrderDetailRearBinding extends ViewDataBinding {
    @NonNull
    public static OrderDetailRearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailRearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type because DataBindingUtil.inflate builds the binding
        // registered for the layout id. Under LayoutInflater's rules, a true attachToRoot adds the
        // view to root.
        return (OrderDetailRearBinding)DataBindingUtil.<OrderDetailRearBinding>inflate(inflater, com.obvivex.R.layout.view_order_detail_rear, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailRearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailRearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false returns a tree with no parent, which the caller must attach.
        return (OrderDetailRearBinding)DataBindingUtil.<OrderDetailRearBinding>inflate(inflater, com.obvivex.R.layout.view_order_detail_rear, null, false, bindingComponent);
    }
    public static OrderDetailRearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailRearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from view_order_detail_rear rather than inflating a new
        // one.
        return (OrderDetailRearBinding)bind(bindingComponent, view, com.obvivex.R.layout.view_order_detail_rear);
    }

	/**
	 * Passes the subclass's number of observable slots up to the base class.
	 */
	protected OrderDetailRearBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount
			);
	}

        @Bindable
        protected OrderInfoItemViewModel mViewModel;

        public abstract void setViewModel(@Nullable OrderInfoItemViewModel viewModel);
        @Nullable
        public OrderInfoItemViewModel getViewModel() {
            return mViewModel;
        }
}
