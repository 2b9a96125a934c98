/*
 * Concrete binding for the notification list layout that records what changed in a five-bit dirty
 * mask and, in executeBindings, pushes only the affected values to the views. The setters and the
 * observable callbacks OR bits into the mask and request a rebind. executeBindings snapshots and
 * clears the mask under the lock, reads the load-more items, item binding and viewModel.self, and
 * applies them to the RecyclerView and the toolbar. The item list is watched as local field 0, so
 * list changes come back through onFieldChange. Invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to the toolbar binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.adapter.XLoadMoreViewModel;
import com.obvivex.ui.account.NotificationListViewModel;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class NotificationListBindingImpl extends NotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 root LinearLayout, 1 RecyclerView, 2 toolbar include, 3
        // MultiStateView, 4 SmartRefreshLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar_include layout sits under the root (index 0), and its binding lands in slot
        // 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_include"}, new int[]{2}, new int[]{R.layout.toolbar_include});
        sViewsWithIds = new SparseIntArray();
        // Views located by id rather than by binding tag fill slots 3 and 4, which the constructor
        // casts to MultiStateView and SmartRefreshLayout.
        sViewsWithIds.put(R.id.multiStateView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public NotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 matches the observable slots in onFieldChange: 0 is the item list and 1 is
        // the toolbar.
        super(bindingComponent, root, 2
                , (MultiStateView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (ToolbarBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag the layout placed on the view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of both masks 0x1d and 0x18, so a full pass recomputes every value and
            // also installs the layout manager.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then defers to the included toolbar.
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
        // Ids 2 and 4 are the same ids that setAdapter and setViewModel pass to
        // notifyPropertyChanged; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (4 == variableId) {
            setViewModel((NotificationListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x4 falls only within mask 0x1d, so a new adapter re-runs the list read and the
            // RecyclerView setAdapter call, but not the toolbar update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotificationListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in both 0x1d and 0x18, so a new view model refreshes both the list and
            // the toolbar's view model.
            mDirtyFlags |= 0x8L;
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
        // Local field ids follow the registration order: 0 for the list registered in
        // executeBindings, 1 for the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadMoreViewModelList((ObservableList<ItemViewModel>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadMoreViewModelList(ObservableList<ItemViewModel> ViewModelLoadMoreViewModelList, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ToolbarViewModel viewModelSelf = null;
        ObservableList viewModelLoadMoreViewModelList = null;
        ItemBinding viewModelLoadMoreViewModelItemBinding = null;
        BindingRecyclerViewAdapter adapter = this.adapter;
        NotificationListViewModel viewModel = this.viewModel;

        // 0x1d is items, adapter, view model and invalidate; for example, an adapter-only change
        // (0x4) still re-reads the list and itemBinding, because the adapter call below needs all
        // three.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read viewModel.self
            viewModelSelf = ((dirtyFlags & 0x18L) != 0 && viewModel != null) ? viewModel.self : null;

            // read viewModel.loadMoreViewModel
            XLoadMoreViewModel viewModelLoadMoreViewModel = ((viewModel != null) ? viewModel.loadMoreViewModel : null);
            // read viewModel.loadMoreViewModel.items
            viewModelLoadMoreViewModelList = ((viewModelLoadMoreViewModel != null) ? viewModelLoadMoreViewModel.items : null);
            // read viewModel.loadMoreViewModel.itemBinding
            viewModelLoadMoreViewModelItemBinding = ((viewModelLoadMoreViewModel != null) ? viewModelLoadMoreViewModel.itemBinding : null);

            // Moves the list observer in slot 0 to the current list; with a null view model this
            // passes null.
            updateRegistration(0, viewModelLoadMoreViewModelList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The linear layout manager is set only when the invalidate bit is present, which
            // happens at construction and on a later invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // With no view model, the item binding and list are both null, so the RecyclerView
            // gets a null list and item binding along with the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelLoadMoreViewModelItemBinding, viewModelLoadMoreViewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only on a view-model change or full invalidate, and hands the toolbar null when
            // there is no view model.
            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        // Executes the toolbar's pending bindings in the same pass, after its view model has been
        // set above.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadMoreViewModel.items
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
