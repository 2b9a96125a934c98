/*
 * Connects the activity_spu_list layout to a SpuListViewModel and a RecyclerView adapter. Setters
 * and three change listeners, on the item list, the filterCount ObservableInt and the included
 * toolbar, OR bits into mDirtyFlags and request a rebind. executeBindings then takes the bits and
 * updates only the affected views. A pass binds items and item binding to the recycler view, gives
 * the toolbar its title-bar model, and writes the filter count to filterCountText, hiding it
 * unless the count is positive. Bits: 0x1 list, 0x2 filter count, 0x4 toolbar, 0x8 adapter, 0x10
 * view model, 0x20 full invalidation.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySpuListBindingImpl extends ActivitySpuListBinding  {

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * This view is private. It gets a linear layout manager on full invalidation and gets the
     * items on list, adapter or view model changes.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Describes 16 slots. toolbar_include sits inside slot 1, the rootLayout, and its binding
     * lands in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 7 and 9 to 15. Slots 0 to 4 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_include"},
            new int[] {8},
            new int[] {com.obvivex.R.layout.toolbar_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.loading_lay, 5);
        sViewsWithIds.put(com.obvivex.R.id.error_lay, 6);
        sViewsWithIds.put(com.obvivex.R.id.empty_view, 7);
        sViewsWithIds.put(com.obvivex.R.id.ll_bottom, 9);
        sViewsWithIds.put(com.obvivex.R.id.ll_sort, 10);
        sViewsWithIds.put(com.obvivex.R.id.tv_sort_type, 11);
        sViewsWithIds.put(com.obvivex.R.id.ll_filter, 12);
        sViewsWithIds.put(com.obvivex.R.id.tv_filter_type, 13);
        sViewsWithIds.put(com.obvivex.R.id.refreshLayout, 14);
        sViewsWithIds.put(com.obvivex.R.id.footer, 15);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 16 slots from the root view before the private constructor casts them.
     */
    public ActivitySpuListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySpuListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the cases in onFieldChange: 0 is the item list, 1 the filter
        // count and 2 the toolbar.
        super(bindingComponent, root, 3
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.obvivex.layout.MLFooter) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.obvivex.view.ViewAnimator) bindings[3]
            );
        // Clears the tags mapBindings used, including the one on filterCountText, which is the
        // only exposed TextView a pass writes to.
        this.bottomSheet.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.filterCountText.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Begins from bit 0x20, which every mask in executeBindings includes, so the first pass
        // applies everything.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, since 0x20 alone covers every group. It also
     * invalidates the toolbar so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding's flags or the toolbar's are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps an id to setAdapter or setViewModel; any other id returns false. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obvivex.ui.spulist.SpuListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls only in masks 0x3b and 0x39, so a new adapter rebinds the recycler view but
     * not the toolbar or the filter count.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in every data mask, so the items, title bar and filter count are all reread.
     * With null, the recycler view gets null items, the toolbar a null model, and filterCountText
     * shows "0" and is hidden.
     */
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.spulist.SpuListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for a known slot whose change has field id 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((android.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterCountObservableField((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only mask 0x39 and its enclosing 0x3b test, so only the recycler view
     * binding reruns.
     */
    private boolean onChangeViewModelList(android.databinding.ObservableList<ItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which falls only in mask 0x32 inside 0x3b, so a count change updates
     * filterCountText alone.
     */
    private boolean onChangeViewModelFilterCountObservableField(android.databinding.ObservableInt ViewModelFilterCountObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests, so a toolbar change only leads to
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeTitleBar(ToolbarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes during the pass set new bits and
        // schedule a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = this.adapter;
        android.databinding.ObservableList<ItemViewModel> viewModelList = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String stringValueOfViewModelFilterCount = null;
        com.obvivex.ui.spulist.SpuListViewModel viewModel = this.viewModel;
        int viewModelFilterCountGreaterThan0ViewGoneViewVISIBLE = 0;
        boolean viewModelFilterCountGreaterThan0 = false;
        android.databinding.ObservableInt viewModelFilterCountObservableField = null;
        int viewModelFilterCountObservableFieldGet = 0;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel titleBar = null;
        // Example: a filterCount change leaves dirtyFlags at 0x2. 0x2 & 0x3b and 0x2 & 0x32 are
        // nonzero, while 0x2 & 0x39 and 0x2 & 0x30 are zero, so only the count block runs.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Moves the list listener to the current items, or clears slot 0 when there is no
                // view model.
                updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.self
                    titleBar = viewModel.self;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterCount
                    viewModelFilterCountObservableField = viewModel.filterCount;
                }
                // Registers on the ObservableInt itself, so changes to its value, not only a new
                // view model, trigger onChangeViewModelFilterCountObservableField.
                updateRegistration(1, viewModelFilterCountObservableField);
                if (viewModelFilterCountObservableField != null) {
                    viewModelFilterCountObservableFieldGet = viewModelFilterCountObservableField.get();
                }
                // Example: a count of 3 gives "3" and VISIBLE, 0 gives "0" and GONE, and -2 gives
                // "-2" and GONE. A null field leaves the value at 0.
                stringValueOfViewModelFilterCount = java.lang.String.valueOf(viewModelFilterCountObservableFieldGet);
                // read ViewModel.filterCount > 0
                viewModelFilterCountGreaterThan0 = (viewModelFilterCountObservableFieldGet) > (0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelFilterCountGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read ViewModel.filterCount > 0 ? View.VISIBLE : View.GONE
                viewModelFilterCountGreaterThan0ViewGoneViewVISIBLE = ((viewModelFilterCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only full invalidation sets the layout manager, so list updates keep the existing one.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Uses the same values read under 0x39, so the list bound here is the one just
            // registered for changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a view model change or full invalidation, passing null when the view model
            // is null.
            this.toolbar.setToolbarViewModel(titleBar);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Text and visibility come from the same value read in this pass, so they cannot
            // disagree.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterCountText, stringValueOfViewModelFilterCount);
            this.filterCountText.setVisibility(viewModelFilterCountGreaterThan0ViewGoneViewVISIBLE);
        }
        // Runs the toolbar's pending bindings last, after it has received its model.
        executeBindingsOn(toolbar);
    }
}
