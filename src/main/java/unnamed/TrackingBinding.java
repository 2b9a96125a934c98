/*
 * Abstract binding for the activity_tracking layout, exposing a ViewAnimator and two bindable
 * variables: a RecyclerView adapter and a TrackingViewModel. The getters return the stored fields.
 * Subclasses implement the setters, which record the change and request a rebind. All inflate and
 * bind overloads go through DataBindingUtil with activity_tracking, use the default
 * DataBindingComponent when none is given, and cast the result to this type.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.ui.order.TrackingViewModel;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class TrackingBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ViewAnimator viewAnimator;
	// variables
	@Bindable
	protected BindingRecyclerViewAdapter adapter;
	/**
	 * Protected so the implementation's setters can assign it; callers change it only through
	 * setViewModel, which marks the binding dirty.
	 */
	@Bindable
	protected TrackingViewModel viewModel;


	/**
	 * localFieldCount is the number of observer slots the subclass reserves. The ViewAnimator
	 * arrives already looked up from the inflated layout.
	 */
	protected TrackingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
			, ViewAnimator viewAnimator
	) {
		super(bindingComponent, root, localFieldCount);
		this.viewAnimator = viewAnimator;
	}

	@Nullable
	public BindingRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

	@Nullable
	public TrackingViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

	@NonNull
	public static TrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The cast assumes activity_tracking produces a TrackingBinding subclass. Any other
		// binding class would throw ClassCastException.
		return (TrackingBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_tracking, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TrackingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and does not attach, so the caller must add the root view
		// itself.
		return (TrackingBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_tracking, null, false, bindingComponent);
	}
	public static TrackingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static TrackingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Wraps a view already inflated from activity_tracking instead of inflating a new one.
		return (TrackingBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_tracking);
	}

}
