/*
 * Binds a screen made of a root LinearLayout, an included toolbar, a MultiStateView and a
 * RecyclerView fed by the view model's items. setAdapter and setViewModel store the value in the
 * base fields, set a dirty bit and request a rebind. executeBindings then reads items, itemBinding
 * and self from the view model, passes them to the RecyclerView and the toolbar, and registers the
 * items list in observable slot 0. A change to that list sets flag 0x1, which starts the next
 * pass.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvivex.R;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SkuCommentBindingImpl extends SkuCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots. The root in slot 0 includes the toolbar layout, whose
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {2},
            new int[] {R.layout.toolbar_include});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the MultiStateView found by id. Slot 1 holds the RecyclerView.
        sViewsWithIds.put(R.id.multiStateView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * The toolbar binding is invalidated, checked for pending work and given the lifecycle owner
     * along with this binding.
     */
    @Nullable
    private final ToolbarBinding toolbarBinding;

    public SkuCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkuCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and executeBindings points it at viewModel.items.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[3]
            );
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        // Marks the toolbar binding as contained here, so it is run as part of this binding's
        // passes.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass does every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any other pending bits. That is enough, because 0x8 falls
                // inside every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, so it rebinds in the same cycle.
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
        // Work still pending in the toolbar binding also makes this binding report pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setAdapter and id 4 to setViewModel. A value of the wrong type makes the
        // cast throw.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obvivex.ui.sku.SkuCommentViewModel) variable);
        }
        else {
            // Other ids return false to show that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Flag 0x2 passes only the 0xf checks, so the next pass re-sends the list and adapter to
        // the RecyclerView and leaves the toolbar and layout manager alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.sku.SkuCommentViewModel ViewModel) {
        // Flag 0x4 passes both 0xf and 0xc. The list, the item binding and the toolbar model are
        // all re-read on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the items list, is the only local field. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableList<MultiItemViewModel> ViewModelList, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which asks the base class for a rebind.
        // Other field ids return false.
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
        // Taking and clearing the flags under the lock means changes made during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.obvivex.ui.sku.SkuCommentViewModel viewModel = mViewModel;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;

        // Any pending bit re-reads the list and item binding. With a null view model, both remain
        // null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the slot 0 listener onto the current list, or unregisters it when the list
                // is null.
                updateRegistration(0, viewModelItems);
        }
        // Worked case: after setAdapter, dirtyFlags is 0x2 and 0x2 & 0xc is 0, so the toolbar
        // model is neither read nor set.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the toolbar binding its model, which is null when there is no view model.
            this.toolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, so later list or adapter changes keep the existing layout
            // manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the item binding, the list and the adapter together; any of them may be null
            // when the view model or adapter is unset. No item ids or view holder factory are
            // supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs any pending work in the toolbar binding after its model has been set in this pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
