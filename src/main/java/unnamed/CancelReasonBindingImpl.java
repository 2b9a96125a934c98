/*
 * Keeps the cancel-reason views in step with a CancelReasonViewModel and a RecyclerView adapter
 * through one bit mask of pending changes. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then swaps the mask for zero under the lock
 * and uses it to choose which view model fields to read, which observables to re-register and
 * which views to write. The included toolbar binding is invalidated, checked for pending work and
 * executed together with this one, and it receives the same lifecycle owner.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.order.CancelReasonViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class CancelReasonBindingImpl extends CancelReasonBinding {

    /**
     * Ten binding slots are mapped in all. Slot 9 holds the included toolbar layout, which sits
     * under the root view at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {9},
            new int[] {R.layout.toolbar_include});
        // Views found by resource id rather than by binding tag land in slots 6 to 8, which the
        // constructor passes up as the loading, error and empty views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 6);
        sViewsWithIds.put(R.id.error_lay, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private final ToolbarBinding mboundView01;

    public CancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 5 come from tagged views in the layout. The 4 passed up is the number of
     * observable slots used by updateRegistration and onFieldChange.
     */
    private CancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[6]
            , (com.obvivex.view.ViewAnimator) bindings[1]
            );
        this.mboundView01 = (ToolbarBinding) bindings[9];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with only the full-refresh bit, so the first
        // executeBindings pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means full refresh, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or if the included toolbar still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obvivex.ui.order.CancelReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 marks a changed adapter; only the RecyclerView adapter step in
            // executeBindings tests it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CancelReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new view model. Every mask except the layout-manager one includes
            // it, so all derived values are recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancelOperator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelList((android.databinding.ObservableList<ListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCancelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancelOperator(android.databinding.ObservableField<java.lang.String> ViewModelCancelOperator, int fieldId) {
        // fieldId 0 is the whole-object change notification. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(android.databinding.ObservableList<ListItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks a list change, which feeds only the RecyclerView adapter step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelDescription(android.databinding.ObservableField<java.lang.String> ViewModelCancelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelReason(android.databinding.ObservableField<java.lang.String> ViewModelCancelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancelOperatorGet = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.obvivex.ui.order.CancelReasonViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCancelOperator = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        android.databinding.ObservableList<ListItemViewModel> viewModelList = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelCancelDescriptionGet = null;
        java.lang.String viewModelCancelReasonGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCancelDescription = null;
        android.databinding.ObservableField<java.lang.String> viewModelCancelReason = null;

        // 0x7f covers all seven bits; when none is set, none of the view model reads below run.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 means full refresh, a new view model or an operator field change. Example:
                // if only the operator field fires, the mask is 0x01. Only this block and the
                // mboundView3 write match it, because 0x01 & 0x72, 0x64, 0x68 and 0x60 are all
                // zero.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelOperator
                        viewModelCancelOperator = viewModel.cancelOperator;
                    }
                    // Registering on every pass moves the listener off an old observable when the
                    // view model or its field has been replaced. Passing null drops the slot 0
                    // registration.
                    updateRegistration(0, viewModelCancelOperator);
                    if(viewModelCancelOperator != null) {
                        // read viewModel.cancelOperator.get()
                        viewModelCancelOperatorGet = viewModelCancelOperator.get();
                    }
                }
                // The item binding and the list are read together because the adapter step needs
                // both. Mask 0x72 also reacts to a new adapter through bit 0x10.
                if ((dirtyFlags & 0x72L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.list
                        viewModelList = viewModel.goodsItems;
                    }
                    updateRegistration(1, viewModelList);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelDescription
                        viewModelCancelDescription = viewModel.orderUncomment;
                    }
                    updateRegistration(2, viewModelCancelDescription);
                    if(viewModelCancelDescription != null) {
                        // read viewModel.cancelDescription.get()
                        viewModelCancelDescriptionGet = viewModelCancelDescription.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelReason
                        viewModelCancelReason = viewModel.cancelReason;
                    }
                    updateRegistration(3, viewModelCancelReason);
                    if(viewModelCancelReason != null) {
                        // read viewModel.cancelReason.get()
                        viewModelCancelReasonGet = viewModelCancelReason.get();
                    }
                }
                // The view model's self reference is read only when the full-refresh or
                // new-view-model bit is set.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelSelf);
        }
        // The linear layout manager is set only on a full refresh, not on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // With a null view model, both the item binding and the list are null here. No custom
            // item ids or view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCancelOperatorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCancelReasonGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCancelDescriptionGet);
        }
        // Runs the toolbar's own pending bindings after this binding's writes, since its view
        // model may have just been replaced.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
