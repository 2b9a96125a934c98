/*
 * Binds the other-reason row to a SelectReasonItemViewModel in both directions. From model to
 * view, the hint field fills the label and the reasonText field fills the LimitEditText, while
 * showDialogCommand and submitCommand become the click actions of the reason row and the submit
 * button. From view to model, a text watcher on the edit text calls an InverseBindingListener that
 * copies the typed text back into reasonText. A synchronized dirty mask records 0x1 for a hint
 * change, 0x2 for a reasonText change, 0x4 for a new view model and 0x8 for a full invalidate.
 * executeBindings takes the mask and refreshes only the matching views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ReasonOtherBindingImpl extends ReasonOtherBinding {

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
    private final android.widget.LinearLayout reasonLayout;
    @NonNull
    private final android.widget.TextView reasonLabel;
    @NonNull
    private final com.obvivex.view.LimitEditText reasonEditText;
    @NonNull
    private final android.widget.TextView submitButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener reasonEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reasonText.get()
            //         is viewModel.reasonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(reasonEditText);
            // viewModel
            SelectReasonItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reasonText
            ObservableField<java.lang.String> viewModelReasonText = null;
            // viewModel.reasonText != null
            boolean viewModelReasonTextJavaLangObjectNull2 = false;

            // Typed text is dropped when no view model is set or its reasonText is null; nothing
            // else holds it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReasonText = viewModel.reasonText;

                viewModelReasonTextJavaLangObjectNull2 = (viewModelReasonText) != (null);
                if (viewModelReasonTextJavaLangObjectNull2) {




                    // Setting the field notifies slot 1, so onFieldChange sets 0x2 and the next
                    // pass writes the same text back. TextViewBindingAdapter.setText leaves the
                    // view untouched when the text is unchanged, which stops this round trip from
                    // resetting the edit text.
                    viewModelReasonText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ReasonOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views, and the private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReasonOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: executeBindings registers viewModel.hint in slot 0 and
        // viewModel.reasonText in slot 1.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonLayout = (android.widget.LinearLayout) bindings[1];
        this.reasonLayout.setTag(null);
        this.reasonLabel = (android.widget.TextView) bindings[2];
        this.reasonLabel.setTag(null);
        this.reasonEditText = (com.obvivex.view.LimitEditText) bindings[3];
        this.reasonEditText.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Called after all five view fields are assigned, because the rebind it requests touches
        // each of them, including the edit text that gets the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all four masks executeBindings tests, and it is the only bit
                // that installs the text watcher.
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
            // A non-SelectReasonItemViewModel value for id 4 throws ClassCastException.
            setViewModel((SelectReasonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectReasonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the field registered from viewModel.hint in executeBindings, and slot
                // 1 the one from viewModel.reasonText.
                return onChangeViewModelReason((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonEdit((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableField, counts; other ids return
        // false and leave the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonEdit(ObservableField<java.lang.String> ViewModelReasonEdit, int fieldId) {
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
            // The mask is copied and reset under the lock, so changes that arrive mid-pass are
            // kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectReasonItemViewModel viewModel = mViewModel;
        java.lang.String viewModelReasonGet = null;
        java.lang.String viewModelReasonEditGet = null;
        ObservableField<java.lang.String> viewModelReasonEdit = null;
        BindingCommand viewModelShowDialogCommand = null;
        ObservableField<java.lang.String> viewModelReason = null;
        BindingCommand viewModelSubmitCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a hint change sets only 0x1, which matches 0xd but not 0xc or 0xe, so only
            // the label is refreshed and the edit text keeps what the user typed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelReason = viewModel.hint;
                    }
                    updateRegistration(0, viewModelReason);


                if (viewModelReason != null) {
                    // read viewModel.hint.get()
                    viewModelReasonGet = viewModelReason.get();
                }
            }
            // Both commands are re-read only for a new model or a full invalidate (0x4 or 0x8),
            // never for a field change.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDialogCommand
                        viewModelShowDialogCommand = viewModel.showDialogCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reasonText
                        viewModelReasonEdit = viewModel.reasonText;
                    }
                    // Registering a null field here removes the listener on a previous model's
                    // reasonText, so that model's edits no longer mark this row dirty.
                    updateRegistration(1, viewModelReasonEdit);


                if (viewModelReasonEdit != null) {
                    // read viewModel.reasonText.get()
                    viewModelReasonEditGet = viewModelReasonEdit.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.reasonLayout, viewModelShowDialogCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.reasonLabel, viewModelReasonGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.reasonEditText, viewModelReasonEditGet);
        }
        // Runs only when bit 0x8 is set, as after the constructor's invalidateAll. With three null
        // callbacks, the inverse listener is the watcher's only action.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reasonEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reasonEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
