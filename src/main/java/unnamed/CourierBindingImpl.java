/*
 * Keeps the courier item row in step with a TrackingInfoItemViewModel: it copies the model's
 * logistics text and awbNumber text into two TextViews and sets copyNumberCommand as the icon's
 * click action. A 64-bit dirty mask, guarded by synchronized(this), records what changed: 0x1 is
 * the logistics field, 0x2 the awbNumber field, 0x4 a new view model and 0x8 a full invalidate.
 * setViewModel and the field callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask and refreshes only the views whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CourierBindingImpl extends CourierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView courierName;
    @NonNull
    private final android.widget.TextView numberText;
    @NonNull
    private final android.widget.ImageView courierIcon;

    public CourierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 tagged views into an array, in the index order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: executeBindings puts viewModel.logistics in slot 0
        // and viewModel.awbNumber in slot 1.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courierName = (android.widget.TextView) bindings[1];
        this.courierName.setTag(null);
        this.numberText = (android.widget.TextView) bindings[2];
        this.numberText.setTag(null);
        this.courierIcon = (android.widget.ImageView) bindings[3];
        this.courierIcon.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full refresh because it lies inside every mask
                // executeBindings tests (0xc, 0xd, 0xe, 0xf).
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A value of another type for id 4 throws ClassCastException rather than returning
            // false.
            setViewModel((TrackingInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackingInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 4 is the viewModel variable id, matching setVariable; notifying it tells observers of
        // this binding that the model was replaced.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on executeBindings registering only ObservableField<String>
                // values in slots 0 and 1.
                return onChangeViewModelCourier((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumber((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourier(ObservableField<java.lang.String> ViewModelCourier, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id
        // leaves the mask as it is and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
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
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackingInfoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCourierGet = null;
        java.lang.String viewModelNumberGet = null;
        ObservableField<java.lang.String> viewModelCourier = null;
        ObservableField<java.lang.String> viewModelNumber = null;
        BindingCommand viewModelCopyNumberCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setViewModel only 0x4 is set, and 0x4 falls in 0xc, 0xd and 0xe, so
            // the command and both texts are read again. A logistics change sets 0x1 and reaches
            // only the 0xd branch.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.copyNumberCommand
                        viewModelCopyNumberCommand = viewModel.copyNumberCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logistics
                        viewModelCourier = viewModel.logistics;
                    }
                    // Runs even when viewModelCourier is null, so the listener on a previous
                    // model's field is dropped and that model's changes stop marking this row
                    // dirty.
                    updateRegistration(0, viewModelCourier);


                if (viewModelCourier != null) {
                    // read viewModel.logistics.get()
                    viewModelCourierGet = viewModelCourier.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.awbNumber
                        viewModelNumber = viewModel.awbNumber;
                    }
                    updateRegistration(1, viewModelNumber);


                if (viewModelNumber != null) {
                    // read viewModel.awbNumber.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or an empty field, null reaches setText here.
            TextViewBindingAdapter.setText(this.courierName, viewModelCourierGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.numberText, viewModelNumberGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.courierIcon, viewModelCopyNumberCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
