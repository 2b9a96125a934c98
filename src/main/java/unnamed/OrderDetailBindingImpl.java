/*
 * Binds the order detail screen. It pushes a view model's toolbar model into an included toolbar
 * binding, and its item list, item binding and an optional adapter into a RecyclerView. Setters
 * and list callbacks only record bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, then updates just the views whose inputs
 * changed. The included toolbar binding shares invalidation, pending checks, lifecycle owner and
 * execution with this one.
 */
package unnamed;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.order.OrderDetailViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class OrderDetailBindingImpl extends OrderDetailBinding {

    /**
     * One included layout, toolbar_include, sits under the root at slot 0 and fills slot 6 of the
     * 7-slot bindings array; mapBindings puts a ToolbarBinding there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {6},
            new int[] {R.layout.toolbar_include});
        // Views found by id land at slots 3 to 5; the private constructor reads these same slots,
        // so both must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 3);
        sViewsWithIds.put(R.id.error_lay, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    @Nullable
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;

    public OrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 7 entries that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; only slot 0, the item
        // list, is used in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.obvivex.view.ViewAnimator) bindings[1]
            );
        this.toolbarBinding = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        // viewAnimator comes from slot 1 through the superclass constructor; each bound view's tag
        // is cleared once mapping has found it.
        this.viewAnimator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass fills
        // every view, including the one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 passes every mask in
                // executeBindings: with flags 0x8, both the 0xf and 0xc checks hold, so the
                // toolbar, layout manager and adapter are all rebound.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the toolbar still counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Any id other than 2 or 4 returns false, telling the caller the variable is not part of
        // this layout.
        if (2 == variable) {
            setAdapter((BindingRecyclerViewAdapter) variableValue);
        }
        else if (4 == variable) {
            setViewModel((OrderDetailViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Flag 0x2 passes the 0xf check but not 0xc, so a new adapter rebinds only the
            // RecyclerView adapter and leaves the toolbar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 passes both 0xf and 0xc, so a new view model rebinds the toolbar model and
            // the RecyclerView adapter, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made by updateRegistration(0, ...) in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableList<ListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableList<ListItemViewModel> ViewModelList, int fieldId) {
        // Sets 0x1, which passes only the 0xf check, so a list change re-sets the adapter without
        // touching the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by another thread while views update
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = this.adapter;
        ItemBinding viewModelItemBinding = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.obvivex.ui.order.OrderDetailViewModel viewModel = this.viewModel;
        ObservableList<ListItemViewModel> viewModelList = null;

        // 0xf covers all four flags, so any change re-reads itemBinding and items; a null view
        // model leaves both null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.self
                            viewModelSelf = viewModel.self;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Points slot 0 at the list the current view model holds, so the listener follows
                // the list when the view model is replaced.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes null when no view model is set.
            this.toolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the invalidate-all bit 0x8 reaches this, so the linear layout manager is set
            // once per full invalidation, not on each data change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Item binding, list and adapter are passed together from one snapshot taken in this
            // pass; adapter may be null if never set.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelList, adapter, null, null);
        }
        // Runs the toolbar's own pending bindings after its model was set above, so both update in
        // the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
