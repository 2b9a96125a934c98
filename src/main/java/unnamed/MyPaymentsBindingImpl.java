/*
 * Binds a payments list screen. A RecyclerView gets a linear layout manager once, then is fed the
 * item binding and observable list from the view model's load-more helper along with the optional
 * adapter. The included toolbar binding receives the view model's self field. Bits in mDirtyFlags
 * record what changed: 0x1 the list, 0x2 the toolbar binding, 0x4 the adapter, 0x8 the view model,
 * and 0x10 a full invalidation. executeBindings clears them under the lock, runs only the blocks
 * they select, and always finishes with the toolbar's pending work.
 */
package unnamed;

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
import com.obvivex.ui.account.MyPaymentsViewModel;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MyPaymentsBindingImpl extends MyPaymentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at slot 0 holds one include, and its binding goes into slot 2. Slots 3 and 4
        // come from the id map, and slot 1 from the tagged RecyclerView.
        sIncludes.setIncludes(0, new String[]{"toolbar_include"}, new int[]{2}, new int[]{R.layout.toolbar_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiStateView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    private long mDirtyFlags = -1;

    public MyPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, list, toolbar include, state view and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the item list at 0 and the toolbar binding at 1.
        super(bindingComponent, root, 2, (MultiStateView) bindings[3], (SmartRefreshLayout) bindings[4], (ToolbarBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        // The toolbar is invalidated too, so its own views are rewritten on the next pass, not
        // only this binding's views.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here. It is checked outside this lock
        // because it belongs to another object.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The adapter and the view model each have their own id. Anything else returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (4 == variableId) {
            setViewModel((MyPaymentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x4 lies only in mask 0x1d, so a new adapter resends the list binding but leaves the
            // toolbar view model alone.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MyPaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in both 0x1d and 0x18, so a new view model updates the list and the
            // toolbar.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadMoreViewModelList((ObservableList<ItemViewModel>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadMoreViewModelList(ObservableList<ItemViewModel> ViewModelLoadMoreViewModelList, int fieldId) {
        // fieldId 0 means the list's contents changed. Returning true requests a rebind under bit
        // 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // A toolbar binding change raises bit 0x2, which no block below tests. The pass still ends
        // in executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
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
        XLoadMoreViewModel viewModelLoadMoreViewModel = null;
        ItemBinding viewModelLoadMoreViewModelItemBinding = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        ObservableList viewModelLoadMoreViewModelList = null;
        MyPaymentsViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelSelf = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // The toolbar's view model is reread only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
            }
            // Read under any of bits 0x1, 0x4, 0x8 or 0x10, because the setAdapter call below
            // needs the item binding, the list and the adapter together. Example: setAdapter alone
            // gives flags 0x4, so the helper is reread and the list re-registered even though it
            // did not change.
            if (viewModel != null) {
                // read viewModel.loadMoreViewModel
                viewModelLoadMoreViewModel = viewModel.loadMoreViewModel;
            }


            if (viewModelLoadMoreViewModel != null) {
                // read viewModel.loadMoreViewModel.itemBinding
                viewModelLoadMoreViewModelItemBinding = viewModelLoadMoreViewModel.itemBinding;
                // read viewModel.loadMoreViewModel.items
                viewModelLoadMoreViewModelList = viewModelLoadMoreViewModel.items;
            }
            // Re-registering slot 0 follows the list of the current helper. A null list drops the
            // earlier listener.
            updateRegistration(0, viewModelLoadMoreViewModelList);
        }
        // Only a full invalidation carries 0x10. The layout manager is therefore set on the first
        // pass and after each invalidateAll, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // No item-id or view-holder factories are given. With no view model, the item binding
            // and list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelLoadMoreViewModelItemBinding, viewModelLoadMoreViewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the view model's self field to the toolbar as its variable.
            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        // Runs the toolbar's own pending bindings in this same pass, after this binding's views
        // are set.
        executeBindingsOn(toolbar);
    }
}
