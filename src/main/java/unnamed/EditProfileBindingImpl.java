/*
 * Binds the edit-profile layout to an EditProfileViewModel in both directions. executeBindings
 * copies email, full_name and birthday from the view model's personalInfor field into three text
 * views, copies phoneDisplay into headerText, and attaches the finish, date-picker and save
 * commands as click handlers. The two inverse listeners write typed email and name back into the
 * held PersonalInfor. The bits of mDirtyFlags, shared under a lock, decide what each pass redoes:
 * 0x1 personalInfor, 0x2 phoneDisplay, 0x4 the view model itself, 0x8 the first full pass.
 * setViewModel and onFieldChange set bits and ask for a rebind, and executeBindings takes the bits
 * and clears them.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class EditProfileBindingImpl extends EditProfileBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id; the three spinners land
        // in slots 8 to 10 of the bindings array, which the private constructor casts to
        // NiceSpinner.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.gender_niceSpinner, 8);
        viewsWithIds.put(R.id.occupation_niceSpinner, 9);
        viewsWithIds.put(R.id.state_niceSpinner, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows viewModel.phoneDisplay and is refreshed when bit 0x2, 0x4 or 0x8 is set.
     */
    @NonNull
    private final android.widget.TextView headerText;
    /**
     * A click on it runs viewModel.openDatePickerCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    // listeners
    private android.databinding.InverseBindingListener emailListener = new android.databinding.InverseBindingListener() {
        // Two-way write-back for the email. It runs on each edit of emailInput, the view that shows
        // personalInfor's email in executeBindings, so emailInput is read here. A null viewModel,
        // personalInfor or held value drops the edit without any error.
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInfor.email
            //         is viewModel.personalInfor.get().setEmail(email)
            java.lang.String emailDataBindingInput = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            com.obvivex.ui.account.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalInfor
            android.databinding.ObservableField<com.obvivex.entity.PersonalInfor> viewModelPersonalInfor = null;
            // viewModel.personalInfor != null
            boolean viewModelPersonalInforJavaLangObjectNull = false;
            // viewModel.personalInfor.get()
            com.obvivex.entity.PersonalInfor viewModelPersonalInforEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInfor = viewModel.personalInfor;

                viewModelPersonalInforJavaLangObjectNull = (viewModelPersonalInfor) != (null);
                if (viewModelPersonalInforJavaLangObjectNull) {




                    // The text is stored by calling a setter on the held object rather than
                    // ObservableField.set, so the field itself reports no change and this binding
                    // starts no new pass from the edit.
                    viewModelPersonalInforEmail = viewModelPersonalInfor.get();




                    if (viewModelPersonalInforEmail != null) {
                        viewModelPersonalInforEmail.setEmail(((java.lang.String) (emailDataBindingInput)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for full_name. The text is read from nameInput because that view shows
     * full_name.
     */
    private android.databinding.InverseBindingListener fullNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInfor.full_name
            //         is viewModel.personalInfor.get().setFull_name(full_name)
            java.lang.String fullNameDataBindingInput = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            com.obvivex.ui.account.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalInfor
            android.databinding.ObservableField<com.obvivex.entity.PersonalInfor> viewModelPersonalInfor = null;
            // viewModel.personalInfor != null
            boolean viewModelPersonalInforJavaLangObjectNull = false;
            // viewModel.personalInfor.get()
            com.obvivex.entity.PersonalInfor viewModelPersonalInforFullName1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInfor = viewModel.personalInfor;

                viewModelPersonalInforJavaLangObjectNull = (viewModelPersonalInfor) != (null);
                if (viewModelPersonalInforJavaLangObjectNull) {




                    // As with email, no ObservableField.set call happens here, so this edit does
                    // not refresh headerText or the other bound views.
                    viewModelPersonalInforFullName1 = viewModelPersonalInfor.get();




                    if (viewModelPersonalInforFullName1 != null) {
                        viewModelPersonalInforFullName1.setFull_name(((java.lang.String) (fullNameDataBindingInput)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills an 11-slot array (indices 0 to 10) from view
     * tags and the id table above.
     */
    public EditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private EditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateRegistration: slot 0 for
        // personalInfor and slot 1 for phoneDisplay.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (org.angmarch.views.NiceSpinner) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (org.angmarch.views.NiceSpinner) bindings[9]
            , (org.angmarch.views.NiceSpinner) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.profileImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[4];
        this.relativeLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[6];
        this.headerText.setTag(null);
        this.titleText.setTag(null);
        this.saveButtonText.setTag(null);
        // Ties the root view to this binding, so later bind calls on the same view find it.
        setRootTag(root);
        // Queues the first full pass, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned, not OR-ed. 0x8 is contained in every mask executeBindings
                // tests (0xf, 0xd, 0xc, 0xe), so on its own it makes the next pass redo every read
                // and setter and attach the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false, telling the caller the value was not
        // taken.
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.account.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvivex.ui.account.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed so bits already pending survive. 0x4 lies in masks 0xd, 0xc and
            // 0xe, so a new view model re-reads all values and commands but does not reattach the
            // text watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalInforObserverable((android.databinding.ObservableField<com.obvivex.entity.PersonalInfor>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeAndPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonalInforObserverable(android.databinding.ObservableField<com.obvivex.entity.PersonalInfor> ViewModelPersonalInforObserverable, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other property
        // id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeAndPhone(android.databinding.ObservableField<java.lang.String> ViewModelCodeAndPhone, int fieldId) {
        // The same rule applies to phoneDisplay, which marks bit 0x2 so that only headerText is
        // refreshed.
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
        // The bits are read and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonalInforBirthday = null;
        com.obvivex.entity.PersonalInfor viewModelPersonalInforValue = null;
        com.obvivex.ui.account.EditProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelPersonalInforEmail = null;
        java.lang.String viewModelPersonalInforFullName = null;
        android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = null;
        java.lang.String viewModelCodeAndPhoneGet = null;
        BindingCommand viewModelOpenDatePickerCommand = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelSaveCommand = null;
        android.databinding.ObservableField<com.obvivex.entity.PersonalInfor> viewModelPersonalInfor = null;
        android.databinding.ObservableField<java.lang.String> viewModelCodeAndPhone = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers personalInfor, the view model and the first pass; a change to
            // phoneDisplay alone (0x2) skips these reads.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.personalInfor
                    viewModelPersonalInfor = viewModel != null ? viewModel.personalInfor : null;

                    // Points slot 0 at the current field and drops the listener on any earlier
                    // view model's field; a null field just leaves the slot empty.
                    updateRegistration(0, viewModelPersonalInfor);


                    if (viewModelPersonalInfor != null) {
                        // read viewModel.personalInfor.get()
                        viewModelPersonalInforValue = viewModelPersonalInfor.get();
                    }


                    // A null view model, field or PersonalInfor leaves all three strings null, and
                    // the setters below then give the views null text.
                    if (viewModelPersonalInforValue != null) {
                        // read viewModel.personalInfor.email
                        viewModelPersonalInforEmail = viewModelPersonalInforValue.getEmail();
                        // read viewModel.personalInfor.full_name
                        viewModelPersonalInforFullName = viewModelPersonalInforValue.getFull_name();
                        // read viewModel.personalInfor.birthday
                        viewModelPersonalInforBirthday = viewModelPersonalInforValue.getBirthday();
                    }
            }
            // The commands are plain fields that nothing observes, so they are re-read only for a
            // new view model or on the first pass.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel.openDatePickerCommand
                    viewModelOpenDatePickerCommand = viewModel != null ? viewModel.openDatePickerCommand : null;
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel != null ? viewModel.finishCommand : null;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel != null ? viewModel.saveCommand : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.phoneDisplay
                    viewModelCodeAndPhone = viewModel != null ? viewModel.phoneDisplay : null;

                    // Slot 1 follows phoneDisplay, so its set calls come back through
                    // onChangeViewModelCodeAndPhone as bit 0x2.
                    updateRegistration(1, viewModelCodeAndPhone);


                    if (viewModelCodeAndPhone != null) {
                        // read viewModel.phoneDisplay.get()
                        viewModelCodeAndPhoneGet = viewModelCodeAndPhone.get();
                    }
            }
        }
        // Example: personalInfor.set(...) marks 0x1. Since 0x1 & 0xd is nonzero, the three texts
        // are rewritten; since 0x1 & 0xc and 0x1 & 0xe are zero, the click handlers and headerText
        // stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelPersonalInforEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelPersonalInforFullName);
            // titleText shows the birthday string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPersonalInforBirthday);
        }
        // The watchers are attached only on the first pass. The listeners read mViewModel only
        // when an edit happens, so they follow later view models without being attached again. The
        // before, on and after callbacks stay null.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)beforeTextChanged, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)onTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)afterTextChanged, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)beforeTextChanged, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)onTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)afterTextChanged, fullNameListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicks on profileImage run finishCommand and clicks on saveButtonText run
            // saveCommand; when the view model is null, null commands are passed in.
            ViewAdapter.onClickCommand(this.profileImage, viewModelFinishCommand, false);
            ViewAdapter.onClickCommand(this.relativeLayout, viewModelOpenDatePickerCommand, false);
            ViewAdapter.onClickCommand(this.saveButtonText, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelCodeAndPhoneGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personalInfor
        flag 1 (0x2L): viewModel.phoneDisplay
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
