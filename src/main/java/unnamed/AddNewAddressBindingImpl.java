/*
 * Binds the add-address layout: the constructor maps 12 slots, passes eleven to the base class,
 * keeps the root layout and schedules a full bind. The only value bound is the view model's self
 * reference, which goes to the included toolbar binding. setViewModel and the toolbar callback set
 * bits in mDirtyFlags under the lock. executeBindings consumes those bits, then runs the toolbar
 * binding.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.arch.lifecycle.LifecycleOwner;

public class AddNewAddressBindingImpl extends AddNewAddressBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar_include under the root fills slot 1 and the ids below fill slots 2 to 11, so
        // every slot except the root is found by id or include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {1},
            new int[] {com.obvivex.R.layout.toolbar_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.tv_bottom, 2);
        sViewsWithIds.put(com.obvivex.R.id.tv_customer_name, 3);
        sViewsWithIds.put(com.obvivex.R.id.tv_phone_number, 4);
        sViewsWithIds.put(com.obvivex.R.id.tv_flat_house, 5);
        sViewsWithIds.put(com.obvivex.R.id.tv_street, 6);
        sViewsWithIds.put(com.obvivex.R.id.tv_city, 7);
        sViewsWithIds.put(com.obvivex.R.id.tv_landmark, 8);
        sViewsWithIds.put(com.obvivex.R.id.appCompatAutoCompleteTextView, 9);
        sViewsWithIds.put(com.obvivex.R.id.tv_error_state, 10);
        sViewsWithIds.put(com.obvivex.R.id.tv_pin, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddNewAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddNewAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only id 0, the toolbar. Slots go in the base
        // constructor's parameter order, so slot 7 becomes mFirstInput and slot 3 mSecondInput.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies inside mask 0x6, so the next pass
                // resets the toolbar view model.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the nested toolbar binding has unapplied changes.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false and change nothing.
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.cart.AddNewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvivex.ui.cart.AddNewAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so a new view model, or null, reaches the toolbar on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside mask 0x6, so a toolbar change only triggers a pass. The
                    // toolbar's views update through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during the pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvivex.ui.base.viewmodel.ToolbarViewModel toolbarIncludeSelf = null;
        com.obvivex.ui.cart.AddNewAddressViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // If the view model is null, the toolbar receives null.
                if (viewModel != null) {
                    // read viewModel.self
                    toolbarIncludeSelf = viewModel.self;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mToolbar.setToolbarViewModel(toolbarIncludeSelf);
        }
        // The nested binding runs after its view model is set, so both update in one pass.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
