/*
 * Typed binding for the view_order_detail_head layout, holding a StringItemViewModel. The static
 * inflate overloads create a fresh view tree and the bind overloads attach to an existing one.
 * Each overload that lacks a DataBindingComponent fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the full version. The model lives in the protected mViewModel field:
 * getViewModel reads it, and the abstract setViewModel is left to the subclass, which also
 * triggers the refresh.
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

public abstract class OrderDetailHeadBinding extends ViewDataBinding {
    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding registered for this layout id, which the
        // cast narrows. root and attachToRoot follow LayoutInflater's rules, so false only borrows
        // root's layout parameters.
        return (OrderDetailHeadBinding)DataBindingUtil.<OrderDetailHeadBinding>inflate(inflater, com.obvivex.R.layout.view_order_detail_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is returned unattached; the caller places getRoot() into its own parent.
        return (OrderDetailHeadBinding)DataBindingUtil.<OrderDetailHeadBinding>inflate(inflater, com.obvivex.R.layout.view_order_detail_head, null, false, bindingComponent);
    }
    public static OrderDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from this same layout, and wraps it rather than inflating
        // anew.
        return (OrderDetailHeadBinding)bind(bindingComponent, view, com.obvivex.R.layout.view_order_detail_head);
    }

	/**
	 * The local field count sizes the base class's table of observable listeners.
	 */
	protected OrderDetailHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount
			);
	}

        @Bindable
        protected StringItemViewModel mViewModel;

        public abstract void setViewModel(@Nullable StringItemViewModel viewModel);
        @Nullable
        public StringItemViewModel getViewModel() {
            return mViewModel;
        }
}
