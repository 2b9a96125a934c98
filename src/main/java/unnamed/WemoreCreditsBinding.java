/*
 * Abstract binding for the activity_wemore_credits layout. It exposes five views by field (an
 * ImageView, a RecyclerView, a SmartRefreshLayout, a TextView and a WemoreCreditsTabView) and two
 * bindable variables: a RecyclerView adapter and a WemoreCreditsViewModel. The concrete binding
 * supplies the views through the constructor and implements the setters, which must record the
 * change and request a rebind. The static inflate and bind overloads all go through
 * DataBindingUtil with activity_wemore_credits, fall back to the default DataBindingComponent, and
 * cast the result to this type.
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

import com.obvivex.ui.account.WemoreCreditsViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class WemoreCreditsBinding extends ViewDataBinding {

	// views
	@NonNull
	public final android.widget.ImageView imageView;
	/**
	 * The list view; its contents depend on the adapter variable and the view model.
	 */
	@NonNull
	public final android.support.v7.widget.RecyclerView recyclerView;
	/**
	 * SmartRefreshLayout container; nothing in this class wires its refresh callbacks.
	 */
	@NonNull
	public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
	@NonNull
	public final android.widget.TextView textView;
	/**
	 * Custom tab view exposed by field; this class neither reads nor sets it.
	 */
	@NonNull
	public final com.obvivex.view.WemoreCreditsTabView tabView;
	// variables
	@Bindable
	protected BindingRecyclerViewAdapter adapter;
	/**
	 * Protected so the implementation can assign it; outside callers should use setViewModel, so
	 * the binding is marked dirty.
	 */
	@Bindable
	protected WemoreCreditsViewModel viewModel;


	/**
	 * The views must be passed in this order by the implementation. They are stored as given, with
	 * no null checks.
	 */
	protected WemoreCreditsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
			, android.widget.ImageView imageView
			, android.support.v7.widget.RecyclerView recyclerView
			, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
			, android.widget.TextView textView
			, com.obvivex.view.WemoreCreditsTabView tabView
	) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.textView = textView;
		this.tabView = tabView;
	}

	@Nullable
	public BindingRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

	@Nullable
	public WemoreCreditsViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable WemoreCreditsViewModel viewModel);

	@NonNull
	public static WemoreCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent, so any custom binding adapters registered there
		// apply.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WemoreCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Throws ClassCastException if the layout's binding is not a WemoreCreditsBinding
		// subclass.
		return (WemoreCreditsBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_wemore_credits, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static WemoreCreditsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WemoreCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent, so layout parameters from a parent are not applied and the
		// caller must attach the root.
		return (WemoreCreditsBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_wemore_credits, null, false, bindingComponent);
	}
	public static WemoreCreditsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static WemoreCreditsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Binds an already inflated activity_wemore_credits view rather than inflating a new one.
		return (WemoreCreditsBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_wemore_credits);
	}

}
