/*
 * Abstract binding for the activity_view_review layout, exposing a MultiStateView and two bindable
 * variables: a RecyclerView adapter and a ViewReviewViewModel. The getters return the stored
 * fields. The abstract setters are implemented by the concrete binding, which records the change
 * and schedules a rebind. All static inflate and bind overloads call DataBindingUtil with
 * activity_view_review, use the default DataBindingComponent when none is supplied, and cast the
 * result to this type.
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

import com.kennyc.view.MultiStateView;
import com.obvivex.ui.order.ViewReviewViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ViewReviewBinding extends ViewDataBinding {

	// views
	@NonNull
	public final MultiStateView multiStateView;
	// variables
	@Bindable
	protected BindingRecyclerViewAdapter adapter;
	/**
	 * Protected so the implementation can assign it; it should be changed only through
	 * setViewModel, so the change is tracked.
	 */
	@Bindable
	protected ViewReviewViewModel viewModel;


	/**
	 * The subclass passes its observer slot count and the MultiStateView found in the inflated
	 * layout.
	 */
	protected ViewReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
			, MultiStateView multiStateView
	) {
		super(bindingComponent, root, localFieldCount);
		this.multiStateView = multiStateView;
	}

	@Nullable
	public BindingRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

	@Nullable
	public ViewReviewViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable ViewReviewViewModel viewModel);

	@NonNull
	public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The cast holds only if activity_view_review binds to a ViewReviewBinding subclass;
		// otherwise ClassCastException is thrown.
		return (ViewReviewBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_view_review, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// A null parent and attach set to false: the caller must add the returned root view
		// itself.
		return (ViewReviewBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_view_review, null, false, bindingComponent);
	}
	public static ViewReviewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ViewReviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Creates the binding for an existing view inflated from activity_view_review, without
		// inflating a new one.
		return (ViewReviewBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_view_review);
	}

}
