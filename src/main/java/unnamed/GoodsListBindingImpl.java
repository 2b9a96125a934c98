/*
 * Binds a goods list screen. It holds a list view model and an optional recycler adapter and
 * records changes as bits in a dirty mask. On each rebind it resubmits the model's item binding
 * and observable item list to the recycler view. Setters and list-change callbacks set bits and
 * request a rebind, and executeBindings consumes the bits in one pass. A linear layout manager is
 * applied only on a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.mycatalogs.GoodsListFragmentViewMode;
import com.obvivex.view.ViewAnimator;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class GoodsListBindingImpl extends GoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three state views are found by id into slots 3 to 5,
        // while slots 0 to 2 hold the refresh layout root, the view animator and the recycler
        // view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 3);
        sViewsWithIds.put(R.id.error_lay, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    @NonNull
    private final RecyclerView recyclerView;

    public GoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, which executeBindings uses for the items list; the
        // refresh layout and view animator are passed up and read back below through the inherited
        // fields.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (ViewAnimator) bindings[1]
            );
        this.recyclerView = (RecyclerView) bindings[2];
        // Clears the tags left on these views for mapBindings, then stores this binding on the
        // root view.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which every mask in executeBindings
        // covers, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter and id 4 is the view model; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((GoodsListFragmentViewMode) variable);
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
            // Bit 0x2 only triggers the recycler resubmission; the layout manager is not
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GoodsListFragmentViewMode ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read itemBinding and items from the new model, or use
            // null for both if the model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableList<ItemViewModel> ViewModelList, int fieldId) {
        // A list change sets bit 0x1 and returns true so the base class schedules a rebind, which
        // resubmits the same list.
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
        // Takes a snapshot and resets the flags under the lock, so changes made during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = this.adapter;
        GoodsListFragmentViewMode viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ItemViewModel> viewModelList = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Moves the slot 0 observer to the current list; a null list just unregisters it.
                updateRegistration(0, viewModelList);
        }
        // Only a full invalidation sets 0x8, so the layout manager is not reset on each change.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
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
