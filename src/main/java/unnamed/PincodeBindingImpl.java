/*
 * Concrete binding for the pincode screen. It keeps the button, edit text, error view, list and
 * included toolbar in step with a PincodeVideModel and a RecyclerView adapter. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, re-reads only the view-model fields whose masks match,
 * re-registers their observables and pushes the values into the views. Text typed into the edit
 * text flows back through editTextListener into pincodeInput. The included toolbar binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PincodeBindingImpl extends PincodeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree maps into 8 slots. The toolbar_include layout inside the root in slot 0 fills
        // slot 5, and its binding is created along with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {5},
            new int[] {R.layout.toolbar_include});
        // Slots 6 and 7 are found by view id. Slots 1 to 4 are the tagged views the constructor
        // casts: the edit text, the button, the error view and the recycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_error, 6);
        sViewsWithIds.put(R.id.multiStateView, 7);
    }
    // views
    @Nullable
    private final ToolbarBinding toolbarInclude;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView errorView;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextListener = new android.databinding.InverseBindingListener() {
        // This runs when the edit text's content changes and copies that text into
        // viewModel.pincodeInput. If the view model or that field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.pincodeInput
            //         is viewModel.pincodeInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.obvivex.ui.sku.PincodeVideModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pincodeInput
            android.databinding.ObservableField<java.lang.String> viewModelPincodeInput = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPincodeInput = viewModel.pincodeInput;

                if (viewModelPincodeInput != null) {
                    viewModelPincodeInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PincodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PincodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of observables this binding can watch. It matches local slots 0
        // to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.kennyc.view.MultiStateView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.button.setTag(null);
        this.editText.setTag(null);
        this.toolbarInclude = (ToolbarBinding) bindings[5];
        // This registers the toolbar binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to it.
        setContainedBinding(this.toolbarInclude);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.errorView = (android.widget.TextView) bindings[3];
        this.errorView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The constructor's invalidateAll leaves only bit 0x100 set. That bit is in every mask, so
        // the first pass binds every view and also does the setup reserved for 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so the next pass rebinds
                // every view and reattaches the text watcher and layout manager. The toolbar
                // binding is invalidated as well.
                mDirtyFlags = 0x100L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns false only when both
        // bindings are clean.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setAdapter and id 4 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obvivex.ui.sku.PincodeVideModel) variable);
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
            // Bit 0x40 appears only in mask 0x1d0, so a new adapter re-reads items and itemBinding
            // and rebinds only the recycler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.sku.PincodeVideModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask. Replacing the view model therefore re-reads
            // all its fields and rebinds the button, edit text, error view, list and toolbar, but
            // skips the watcher and layout-manager setup that needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 listVisibility, 1 textColorRes,
        // 2 backgroundRes, 3 enabled, 4 items, 5 pincodeInput. Each handler sets its own dirty
        // bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableInt((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextColorObservable((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBackGroup((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelList((android.databinding.ObservableList<PincodeItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelEdit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableInt(android.databinding.ObservableInt ViewModelObservableInt, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other field id is ignored and no
        // rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTextColorObservable(android.databinding.ObservableInt ViewModelTextColorObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackGroup(android.databinding.ObservableInt ViewModelBackGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelList(android.databinding.ObservableList<PincodeItemViewModel> ViewModelList, int fieldId) {
        // A change to the observed items list arrives as field id 0 and sets bit 0x10, which
        // reruns the 0x1d0 list block.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEdit(android.databinding.ObservableField<java.lang.String> ViewModelEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so a single pass uses one adapter and one view
        // model even if a setter runs meanwhile.
        BindingRecyclerViewAdapter adapter = mAdapter;
        com.obvivex.ui.sku.PincodeVideModel viewModel = mViewModel;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        android.databinding.ObservableList<PincodeItemViewModel> viewModelList = null;
        java.lang.String viewModelEditGet = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelEnabledGet = false;
        int viewModelObservableIntGet = 0;
        int viewModelTextColorGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelEdit = null;
        android.databinding.ObservableInt viewModelObservableInt = null;
        android.databinding.ObservableInt viewModelTextColor = null;
        int viewModelBackGroupGet = 0;
        android.databinding.ObservableInt viewModelBackGroup = null;

        // 0x1ff covers all nine bits. Each inner mask is a field's own bit plus 0x80 (view model
        // replaced) and 0x100 (full invalidation). Example: if only pincodeInput changed,
        // dirtyFlags is 0x20, only the 0x1a0 block matches and only setText runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelObservableInt = viewModel.listVisibility;
                    }
                    // Registration happens even when the value is null, which drops the listener
                    // on the previous view model's field. An old view model can then no longer
                    // mark this binding dirty.
                    updateRegistration(0, viewModelObservableInt);


                if (viewModelObservableInt != null) {
                    // read viewModel.listVisibility.get()
                    viewModelObservableIntGet = viewModelObservableInt.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorRes
                        viewModelTextColor = viewModel.textColorRes;
                    }
                    updateRegistration(1, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.textColorRes.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackGroup = viewModel.backgroundRes;
                    }
                    updateRegistration(2, viewModelBackGroup);


                if (viewModelBackGroup != null) {
                    // read viewModel.backgroundRes.get()
                    viewModelBackGroupGet = viewModelBackGroup.get();
                }
            }
            // Mask 0x1d0 adds the adapter bit 0x40 and the list bit 0x10. itemBinding is read here
            // too but has no watched slot, so a new itemBinding is picked up only with a list,
            // adapter or view-model change.
            if ((dirtyFlags & 0x1d0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelList = viewModel.items;
                    }
                    updateRegistration(4, viewModelList);
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(3, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            // viewModel.self is not observed, so the toolbar view model is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pincodeInput
                        viewModelEdit = viewModel.pincodeInput;
                    }
                    updateRegistration(5, viewModelEdit);


                if (viewModelEdit != null) {
                    // read viewModel.pincodeInput.get()
                    viewModelEditGet = viewModelEdit.get();
                }
            }
        }
        // Each view update repeats the mask of the block that computed its value. A local still
        // holding its default is therefore never written to a view.
        if ((dirtyFlags & 0x188L) != 0) {

            this.button.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.button.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The backgroundRes value is handed to ViewBindingAdapter2.setImageResource together
            // with the button.
            ViewBindingAdapter2.setImageResource(this.button, viewModelBackGroupGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelEditGet);
        }
        // Only invalidateAll sets bit 0x100, so the text watcher and the linear layout manager are
        // attached during a full rebind and not on each field change.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null
            , editTextListener);

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // listVisibility is applied directly as the error view's visibility. With no view
            // model it stays 0, which is View.VISIBLE.
            this.errorView.setVisibility(viewModelObservableIntGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Item binding, list and adapter are passed together; any of them may be null while
            // the view model or adapter is unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, null, null);
        }
        // The toolbar binding executes last, after setToolbarViewModel, so it binds the value just
        // passed to it.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableInt
        flag 1 (0x2L): viewModel.textColorObservable
        flag 2 (0x4L): viewModel.backGroup
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel.list
        flag 5 (0x20L): viewModel.pincodeInput
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
