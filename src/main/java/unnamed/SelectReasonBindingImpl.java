/*
 * Binds a screen made of a root LinearLayout, an included toolbar, a MultiStateView and a
 * RecyclerView whose rows come from the view model's item list. The adapter and view model setters
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes those flags, reads
 * itemBinding, items and self from the view model, and pushes them to the RecyclerView and the
 * toolbar binding. The items list is watched through observable slot 0, so each list change sets
 * flag 0x1 and leads to another executeBindings pass.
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SelectReasonBindingImpl extends ActivitySelectReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped in all. The root in slot 0 includes the toolbar layout, and that
        // layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {2},
            new int[] {R.layout.toolbar_include});
        sViewsWithIds = new android.util.SparseIntArray();
        // The MultiStateView is found by its id and stored in slot 3. Slot 1 holds the
        // RecyclerView.
        sViewsWithIds.put(R.id.multiStateView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * This is the binding of the included toolbar. It is invalidated, checked for pending work and
     * given the lifecycle owner together with this binding, and its model is set from
     * executeBindings.
     */
    @Nullable
    private final ToolbarBinding toolbarBinding;

    public SelectReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in a four-element array. The private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings points at
        // viewModel.items.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[3]
            );
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        // Registers the toolbar binding as contained in this one, so it is run as part of this
        // binding's passes.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been captured into its field.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything for the first bind. This replaces the all-ones start value of
        // mDirtyFlags with the single flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask tested in executeBindings (0xf, 0xc,
                // 0x8) contains it. The assignment replaces any bits that were pending, and the
                // next pass sets the layout manager, the adapter and the toolbar model.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own expressions are rebound in the same cycle.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setAdapter and id 4 goes to setViewModel. An object of the wrong
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obvivex.ui.order.SelectReasonViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter, sets flag 0x2 and asks for a rebind. 0x2 passes only the 0xf checks,
        // so only the list and adapter step runs again; the toolbar and layout-manager steps are
        // skipped.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.order.SelectReasonViewModel ViewModel) {
        // Flag 0x4 falls in both the 0xf and 0xc masks. A new view model therefore refreshes the
        // list, the item binding and the toolbar model, while the 0x8-only layout-manager step
        // stays skipped.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding so the included layout follows the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered items list, is handled. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableList<ListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableList<ListItemViewModel> ViewModelList, int fieldId) {
        // Field id 0 sets flag 0x1 and returns true, which lets the base class schedule a rebind.
        // Other field ids return false and mark nothing.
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
        // The flags are copied and cleared under the lock. A setter called during the pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        com.obvivex.ui.order.SelectReasonViewModel viewModel = this.viewModel;
        ObservableList<ListItemViewModel> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;

        // Every flag passes this mask, so the list and item binding are re-read on any change.
        // With a null view model, both stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points observable slot 0 at the current items list, which moves the listener off
                // any earlier list. A null list leaves the slot unwatched.
                updateRegistration(0, viewModelItems);
        }
        // The toolbar model is read only when the view model changed (0x4) or on a full rebind
        // (0x8). An adapter or list change alone skips it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, the toolbar binding receives null here.
            this.toolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The linear layout manager is set only on a full rebind. For example, dirtyFlags 0x1
            // gives 0x1 & 0x8 = 0, so a list change keeps the existing manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Worked case: after a list change, dirtyFlags is 0x1. 0x1 & 0xf is non-zero, so the
            // items, item binding and adapter are handed to the RecyclerView again. 0x1 & 0xc is
            // zero, so the toolbar step is skipped. No item ids or view holder factory are
            // supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar binding's pending work after its model was set above, within this same
        // pass.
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
