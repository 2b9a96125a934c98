/*
 * Binds the review layout: a root LinearLayout with an included toolbar, a RecyclerView and a
 * MultiStateView. setAdapter and setViewModel store their value, set a dirty bit and request a
 * rebind. Each pass reads the view model's itemBinding, items and self, keeps an observer on the
 * items list, passes self to the toolbar, and gives the list data and adapter to the RecyclerView
 * through the bindingcollectionadapter helpers. A change to the observed list sets bit 0x1, which
 * triggers the next pass.
 */
package unnamed;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.order.ViewReviewViewModel;
import android.arch.lifecycle.LifecycleOwner;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ViewReviewBindingImpl extends ViewReviewBinding  {

	/**
	 * toolbar_include fills slot 2 of four: root 0, RecyclerView 1, toolbar 2, MultiStateView 3.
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
		// The MultiStateView is found only by id and is stored in slot 3.
		sViewsWithIds.put(R.id.multiStateView, 3);
	}

	// views
	@Nullable
	private final ToolbarBinding toolbar;
	@NonNull
	private final android.widget.LinearLayout linearLayout;
	@NonNull
	private final android.support.v7.widget.RecyclerView recyclerView;

	/**
	 * All bits are set at first; invalidateAll in the constructor replaces them with 0x8.
	 */
	private long mDirtyFlags = -1L;

	public ViewReviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ViewReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observer slot (slot 0) is reserved for the view model's items list.
		super(bindingComponent, root, 1
				, (com.kennyc.view.MultiStateView) bindings[3]
				);

		this.toolbar = (ToolbarBinding) bindings[2];
		setContainedBinding(this.toolbar);

		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		this.linearLayout.setTag(null);

		this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
		// The binding-lookup tags on these two views are cleared after they are resolved.
		this.recyclerView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 forces every step, including the one-time layout manager setup, and the toolbar
			// is invalidated too.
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
		// Id 2 is routed to setAdapter and id 4 to setViewModel. Other ids report false.
		if (2 == variableId) {
			setAdapter((BindingRecyclerViewAdapter) variable);
		}
		else if (4 == variableId) {
			setViewModel((ViewReviewViewModel) variable);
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
			// 0x2 on its own only triggers the RecyclerView adapter call.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable ViewReviewViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x4 also causes the toolbar to receive self again.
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
				// Only slot 0, the registered items list, can report changes here.
				return onChangeViewModelList((ObservableList<ListItemViewModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelList(ObservableList<ListItemViewModel> ViewModelList, int fieldId) {
		// fieldId 0 sets 0x1 and returns true, which makes the base class schedule a rebind. Other
		// ids are ignored.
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
		com.obvivex.ui.order.ViewReviewViewModel viewModel = this.viewModel;
		android.databinding.ObservableList<ListItemViewModel> viewModelItems = null;

		// Because 0xf covers every bit, each pass reads the view model. A null model leaves
		// itemBinding and items null.
		if ((dirtyFlags & 0xfL) != 0) {



				if (viewModel != null) {
					// read viewModel.itemBinding
					viewModelItemBinding = viewModel.itemBinding;
					// read viewModel.items
					viewModelItems = viewModel.items;
				}
				// Rebinds slot 0 to whichever list is current. Passing null stops observing the
				// previous list.
				updateRegistration(0, viewModelItems);
				// self is read only when 0x4 or 0x8 is set. For example, flags 0x1 alone skip it,
				// and the toolbar keeps its old value.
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
		// The linear layout manager is installed only on a full refresh, not on later variable
		// changes.
		if ((dirtyFlags & 0x8L) != 0) {

			BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
		}
		// Runs on any bit, so list, item binding and adapter are always sent together. Item ids
		// and the view holder factory are null.
		if ((dirtyFlags & 0xfL) != 0) {

			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
		// Runs the toolbar's pending bindings within the same pass.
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
