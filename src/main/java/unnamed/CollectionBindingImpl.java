/*
 * Concrete collection binding. It maps nine slots from the layout, hands the views to
 * CollectionBinding and keeps the included toolbar as a contained child. executeBindings sets up
 * the RecyclerView from the view model's itemBinding and items plus the optional adapter, and
 * forwards viewModel.self to the toolbar. The dirty bits are 0x1 for a change in the items list,
 * 0x2 for a new adapter, 0x4 for a new view model and 0x8 for invalidateAll; the setters and the
 * list listener only set bits and request a rebind.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.layout.MLFooter;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.ui.collection.CollectionViewModel;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class CollectionBindingImpl extends CollectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the toolbar include takes slot 6. Views with ids take slots 3–5,
        // 7 and 8. Slots 1 and 2, the ViewAnimator and the RecyclerView, are found by layout tag,
        // and the constructor clears their tags.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"toolbar_include"},
                new int[]{6},
                new int[]{R.layout.toolbar_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 3);
        sViewsWithIds.put(R.id.error_lay, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }
    @Nullable
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    public CollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CollectionBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // One local field: slot 0 holds the items list registered in executeBindings.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (View) bindings[4]
            , (MLFooter) bindings[8]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[7]
            , (ViewAnimator) bindings[1]
            );
        this.toolbarBinding = (ToolbarBinding) bindings[6];
        // Makes the toolbar a child of this binding, so the toolbar's rebind requests are handled
        // through this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 goes to setAdapter and id 4 to setViewModel, each value cast to its type; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((CollectionViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CollectionViewModel ViewModel) {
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((android.databinding.ObservableList<CollectionItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-list notification on fieldId 0 sets bit 0x1, which only the 0xf mask includes. The
     * next pass therefore re-runs setAdapter with the current list and leaves the toolbar and the
     * layout manager alone.
     */
    private boolean onChangeViewModelList(android.databinding.ObservableList<CollectionItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and clear happen under the lock, so bits set during the pass start another one.
     * Example: a new adapter gives dirtyFlags 0x2. Since 0x2 & 0xf is nonzero, itemBinding and
     * items are re-read and setAdapter runs again; 0xc and 0x8 miss, so the toolbar and the layout
     * manager stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        BindingRecyclerViewAdapter adapter = this.adapter;
        android.databinding.ObservableList<CollectionItemViewModel> viewModelList = null;
        com.obvivex.ui.collection.CollectionViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
            // Re-registers slot 0 on the current items list whenever any bit is dirty, so a new
            // view model moves the listener to its own list; a null list drops the listener.
            updateRegistration(0, viewModelList);

            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Only invalidateAll sets 0x8, so the null item animator and the two-span grid layout
        // manager are applied at construction and after each invalidateAll, not on view-model or
        // list changes.
        if ((dirtyFlags & 0x8L) != 0) {

                RecyclerItemAnimatorAdapter.setItemAnimator(this.recyclerView, (android.support.v7.widget.RecyclerView.ItemAnimator) null);
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model, itemBinding and items stay null and are passed that way,
            // together with whatever adapter was set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        executeBindingsOn(toolbarBinding);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = -1L;
}
