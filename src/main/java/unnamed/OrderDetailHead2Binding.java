/*
 * Typed binding for the view_order_detail_head2 layout, holding the TextItemViewModel it shows.
 * The static inflate overloads build a new view tree, and the bind overloads wrap a tree that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * then delegate to the overload that takes one. The model is kept in mViewModel and read back by
 * getViewModel, while the subclass's setViewModel stores it and schedules the view update.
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

public abstract class OrderDetailHead2Binding extends ViewDataBinding {
    @NonNull
    public static OrderDetailHead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailHead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the binding that DataBindingUtil.inflate creates for this layout id.
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return (OrderDetailHead2Binding)DataBindingUtil.<OrderDetailHead2Binding>inflate(inflater, com.obvivex.R.layout.view_order_detail_head2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailHead2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailHead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and false give a detached tree, so the caller must add getRoot() to a parent
        // itself.
        return (OrderDetailHead2Binding)DataBindingUtil.<OrderDetailHead2Binding>inflate(inflater, com.obvivex.R.layout.view_order_detail_head2, null, false, bindingComponent);
    }
    public static OrderDetailHead2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailHead2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this same layout instead of creating a new one.
        return (OrderDetailHead2Binding)bind(bindingComponent, view, com.obvivex.R.layout.view_order_detail_head2);
    }

	/**
	 * _localFieldCount tells the base class how many observable slots the subclass will register.
	 */
	protected OrderDetailHead2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount
			);
	}

        @Bindable
        protected TextItemViewModel mViewModel;

        public abstract void setViewModel(@Nullable TextItemViewModel viewModel);
        @Nullable
        public TextItemViewModel getViewModel() {
            return mViewModel;
        }
}
