/*
 * Binds a layout whose root LinearLayout holds an included toolbar and a FrameLayout with the
 * fragment id, and passes the view model's self field to the toolbar binding. setViewModel stores
 * the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and also
 * invalidates the toolbar. executeBindings takes and clears the bits under the lock, reads self
 * when either bit is set, hands it to the toolbar, then runs the toolbar's own pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.base.activity.SturdyWebViewModel;
import android.arch.lifecycle.LifecycleOwner;

public class SturdyWebViewBinding extends ActivitySturdWebBinding {

	/**
	 * One include at the root (slot 0): toolbar_include goes into binding slot 1. The size 3 must
	 * match the slot count passed to mapBindings: root 0, toolbar 1, fragment container 2.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes
			= new ViewDataBinding.IncludedLayouts(3);

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(0,
				new String[]{"toolbar_include"},
				new int[]{1},
				new int[]{R.layout.toolbar_include});
		sViewsWithIds = new SparseIntArray();
		// The fragment container has an id but no expressions, so it is found by id and stored in
		// slot 2.
		sViewsWithIds.put(R.id.fragment, 2);
	}

	// views
	@Nullable
	private final ToolbarBinding toolbar;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to the
	 * full-refresh bit 0x2.
	 */
	private long mDirtyFlags = -1L;

	public SturdyWebViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private SturdyWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 0 means no observable values are watched. The casts depend on slot 2
		// being a FrameLayout and slot 0 a LinearLayout.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[2]
				, (android.widget.LinearLayout) bindings[0]
				);

		this.contentLayout.setTag(null);
		this.toolbar = (ToolbarBinding) bindings[1];
		// Registering the include as contained ties the toolbar binding to this binding, so the
		// toolbar is rebound together with it.
		setContainedBinding(this.toolbar);

		setRootTag(root);
		// Schedules the first pass, so the toolbar gets its value even if no view model is ever
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		// The toolbar is invalidated as well, so a full refresh also redraws the included layout.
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
		// Work is pending if either this binding or the included toolbar still has unflushed bits.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 4 (viewModel) is accepted. Any other id returns false, so the caller can tell
		// the variable was not taken.
		if (4 == variableId) {
			setViewModel((SturdyWebViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable SturdyWebViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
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
		// No observers are registered here (localFieldCount 0), so this always returns false.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The bits are copied and cleared under the lock, so a setter that runs during the
			// pass sets them again and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelfView = null;
		com.obvivex.ui.base.activity.SturdyWebViewModel viewModel = this.viewModel;

		// 0x3 is a new view model or a full refresh. With a null view model, viewModelSelfView
		// stays null and the toolbar receives null.
		if ((dirtyFlags & 0x3L) != 0) {



			if (viewModel != null) {
				// read viewModel.self
				viewModelSelfView = viewModel.self;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.toolbar.setToolbarViewModel(viewModelSelfView);
		}
		// Flushes the toolbar now, so it applies the value it was just given.
		executeBindingsOn(toolbar);
	}
	// dirty flag
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
