/*
 * Shows a StringItemViewModel's data field in a ProgramaView. Setting a model raises bit 0x2, a
 * change inside the watched field raises bit 0x1, and invalidateAll sets bit 0x4. Each of these
 * requests a rebind. executeBindings then swaps the flags out under the lock, looks up
 * viewModel.data, moves the slot 0 listener onto it and passes its value to
 * HeadTextBindingAdapter.setHeadText. Because every bit falls inside the same 0x7 mask, any change
 * leads to the full read and write.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class OrderDetailHeadBindingImpl extends OrderDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is looked up by id alone, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
        @NonNull
        private final com.obvivex.view.ProgramaView programaView;

    public OrderDetailHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: the root LinearLayout at index 0 and the ProgramaView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderDetailHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, number 0, is used for the model's data field.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.programaView = (com.obvivex.view.ProgramaView) bindings[1];
        // Clearing the tag after taking the reference removes the marker that mapBindings used to
        // find the view.
        this.programaView.setTag(null);
        setRootTag(root);
        // Gives the binding an initial dirty state so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which is enough because the whole 0x7 mask is
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised during a pass that is still running, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, the same id announced by setViewModel; other ids return false. A
        // value that is not a StringItemViewModel throws at the cast.
        if (4 == variableId) {
            setViewModel((StringItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StringItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Replacing the model needs its own bit, because the field now to be watched belongs
            // to the new object and the old registration must be moved.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches slot 0 in updateRegistration, which is the model's data field.
                return onChangeViewModelObjectObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObjectObservableField(android.databinding.ObservableField<java.lang.String> ViewModelObjectObservableField, int fieldId) {
        // Field id 0 marks bit 0x1 and reports handled; any other id returns false and no rebind
        // follows.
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
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so no bit set between the
            // read and the reset can be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObjectObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelObjectObservableField = null;
        StringItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.objectObservableField
                    viewModelObjectObservableField = viewModel.data;
                }
                // Called with null too, which drops the listener left on a previous model's field.
                updateRegistration(0, viewModelObjectObservableField);


                if (viewModelObjectObservableField != null) {
                    // read viewModel.objectObservableField.get()
                    viewModelObjectObservableFieldGet = viewModelObjectObservableField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel(null) the value stays null and setHeadText is called
            // with null.
            HeadTextBindingAdapter.setHeadText(this.programaView, viewModelObjectObservableFieldGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.objectObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
