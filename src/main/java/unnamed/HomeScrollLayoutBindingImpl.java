/*
 * Keeps a RecyclerView in step with a HomeScrollViewModel. Setters and observable callbacks only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and, for each group of views whose inputs changed, reads the model and pushes values through
 * binding adapters. Two model observables are watched: slot 0 holds the items list and slot 1 the
 * layoutStyle field. Bit 0x1 is the list, 0x2 the layout style, 0x4 the adapter variable, 0x8 the
 * view model and 0x10 a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HomeScrollLayoutBindingImpl extends HomeScrollLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public HomeScrollLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 views into an array: index 0 is the root
        // LinearLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeScrollLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of observable slots the binding may register, matching slots 0 and
        // 1 used in executeBindings.
        super(bindingComponent, root, 2
              , (android.support.v7.widget.RecyclerView) bindings[1]
              );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x10, so the item animator step in executeBindings runs
                // only on a full invalidation, including the one made by the constructor.
                mDirtyFlags = 0x10L;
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
        // Id 2 is the id setAdapter announces through notifyPropertyChanged, and 4 is the one
        // setViewModel announces. Any other id returns false, so the caller learns this layout has
        // no such variable.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((HomeScrollViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeScrollViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x1d and 0x1a, so the next pass re-reads items, itemBinding and
            // layoutStyle and moves both observable registrations to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((android.databinding.ObservableList<TrafficItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutManagerFactoryObservable((android.databinding.ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(android.databinding.ObservableList<TrafficItemViewModel> ViewModelList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and triggers no rebind.
        // The layout style handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManagerFactoryObservable(android.databinding.ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayoutManagerFactoryObservable, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change that arrives while
            // the views are updating sets fresh bits and schedules another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayoutManagerFactoryObservable = null;
        BindingRecyclerViewAdapter adapter = this.adapter;
        android.databinding.ObservableList<TrafficItemViewModel> viewModelList = null;
        HomeScrollViewModel viewModel = this.viewModel;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManagerFactoryObservableGet = null;

        // 0x1d covers the list, adapter, model and full invalidation. For example, setAdapter
        // alone gives 0x4, and 0x4 & 0x1d is nonzero, so the items are re-read and the adapter is
        // applied again.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Called even when the model is null, because passing null releases the listener
                // on whatever list slot 0 held before.
                updateRegistration(0, viewModelList);
        }
        // 0x1a covers the layout style, the model or a full invalidation. An adapter change (0x4)
        // skips this block and leaves the layout manager untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutStyle
                    viewModelLayoutManagerFactoryObservable = viewModel.layoutStyle;
                }
                updateRegistration(1, viewModelLayoutManagerFactoryObservable);


                if (viewModelLayoutManagerFactoryObservable != null) {
                    // read viewModel.layoutStyle.get()
                    viewModelLayoutManagerFactoryObservableGet = viewModelLayoutManagerFactoryObservable.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerItemAnimatorAdapter.setItemAnimator(this.recyclerView, (android.support.v7.widget.RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelLayoutManagerFactoryObservableGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // A null model gives a null itemBinding and a null list here. Item ids and the view
            // holder factory are always passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
