/*
 * Connects the activity_spu layout to an SpuViewModel and a RecyclerView adapter. Setters and
 * change listeners OR bits into mDirtyFlags and request a rebind; executeBindings then reads the
 * bits to choose which views to update. A pass copies the view model's click commands onto four
 * clickable views, gives its title-bar model to the included toolbar binding, and binds the item
 * list and item binding to the recycler view. A listener on the view model's observable item list
 * makes list changes trigger another pass. Bits: 0x1 toolbar change, 0x2 item list change, 0x4
 * adapter set, 0x8 view model set, 0x10 full invalidation.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySpuBindingImpl extends ActivitySpuBinding  {

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are private. shareLayout and whatsAppView receive click commands in
     * executeBindings, and recyclerView receives the layout manager and the item list.
     */
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private final com.obvivex.basiclib.widget.DrawableCenterTextView whatsAppView;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Describes 15 slots. toolbar_include sits inside slot 0, the root, and its binding lands in
     * slot 10 as a ToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 9 and 11 to 14. Slots 0 to 6 are absent here, and they are the
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {10},
            new int[] {com.obvivex.R.layout.toolbar_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.loading_lay, 7);
        sViewsWithIds.put(com.obvivex.R.id.error_lay, 8);
        sViewsWithIds.put(com.obvivex.R.id.empty_view, 9);
        sViewsWithIds.put(com.obvivex.R.id.ll_bottom, 11);
        sViewsWithIds.put(com.obvivex.R.id.tv_download, 12);
        sViewsWithIds.put(com.obvivex.R.id.tv_share_facebook, 13);
        sViewsWithIds.put(com.obvivex.R.id.tv_share_others, 14);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 15-slot array. The private constructor then
     * casts each slot to its field.
     */
    public ActivitySpuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySpuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange: slot 0 is the toolbar binding and slot
        // 1 is the view model's item list.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.obvivex.view.ViewAnimator) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.shareFacebookLayout.setTag(null);
        this.shareOthersLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[4];
        this.shareLayout.setTag(null);
        this.whatsAppView = (com.obvivex.basiclib.widget.DrawableCenterTextView) bindings[5];
        this.whatsAppView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.viewAnimator.setTag(null);
        // Tags the root view with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Starts with a full invalidation, so the first pass applies every binding, including the
        // layout manager that only bit 0x10 sets.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of ORing them, because every mask in executeBindings
     * includes that bit. It also invalidates the toolbar binding so that binding rebinds as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding or the included toolbar still has dirty flags.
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
     * Routes a variable to a setter by numeric id; these are the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obvivex.ui.spu.SpuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in mask 0x1e but not in 0x18. A new adapter therefore reruns only the list read
     * and the recycler view binding, and leaves the click commands as they were.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x1e and 0x18, so a new view model reruns the click commands, the toolbar
     * model and the list binding. With null, every read stays null.
     */
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.spu.SpuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so both bindings observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local slot and returns true only when the change should schedule a pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled. It sets 0x1, which no mask in executeBindings tests, so the
     * resulting pass only reaches executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass rebinds the recycler view with the current list.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views update
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = this.adapter;
        android.databinding.ObservableList<MultiItemViewModel> viewModelList = null;
        ItemBinding viewModelItemBinding = null;
        com.obvivex.ui.spu.SpuViewModel viewModel = this.viewModel;
        BindingCommand viewModelFbShareClick = null;
        BindingCommand viewModelWhatsAppViewClick = null;
        BindingCommand viewModelDownloadClick = null;
        BindingCommand viewModelShareClick = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelTitleBar = null;

        // Example: after setAdapter alone, dirtyFlags is 0x4. 0x4 & 0x1e is nonzero but 0x4 & 0x18
        // is zero, so only the items and adapter are rebound.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shareFacebookCommand
                    viewModelFbShareClick = viewModel.shareFacebookCommand;
                    // read viewModel.shareOthersCommand
                    viewModelShareClick = viewModel.shareOthersCommand;
                    // read viewModel.self
                    viewModelTitleBar = viewModel.self;
                    // read viewModel.downloadCommand
                    viewModelDownloadClick = viewModel.downloadCommand;
                    // read viewModel.shareWhatsAppCommand
                    viewModelWhatsAppViewClick = viewModel.shareWhatsAppCommand;
                }
            }
            // Read under the wider mask so that a list change or a new adapter rebinds with the
            // view model's current items and item binding.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelList = viewModel.items;
            }
            // Moves the list listener to the current items object. With a null view model, the
            // slot is cleared.
            updateRegistration(1, viewModelList);
        }
        // Runs only when the view model changed or on full invalidation. With a null view model,
        // each view gets a null command and the toolbar gets a null model.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.shareFacebookLayout, viewModelDownloadClick, false);
            ViewAdapter.onClickCommand(this.shareOthersLayout, viewModelFbShareClick, false);
            ViewAdapter.onClickCommand(this.shareLayout, viewModelShareClick, false);
            ViewAdapter.onClickCommand(this.whatsAppView, viewModelWhatsAppViewClick, false);
            this.toolbar.setToolbarViewModel(viewModelTitleBar);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on full invalidation, so list or adapter changes do not replace the
            // layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Shares mask 0x1e with the list read above, so the list passed here is always the one
            // just registered for changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's own pending bindings last, after setToolbarViewModel has given it the
        // new model.
        executeBindingsOn(toolbar);
    }
}
