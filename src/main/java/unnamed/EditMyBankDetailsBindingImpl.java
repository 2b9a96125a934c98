/*
 * Binds the bank-details edit screen's views to an EditMyBankDetailsViewModel in both directions.
 * A long bit mask, dirtyFlags, records what has gone stale. onFieldChange sets one bit per
 * registered observable. setViewModel sets 0x4000 and invalidateAll sets 0x8000, and each of these
 * requests a rebind. executeBindings takes and clears the mask under the lock, then re-reads and
 * re-registers only the observables whose own bit or one of those two bits is set. It pushes the
 * values into texts, visibilities, an image and click commands. Four InverseBindingListener fields
 * are installed as text watchers on a full bind, and they copy typed text back into the view
 * model's string fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.account.EditMyBankDetailsViewModel;
import com.kennyc.view.MultiStateView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class EditMyBankDetailsBindingImpl extends ActivityEditMyBankDetailsBinding  {

    /**
     * Stays null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression, so mapBindings finds them by id rather
        // than by tag. Their slots are 17 to 19 of the 20-slot bindings array, and the constructor
        // passes those slots to the superclass as the toolbar title, the multi-state view and the
        // image container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 17);
        sViewsWithIds.put(R.id.view_animator, 18);
        sViewsWithIds.put(R.id.rl_image, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountHoldersNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountHoldersName.get()
            //         is viewModel.accountHoldersName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountNumberInput);
            // viewModel
            EditMyBankDetailsViewModel viewModel = EditMyBankDetailsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountHoldersName
            android.databinding.ObservableField<java.lang.String> viewModelAccountHoldersName = null;
            // viewModel.accountHoldersName != null
            boolean viewModelAccountHoldersNameJavaLangObjectNull = false;

            // An edit made before a view model is set, or while the target field is null, is
            // dropped instead of throwing. The view model is read from the binding at change time,
            // so a replaced view model receives later edits without reinstalling the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountHoldersName = viewModel.accountHolderName;

                viewModelAccountHoldersNameJavaLangObjectNull = (viewModelAccountHoldersName) != (null);
                if (viewModelAccountHoldersNameJavaLangObjectNull) {

                    viewModelAccountHoldersName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs bankNameInput with viewModel.accountNumber. It reads the input's text and stores it in
     * that field when both the view model and the field are non-null.
     */
    private InverseBindingListener accountNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber.get()
            //         is viewModel.accountNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bankNameInput);
            // viewModel
            EditMyBankDetailsViewModel viewModel = EditMyBankDetailsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountNumber
            android.databinding.ObservableField<java.lang.String> viewModelAccountNumber = null;
            // viewModel.accountNumber != null
            boolean viewModelAccountNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountNumber = viewModel.accountNumber;

                viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
                if (viewModelAccountNumberJavaLangObjectNull) {

                    viewModelAccountNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs branchInput with viewModel.accountNumberConfirm, using the same two null checks before
     * the write.
     */
    private InverseBindingListener confirmAccountNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmAccountNumber.get()
            //         is viewModel.confirmAccountNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(branchInput);
            // viewModel.confirmAccountNumber != null
            boolean viewModelConfirmAccountNumberJavaLangObjectNull = false;
            // viewModel.confirmAccountNumber
            android.databinding.ObservableField<java.lang.String> viewModelConfirmAccountNumber = null;
            // viewModel
            EditMyBankDetailsViewModel viewModel = EditMyBankDetailsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmAccountNumber = viewModel.accountNumberConfirm;

                viewModelConfirmAccountNumberJavaLangObjectNull = (viewModelConfirmAccountNumber) != (null);
                if (viewModelConfirmAccountNumberJavaLangObjectNull) {

                    viewModelConfirmAccountNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs holderNameInput with viewModel.ifscCode. It writes nothing when the view model or
     * ifscCode is null.
     */
    private InverseBindingListener ifscCodeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ifscCode.get()
            //         is viewModel.ifscCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(holderNameInput);
            // viewModel
            EditMyBankDetailsViewModel viewModel = EditMyBankDetailsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ifscCode
            android.databinding.ObservableField<java.lang.String> viewModelIfscCode = null;
            // viewModel.ifscCode != null
            boolean viewModelIfscCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIfscCode = viewModel.ifscCode;

                viewModelIfscCodeJavaLangObjectNull = (viewModelIfscCode) != (null);
                if (viewModelIfscCodeJavaLangObjectNull) {

                    viewModelIfscCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    @NonNull
    private final TextView accountHoldersNameErrorText;
    @NonNull
    private final LinearLayout pictureEditLayout;
    @NonNull
    private final ImageView pictureEditButton;
    @NonNull
    private final ImageView bankImageView;
    /**
     * This ImageView acts as a clickable control bound to addBankButtonCommand. Its visibility,
     * and its parent's visibility, follow photoEditVisibility.
     */
    @NonNull
    private final ImageView ifscCodeErrorLayout;
    @NonNull
    private final TextView addPicturesText;
    @NonNull
    private final LinearLayout editDataLayout;
    @NonNull
    private final LinearLayout addPicturesLayout;
    @NonNull
    private final TextView accountNumberErrorText;
    @NonNull
    private final TextView ifscErrorText;
    @NonNull
    private final TextView confirmAccountNumberErrorText;
    // Track stale bind values.
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and fills a 20-element array, indices 0 to 19. It
     * finds bound views by their tags and slots 17 to 19 by sViewsWithIds.
     */
    public EditMyBankDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EditMyBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is how many observables the base class tracks, and it matches registration ids 0 to
        // 13 used by updateRegistration and onFieldChange. The casts assume each slot holds the
        // stated view type and throw ClassCastException otherwise.
        super(bindingComponent, root, 14
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[9]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[17]
            , (MultiStateView) bindings[18]
            );
        // mapBindings has already used these tags to find the views, so each one is cleared after
        // its view is stored.
        this.accountNumberInput.setTag(null);
        this.bankNameInput.setTag(null);
        this.branchInput.setTag(null);
        this.holderNameInput.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountHoldersNameErrorText = (android.widget.TextView) bindings[10];
        this.accountHoldersNameErrorText.setTag(null);
        this.pictureEditLayout = (android.widget.LinearLayout) bindings[11];
        this.pictureEditLayout.setTag(null);
        this.pictureEditButton = (android.widget.ImageView) bindings[12];
        this.pictureEditButton.setTag(null);
        this.bankImageView = (android.widget.ImageView) bindings[13];
        this.bankImageView.setTag(null);
        this.ifscCodeErrorLayout = (android.widget.ImageView) bindings[14];
        this.ifscCodeErrorLayout.setTag(null);
        this.addPicturesText = (android.widget.TextView) bindings[15];
        this.addPicturesText.setTag(null);
        this.editDataLayout = (android.widget.LinearLayout) bindings[16];
        this.editDataLayout.setTag(null);
        this.addPicturesLayout = (android.widget.LinearLayout) bindings[2];
        this.addPicturesLayout.setTag(null);
        this.accountNumberErrorText = (android.widget.TextView) bindings[4];
        this.accountNumberErrorText.setTag(null);
        this.ifscErrorText = (android.widget.TextView) bindings[6];
        this.ifscErrorText.setTag(null);
        this.confirmAccountNumberErrorText = (android.widget.TextView) bindings[8];
        this.confirmAccountNumberErrorText.setTag(null);
        // Marks the root view as belonging to this binding, so that bind on the same root view
        // finds this instance.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind, which installs the text watchers
        // and reads every field.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x8000 instead of OR-ing it in. Every mask tested in executeBindings
     * includes 0x8000, so the next pass re-reads all fields, re-registers all observables and
     * reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any stale bit is set. Only executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it is treated as the view model. Any other id leaves the
     * binding untouched and returns false, telling the caller that this layout has no such
     * variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.account.EditMyBankDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so a pass started by the rebind request sees
     * the new model. Bit 0x4000 is part of every field's mask, which makes all reads run again
     * against the new model. A null model leaves texts null and visibility ints 0.
     */
    @Override
    public void setViewModel(@Nullable EditMyBankDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that bindable property 4, the view model, has changed.
        // The next line then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is that registration id, and its handler sets bit 1 << id, so id 9 (ifscCode)
     * sets 0x200 and id 4 sets 0x10. A true result means a rebind is needed, and an unknown id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountNumberErrorVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPicturesEditVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIfscCodeErrorVisibility((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEditDataVisibility((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAddPicturesVisibility((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAccountHoldersNameErrorVisibility((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIfscCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelConfirmAccountNumberErrorVisibility((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelAccountHoldersName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelConfirmAccountNumberError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmAccountNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPicturesVisibility((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelImageUrlObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the observable's whole value. Any other property id
     * returns false and marks nothing stale. Each handler below follows the same rule for its own
     * bit.
     */
    private boolean onChangeViewModelAccountNumber(android.databinding.ObservableField<java.lang.String> ViewModelAccountNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumberErrorVisibility(android.databinding.ObservableInt ViewModelAccountNumberErrorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPicturesEditVisibility(android.databinding.ObservableInt ViewModelPicturesEditVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIfscCodeErrorVisibility(android.databinding.ObservableInt ViewModelIfscCodeErrorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEditDataVisibility(android.databinding.ObservableInt ViewModelEditDataVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAddPicturesVisibility(android.databinding.ObservableInt ViewModelAddPicturesVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccountHoldersNameErrorVisibility(android.databinding.ObservableInt ViewModelAccountHoldersNameErrorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 9 maps to 0x200, the bit that executeBindings tests before reading ifscCode
     * and setting holderNameInput's text.
     */
    private boolean onChangeViewModelIfscCode(android.databinding.ObservableField<java.lang.String> ViewModelIfscCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmAccountNumberErrorVisibility(android.databinding.ObservableInt ViewModelConfirmAccountNumberErrorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccountHoldersName(android.databinding.ObservableField<java.lang.String> ViewModelAccountHoldersName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmAccountNumberError(android.databinding.ObservableField<java.lang.String> ViewModelConfirmAccountNumberError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 4 is the confirm-account-number field and maps to bit 0x10. Id 4 differs
     * from setVariable's variable id 4, which names the view model.
     */
    private boolean onChangeViewModelConfirmAccountNumber(android.databinding.ObservableField<java.lang.String> ViewModelConfirmAccountNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPicturesVisibility(android.databinding.ObservableInt ViewModelPicturesVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 10, the photo field, maps to 0x400. That bit drives the image passed to
     * bankImageView.
     */
    private boolean onChangeViewModelImageUrlObservableField(android.databinding.ObservableField<java.lang.String> ViewModelImageUrlObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a change that arrives during this pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obvivex.ui.account.EditMyBankDetailsViewModel viewModel = this.viewModel;
        java.lang.String viewModelAccountNumberGet = null;
        ObservableField<String> viewModelAccountNumber = null;
        // Each visibility int stays 0 when the view model or its observable is null. setVisibility
        // reads 0 as View.VISIBLE.
        int viewModelAccountNumberErrorVisibilityGet = 0;
        ObservableInt viewModelAccountNumberErrorVisibility = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelAddBankClickCommand = null;
        BindingCommand viewModelAddBankCommand = null;
        int viewModelPicturesEditVisibilityGet = 0;
        ObservableInt viewModelPicturesEditVisibility = null;
        int viewModelIfscCodeErrorVisibilityGet = 0;
        ObservableInt viewModelIfscCodeErrorVisibility = null;
        java.lang.String viewModelConfirmAccountNumberGet = null;
        ObservableField<String> viewModelConfirmAccountNumber = null;
        int viewModelEditDataVisibilityGet = 0;
        ObservableInt viewModelEditDataVisibility = null;
        int viewModelAddPicturesVisibilityGet = 0;
        ObservableInt viewModelAddPicturesVisibility = null;
        int viewModelAccountHoldersNameErrorVisibilityGet = 0;
        ObservableInt viewModelAccountHoldersNameErrorVisibility = null;
        int viewModelPicturesVisibilityGet = 0;
        ObservableInt viewModelPicturesVisibility = null;
        java.lang.String viewModelIfscCodeGet = null;
        ObservableField<String> viewModelIfscCode = null;
        java.lang.String viewModelImageUrlObservableFieldGet = null;
        ObservableField<String> viewModelImageUrlObservableField = null;
        int viewModelConfirmAccountNumberErrorVisibilityGet = 0;
        ObservableInt viewModelConfirmAccountNumberErrorVisibility = null;
        java.lang.String viewModelAccountHoldersNameGet = null;
        ObservableField<String> viewModelAccountHoldersName = null;
        java.lang.String viewModelConfirmAccountNumberErrorGet = null;
        ObservableField<String> viewModelConfirmAccountNumberError = null;

        // 0xffff covers all 16 bits, so any stale bit leads into the reads below.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is the field's own bit 0x1 plus the view-model bit 0x4000 and the full-rebind
            // bit 0x8000. For example, after setViewModel the mask is 0x4000, 0x4000 & 0xc001 is
            // non-zero, and accountNumber is re-read.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.accountNumber;
                    }
                // Runs even when the observable is null, so the listener on a previous model's
                // field under id 0 is dropped. With null, nothing is observed under that id.
                updateRegistration(0, viewModelAccountNumber);


                // When the observable is null the string stays null, and setText then receives
                // null.
                if (viewModelAccountNumber != null) {
                    // read viewModel.accountNumber.get()
                    viewModelAccountNumberGet = viewModelAccountNumber.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountNumberErrorVisibility
                        viewModelAccountNumberErrorVisibility = viewModel.accountNumberHintVisibility;
                    }
                updateRegistration(1, viewModelAccountNumberErrorVisibility);


                if (viewModelAccountNumberErrorVisibility != null) {
                    // read viewModel.accountNumberErrorVisibility.get()
                    viewModelAccountNumberErrorVisibilityGet = viewModelAccountNumberErrorVisibility.get();
                }
            }
            // The four commands are plain fields with no bit of their own. They are read only when
            // the model is replaced or everything is invalidated, so replacing a command on the
            // same view model is not picked up until then.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read viewModel.addBankClickCommand
                    viewModelAddBankClickCommand = viewModel.addBankClickCommand;
                    // read viewModel.addBankCommand
                    viewModelAddBankCommand = viewModel.addBankButtonCommand;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.picturesEditVisibility
                        viewModelPicturesEditVisibility = viewModel.photoEditVisibility;
                    }
                // Registration id 2 follows photoEditVisibility. It drives both
                // ifscCodeErrorLayout and that view's parent further down.
                updateRegistration(2, viewModelPicturesEditVisibility);


                if (viewModelPicturesEditVisibility != null) {
                    // read viewModel.picturesEditVisibility.get()
                    viewModelPicturesEditVisibilityGet = viewModelPicturesEditVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ifscCodeErrorVisibility
                        viewModelIfscCodeErrorVisibility = viewModel.accountCodeHintVisibility;
                    }
                updateRegistration(3, viewModelIfscCodeErrorVisibility);


                if (viewModelIfscCodeErrorVisibility != null) {
                    // read viewModel.ifscCodeErrorVisibility.get()
                    viewModelIfscCodeErrorVisibilityGet = viewModelIfscCodeErrorVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmAccountNumber
                        viewModelConfirmAccountNumber = viewModel.accountNumberConfirm;
                    }
                updateRegistration(4, viewModelConfirmAccountNumber);


                if (viewModelConfirmAccountNumber != null) {
                    // read viewModel.confirmAccountNumber.get()
                    viewModelConfirmAccountNumberGet = viewModelConfirmAccountNumber.get();
                }
            }
            // Registration id 5 follows saveVisibility. A single read of it later sets two
            // layouts.
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editDataVisibility
                        viewModelEditDataVisibility = viewModel.saveVisibility;
                    }
                updateRegistration(5, viewModelEditDataVisibility);


                if (viewModelEditDataVisibility != null) {
                    // read viewModel.editDataVisibility.get()
                    viewModelEditDataVisibilityGet = viewModelEditDataVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addPicturesVisibility
                        viewModelAddPicturesVisibility = viewModel.noPhotoVisibility;
                    }
                updateRegistration(6, viewModelAddPicturesVisibility);


                if (viewModelAddPicturesVisibility != null) {
                    // read viewModel.addPicturesVisibility.get()
                    viewModelAddPicturesVisibilityGet = viewModelAddPicturesVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountHoldersNameErrorVisibility
                        viewModelAccountHoldersNameErrorVisibility = viewModel.accountNameHintVisibility;
                    }
                updateRegistration(7, viewModelAccountHoldersNameErrorVisibility);


                if (viewModelAccountHoldersNameErrorVisibility != null) {
                    // read viewModel.accountHoldersNameErrorVisibility.get()
                    viewModelAccountHoldersNameErrorVisibilityGet = viewModelAccountHoldersNameErrorVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.picturesVisibility
                        viewModelPicturesVisibility = viewModel.photoVisibility;
                    }
                updateRegistration(8, viewModelPicturesVisibility);


                if (viewModelPicturesVisibility != null) {
                    // read viewModel.picturesVisibility.get()
                    viewModelPicturesVisibilityGet = viewModelPicturesVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ifscCode
                        viewModelIfscCode = viewModel.ifscCode;
                    }
                updateRegistration(9, viewModelIfscCode);


                if (viewModelIfscCode != null) {
                    // read viewModel.ifscCode.get()
                    viewModelIfscCodeGet = viewModelIfscCode.get();
                }
            }
            // Registration id 10 follows accountPhoto. The string read here, null if unset, goes
            // to the image adapter.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrlObservableField
                        viewModelImageUrlObservableField = viewModel.accountPhoto;
                    }
                updateRegistration(10, viewModelImageUrlObservableField);


                if (viewModelImageUrlObservableField != null) {
                    // read viewModel.imageUrlObservableField.get()
                    viewModelImageUrlObservableFieldGet = viewModelImageUrlObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmAccountNumberErrorVisibility
                        viewModelConfirmAccountNumberErrorVisibility = viewModel.accountNumber2HintVisibility;
                    }
                updateRegistration(11, viewModelConfirmAccountNumberErrorVisibility);


                if (viewModelConfirmAccountNumberErrorVisibility != null) {
                    // read viewModel.confirmAccountNumberErrorVisibility.get()
                    viewModelConfirmAccountNumberErrorVisibilityGet = viewModelConfirmAccountNumberErrorVisibility.get();
                }
            }
            // 0xd000 is 0x1000 (accountHolderName) plus 0x4000 and 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountHoldersName
                        viewModelAccountHoldersName = viewModel.accountHolderName;
                    }
                updateRegistration(12, viewModelAccountHoldersName);


                if (viewModelAccountHoldersName != null) {
                    // read viewModel.accountHoldersName.get()
                    viewModelAccountHoldersNameGet = viewModelAccountHoldersName.get();
                }
            }
            // 0xe000 is 0x2000 (accountNumberErrorText) plus 0x4000 and 0x8000.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmAccountNumberError
                        viewModelConfirmAccountNumberError = viewModel.accountNumberErrorText;
                    }
                updateRegistration(13, viewModelConfirmAccountNumberError);


                if (viewModelConfirmAccountNumberError != null) {
                    // read viewModel.confirmAccountNumberError.get()
                    viewModelConfirmAccountNumberErrorGet = viewModelConfirmAccountNumberError.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd000L) != 0) {

            // The adapter's setText leaves the view alone when its text already matches. This
            // keeps the watcher's write-back from echoing back into the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberInput, viewModelAccountHoldersNameGet);
        }
        // The watchers are installed only on a full rebind, not when the view model is replaced.
        // They find the current view model when the text changes, so they need no reinstalling.
        if ((dirtyFlags & 0x8000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountHoldersNameChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.branchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmAccountNumberChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.holderNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ifscCodeChangedListener);
        }
        // bankNameInput displays viewModel.accountNumber and is refreshed when bit 0x1 or either
        // model bit is set.
        if ((dirtyFlags & 0xc001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameInput, viewModelAccountNumberGet);
        }
        // branchInput displays accountNumberConfirm, refreshed on bit 0x10 or either model bit.
        if ((dirtyFlags & 0xc010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.branchInput, viewModelConfirmAccountNumberGet);
        }
        // holderNameInput displays ifscCode, refreshed on bit 0x200 or either model bit.
        if ((dirtyFlags & 0xc200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.holderNameInput, viewModelIfscCodeGet);
        }
        // Click commands: statusIcon runs finishCommand, pictureEditButton runs
        // addBankClickCommand, ifscCodeErrorLayout runs addBankButtonCommand and addPicturesText
        // runs submitCommand. With a null view model all four receive null.
        if ((dirtyFlags & 0xc000L) != 0) {

            ViewAdapter.onClickCommand(this.statusIcon, viewModelFinishCommand, false);
            ViewAdapter.onClickCommand(this.pictureEditButton, viewModelAddBankClickCommand, false);
            ViewAdapter.onClickCommand(this.ifscCodeErrorLayout, viewModelAddBankCommand, false);
            ViewAdapter.onClickCommand(this.addPicturesText, viewModelSubmitCommand, false);
        }
        // accountHoldersNameErrorText's visibility follows accountCodeHintVisibility, registration
        // bit 0x8.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.accountHoldersNameErrorText.setVisibility(viewModelIfscCodeErrorVisibilityGet);
        }
        // pictureEditLayout's visibility follows noPhotoVisibility, bit 0x40.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.pictureEditLayout.setVisibility(viewModelAddPicturesVisibilityGet);
        }
        // bankImageView's visibility follows photoVisibility, bit 0x100.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.bankImageView.setVisibility(viewModelPicturesVisibilityGet);
        }
        // The photo string, which may be null, goes to ImageBindingAdapter.setBankImageUri for
        // bankImageView, on bit 0x400.
        if ((dirtyFlags & 0xc400L) != 0) {

            ImageBindingAdapter.setBankImageUri(this.bankImageView, viewModelImageUrlObservableFieldGet);
        }
        // The parent step requires ifscCodeErrorLayout to sit inside a View. Both the control and
        // its parent receive the same photoEditVisibility value.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.ifscCodeErrorLayout.setVisibility(viewModelPicturesEditVisibilityGet);
            // The button's word, under it, shows and hides with it.
            ((View) this.ifscCodeErrorLayout.getParent()).setVisibility(viewModelPicturesEditVisibilityGet);
        }
        // One saveVisibility value drives both editDataLayout and addPicturesLayout, so the two
        // always show or hide together.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.editDataLayout.setVisibility(viewModelEditDataVisibilityGet);
            this.addPicturesLayout.setVisibility(viewModelEditDataVisibilityGet);
        }
        // accountNumberErrorText's visibility follows accountNumberHintVisibility, bit 0x2.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.accountNumberErrorText.setVisibility(viewModelAccountNumberErrorVisibilityGet);
        }
        // ifscErrorText displays the string in viewModel.accountNumberErrorText, on bit 0x2000.
        if ((dirtyFlags & 0xe000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ifscErrorText, viewModelConfirmAccountNumberErrorGet);
        }
        // ifscErrorText's visibility follows accountNumber2HintVisibility, bit 0x800. Its text and
        // visibility are set independently.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.ifscErrorText.setVisibility(viewModelConfirmAccountNumberErrorVisibilityGet);
        }
        // confirmAccountNumberErrorText's visibility follows accountNameHintVisibility, bit 0x80.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.confirmAccountNumberErrorText.setVisibility(viewModelAccountHoldersNameErrorVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.accountNumber
        flag 1 (0x2L): viewModel.accountNumberErrorVisibility
        flag 2 (0x4L): viewModel.picturesEditVisibility
        flag 3 (0x8L): viewModel.ifscCodeErrorVisibility
        flag 4 (0x10L): viewModel.confirmAccountNumber
        flag 5 (0x20L): viewModel.editDataVisibility
        flag 6 (0x40L): viewModel.addPicturesVisibility
        flag 7 (0x80L): viewModel.accountHoldersNameErrorVisibility
        flag 8 (0x100L): viewModel.picturesVisibility
        flag 9 (0x200L): viewModel.ifscCode
        flag 10 (0x400L): viewModel.imageUrlObservableField
        flag 11 (0x800L): viewModel.confirmAccountNumberErrorVisibility
        flag 12 (0x1000L): viewModel.accountHoldersName
        flag 13 (0x2000L): viewModel.confirmAccountNumberError
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
