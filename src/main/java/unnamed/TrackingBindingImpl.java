/*
 * Binds the tracking layout: a root LinearLayout holding an included toolbar, a RecyclerView and a
 * ViewAnimator. Setting the adapter or the view model marks a dirty bit and requests a rebind.
 * executeBindings reads the view model's itemBinding, items and self, watches the items list,
 * passes self to the toolbar, and gives items, item binding and adapter to the RecyclerView
 * through the bindingcollectionadapter helpers. A change to the watched list feeds bit 0x1 back
 * in, which causes another pass.
 */
package unnamed;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.order.TrackingViewModel;
import android.arch.lifecycle.LifecycleOwner;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TrackingBindingImpl extends TrackingBinding  {

	/**
	 * toolbar_include goes into slot 2 of four slots: root 0, RecyclerView 1, toolbar 2,
	 * ViewAnimator 3.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes
			= new ViewDataBinding.IncludedLayouts(4);

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(0,
				new String[]{"toolbar_include"},
				new int[]{2},
				new int[]{R.layout.toolbar_include});
		sViewsWithIds = new SparseIntArray();
		// The ViewAnimator has no expressions, so it is found by id and stored in slot 3.
		sViewsWithIds.put(R.id.view_animator, 3);
	}

	// views
	@Nullable
	private final ToolbarBinding toolbar;
	@NonNull
	private final android.widget.LinearLayout linearLayout;
	@NonNull
	private final android.support.v7.widget.RecyclerView recyclerView;

	/**
	 * Starts with every bit set until the constructor's invalidateAll resets it to 0x8.
	 */
	private long mDirtyFlags = -1L;

	public TrackingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private TrackingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 1 reserves observer slot 0 for the view model's items list.
		super(bindingComponent, root, 1
				, (com.obvivex.view.ViewAnimator) bindings[3]
				);

		this.toolbar = (ToolbarBinding) bindings[2];
		setContainedBinding(this.toolbar);

		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		// The tag used to find the view is cleared once the view has been looked up.
		this.linearLayout.setTag(null);

		this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
		this.recyclerView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is the full-refresh bit, and it is the only bit that also installs the layout
			// manager.
			mDirtyFlags = 8L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 2 is adapter and id 4 is viewModel. Any other id returns false.
		if (2 == variableId) {
			setAdapter((BindingRecyclerViewAdapter) variable);
		}
		else if (4 == variableId) {
			setViewModel((TrackingViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
		this.adapter = Adapter;
		synchronized (this) {
			// 0x2 only sends the adapter to the RecyclerView again; it does not update the
			// toolbar.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable TrackingViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x4 makes the next pass read the items, the item binding and self again.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only observer slot, holding the items list registered in
				// executeBindings.
				return onChangeViewModelList((ObservableList<ListItemViewModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelList(ObservableList<ListItemViewModel> ViewModelList, int fieldId) {
		// Only fieldId 0 sets bit 0x1. Returning true tells the base class to schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BindingRecyclerViewAdapter adapter = this.adapter;
		com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelfView = null;
		ItemBinding<ListItemViewModel> viewModelItemBinding = null;
		com.obvivex.ui.order.TrackingViewModel viewModel = this.viewModel;
		android.databinding.ObservableList<ListItemViewModel> viewModelItems = null;

		// 0xf covers every bit, so each pass reads the view model again. With a null model,
		// itemBinding and items stay null.
		if ((dirtyFlags & 0xfL) != 0) {



				if (viewModel != null) {
					// read viewModel.itemBinding
					viewModelItemBinding = viewModel.itemBinding;
					// read viewModel.items
					viewModelItems = viewModel.items;
				}
				// Moves observer slot 0 to the current list, so a replaced list is watched and a
				// null list stops being watched.
				updateRegistration(0, viewModelItems);
				// self is read only for a new view model (0x4) or a full refresh (0x8). A list
				// change (0x1) or an adapter change (0x2) leaves the toolbar alone.
				if ((dirtyFlags & 0xcL) != 0) {
					if (viewModel != null) {
						// read viewModel.self
						viewModelSelfView = viewModel.self;
					}
				}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			this.toolbar.setToolbarViewModel(viewModelSelfView);
		}
		// A linear layout manager is set only on a full refresh, for example right after
		// construction.
		if ((dirtyFlags & 0x8L) != 0) {

			BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
		}
		// Any bit sends the data again. For example, a list change that sets only 0x1 still
		// reaches this call. ItemIds and ViewHolderFactory are passed as null.
		if ((dirtyFlags & 0xfL) != 0) {

			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
		// Flushes the toolbar binding as part of this pass.
		executeBindingsOn(toolbar);
	}
	// dirty flag
	/* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
