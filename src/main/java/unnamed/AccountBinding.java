/*
 * Binds the account screen's layout to an AccountViewModel. The public constructor maps the
 * inflated views into a 47-slot array, and the private one passes them to AccountBindingBase and
 * keeps twelve clickable rows of its own. State changes travel through the mDirtyFlags bit set:
 * setViewModel, invalidateAll and the onChange handlers only set bits and request a rebind, and
 * executeBindings later reads and clears those bits to decide which views to refresh. Three
 * view-model observables (name, name visibility and phone) are watched through registration slots
 * 0–2, and the included toolbar binding is invalidated, given a view model and executed together
 * with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AccountBinding extends AccountBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 47 must equal the slot count given to mapBindings. Slot 0 is the root, and slot 16
        // receives the toolbar_include binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(
            0, new String[]{"toolbar_include"},
                new int[]{16},
                new int[]{com.obvivex.R.layout.toolbar_include});
        // Maps view ids to their slot in the bindings array (17–45). Slots 1–15 and 46 are not
        // listed here: they are found through layout tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.v_stub, 17);
        sViewsWithIds.put(com.obvivex.R.id.iv_head, 18);
        sViewsWithIds.put(com.obvivex.R.id.iv_edit, 19);
        sViewsWithIds.put(com.obvivex.R.id.tv_edit, 20);
        sViewsWithIds.put(com.obvivex.R.id.iv_bank_detail, 21);
        sViewsWithIds.put(com.obvivex.R.id.tv_bank_detail, 22);
        sViewsWithIds.put(com.obvivex.R.id.iv_my_payment, 23);
        sViewsWithIds.put(com.obvivex.R.id.iv_account_credit, 24);
        sViewsWithIds.put(com.obvivex.R.id.iv_open_source, 25);
        sViewsWithIds.put(com.obvivex.R.id.tv_open_source, 26);
        sViewsWithIds.put(com.obvivex.R.id.iv_term_condition, 27);
        sViewsWithIds.put(com.obvivex.R.id.tv_term_condition, 28);
        sViewsWithIds.put(com.obvivex.R.id.iv_privacy_policy, 29);
        sViewsWithIds.put(com.obvivex.R.id.tv_privacy_policy, 30);
        sViewsWithIds.put(com.obvivex.R.id.iv_notifications, 31);
        sViewsWithIds.put(com.obvivex.R.id.tv_notifications, 32);
        sViewsWithIds.put(com.obvivex.R.id.iv_contact_us, 33);
        sViewsWithIds.put(com.obvivex.R.id.tv_contact_us, 34);
        sViewsWithIds.put(com.obvivex.R.id.iv_clear_cache, 35);
        sViewsWithIds.put(com.obvivex.R.id.tv_clear_cache, 36);
        sViewsWithIds.put(com.obvivex.R.id.iv_arrow, 37);
        sViewsWithIds.put(com.obvivex.R.id.tv_cache_size, 38);
        sViewsWithIds.put(com.obvivex.R.id.iv_about_us, 39);
        sViewsWithIds.put(com.obvivex.R.id.tv_about_us, 40);
        sViewsWithIds.put(com.obvivex.R.id.iv_logout, 41);
        sViewsWithIds.put(com.obvivex.R.id.tv_logout, 42);
        sViewsWithIds.put(com.obvivex.R.id.rl_enable_debug, 43);
        sViewsWithIds.put(com.obvivex.R.id.switch_button, 44);
        sViewsWithIds.put(com.obvivex.R.id.tv_version, 45);
    }
    /**
     * The twelve rows are held here rather than in AccountBindingBase; executeBindings attaches a
     * click command to each of them, as it does to toolbarLogout and tvEditProfile.
     */
    @NonNull
    private final android.widget.RelativeLayout row1;
    @NonNull
    private final android.widget.RelativeLayout row10;
    @NonNull
    private final android.widget.RelativeLayout row11;
    @NonNull
    private final android.widget.RelativeLayout row12;
    @NonNull
    private final android.widget.RelativeLayout row2;
    @NonNull
    private final android.widget.RelativeLayout row3;
    @NonNull
    private final android.widget.RelativeLayout row4;
    @NonNull
    private final android.widget.LinearLayout row5;
    @NonNull
    private final android.widget.LinearLayout row6;
    @NonNull
    private final android.widget.LinearLayout row7;
    @NonNull
    private final android.widget.RelativeLayout row8;
    @NonNull
    private final android.widget.RelativeLayout row9;

    /**
     * Walks the inflated view tree once into 47 slots, then hands the array to the private
     * constructor.
     */
    public AccountBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view in that slot has the listed type, and a mismatch fails here with
     * ClassCastException. The 4 passed to super is the number of observable slots, matching
     * localFieldId 0–3 in onFieldChange.
     */
    private AccountBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[44]
            , (ToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[17]
            );
        this.mboundView0.setTag(null);
        this.row1 = (android.widget.RelativeLayout) bindings[10];
        this.row1.setTag(null);
        this.row10 = (android.widget.RelativeLayout) bindings[11];
        this.row10.setTag(null);
        this.row11 = (android.widget.RelativeLayout) bindings[12];
        this.row11.setTag(null);
        this.row12 = (android.widget.RelativeLayout) bindings[46];
        this.row12.setTag(null);
        this.row2 = (android.widget.RelativeLayout) bindings[13];
        this.row2.setTag(null);
        this.row3 = (android.widget.RelativeLayout) bindings[14];
        this.row3.setTag(null);
        this.row4 = (android.widget.RelativeLayout) bindings[4];
        this.row4.setTag(null);
        this.row5 = (android.widget.LinearLayout) bindings[5];
        this.row5.setTag(null);
        this.row6 = (android.widget.LinearLayout) bindings[6];
        this.row6.setTag(null);
        this.row7 = (android.widget.LinearLayout) bindings[7];
        this.row7.setTag(null);
        this.row8 = (android.widget.RelativeLayout) bindings[8];
        this.row8.setTag(null);
        this.row9 = (android.widget.RelativeLayout) bindings[9];
        this.row9.setTag(null);
        this.toolbarLogout.setTag(null);
        this.tvEditProfile.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNo.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with every view stale: invalidateAll replaces the field's initial -1 with 0x20
        // and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, a bit that every mask in executeBindings contains (0x30, 0x31,
     * 0x32 and 0x34), so the next pass refreshes all views. The toolbar is invalidated too, so
     * that its own pass through executeBindingsOn also redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar has its own; the lock
     * covers only the read of mDirtyFlags, not the toolbar call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted. It goes to setViewModel after a cast to AccountViewModel, so
     * a value of another type throws ClassCastException. Every other id returns false, which tells
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in every refresh mask, so replacing the view model re-reads all of its values,
     * re-registers its observables and rebinds every click row. Null is allowed: executeBindings
     * then binds null commands, null text and a GONE name.
     */
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.account.AccountViewModel ViewModel) {
        this.holder = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // requestRebind only schedules, so the views change later, when executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Gives the included toolbar the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 holds fullName, 1 hasName and 2
     * phoneText, and 3 is the toolbar. Each handler sets one dirty bit, and a true return makes
     * the base class schedule a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameObserverable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNameVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneObserverable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id sent when the observable's whole value changes; other ids
     * return false. Bit 0x1 matches only the 0x31 blocks, so a new name re-reads fullName and sets
     * the text of tvName without touching the clicks or the phone.
     */
    private boolean onChangeViewModelNameObserverable(android.databinding.ObservableField<java.lang.String> ViewModelNameObserverable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x32 blocks. For example, if hasName turns true, the next pass
     * computes View.VISIBLE and applies it to tvName, and the text stays unchanged.
     */
    private boolean onChangeViewModelIsNameVisible(android.databinding.ObservableBoolean ViewModelIsNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x34 blocks, which re-read phoneText and set tvPhoneNo.
     */
    private boolean onChangeViewModelPhoneObserverable(android.databinding.ObservableField<java.lang.String> ViewModelPhoneObserverable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being wiped out. Values are read into locals
     * first and written to the views afterwards, each step guarded by the same mask. Example:
     * after setViewModel, dirtyFlags is 0x10; 0x10 & 0x37 is nonzero, and 0x31, 0x30, 0x32 and
     * 0x34 all match, so every value is re-read and every view rebound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: visibility false,
        // text null and commands null.
        boolean viewModelIsNameVisibleGet = false;
        int viewModelIsNameVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneObserverableGet = null;
        java.lang.String viewModelPhoneObserverableGetAndroidDatabindingObservableFieldJavaLangString = null;
        com.obvivex.ui.account.AccountViewModel viewModel = holder;
        android.databinding.ObservableField<java.lang.String> viewModelNameObserverableGet = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand viewModelMyBankDetailsCommand = null;
        BindingCommand viewModelChooseLanguageCommand = null;
        BindingCommand viewModelCleanCacheCommand = null;
        BindingCommand viewModelMyCreditsCommand = null;
        BindingCommand viewModelEditCommand = null;
        BindingCommand viewModelOpenSourceCommand = null;
        BindingCommand viewModelTermsCommand = null;
        BindingCommand viewModelMyCatalogCommand = null;
        BindingCommand viewModelLogoutCommand = null;
        BindingCommand viewModelNotificationCommand = null;
        BindingCommand viewModelMyPurchageCommand = null;
        BindingCommand viewModelContactUsCommand = null;
        BindingCommand viewModelPrivacyPolicyCommand = null;
        BindingCommand viewModelAboutUsCommand = null;
        android.databinding.ObservableBoolean viewModelIsNameVisible = null;
        java.lang.String viewModelNameObserverableGetJavaLangStringResourceNulljavax_annotationConcurrentGuardedWhitebox = null;

        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameObserverable
                    viewModelNameObserverableGet = viewModel.fullName;
                }
                // Re-registers slot 0 on whichever fullName field is current, so after a
                // view-model swap only the new field's changes reach onFieldChange; a null value
                // drops the slot's listener.
                updateRegistration(0, viewModelNameObserverableGet);

                if (viewModelNameObserverableGet != null) {
                    // read viewModel.nameObserverable.get()
                    viewModelNameObserverableGetJavaLangStringResourceNulljavax_annotationConcurrentGuardedWhitebox = viewModelNameObserverableGet.get();
                }
            }

            // The commands and the toolbar view model are plain fields, not observables, so they
            // are re-read only when the view model is set or everything is invalidated (bits 0x10
            // and 0x20).
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        viewModelMyBankDetailsCommand = viewModel.bankDetailsCommand;
                        viewModelChooseLanguageCommand = viewModel.chooseLanguageCommand;
                        viewModelMyCatalogCommand = viewModel.myCatalogCommand;
                        viewModelNotificationCommand = viewModel.notificationsCommand;
                        viewModelLogoutCommand = viewModel.logoutCommand;
                        viewModelPrivacyPolicyCommand = viewModel.privacyCommand;
                        viewModelCleanCacheCommand = viewModel.clearCacheCommand;
                        viewModelEditCommand = viewModel.editProfileCommand;
                        viewModelTermsCommand = viewModel.termsCommand;
                        // read viewModel.toolbarViewModel
                        toolbarViewModel = viewModel.self;
                        viewModelContactUsCommand = viewModel.contactUsCommand;
                        viewModelAboutUsCommand = viewModel.aboutUsCommand;
                        viewModelOpenSourceCommand = viewModel.openSourceCommand;
                        viewModelMyCreditsCommand = viewModel.wemoreCreditsCommand;
                        viewModelMyPurchageCommand = viewModel.paymentsCommand;
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNameVisible
                    viewModelIsNameVisible = viewModel.hasName;
                }
                // Slot 1 follows hasName. If hasName is null the flag stays false, and tvName ends
                // up GONE.
                updateRegistration(1, viewModelIsNameVisible);

                if (viewModelIsNameVisible != null) {
                    // read viewModel.isNameVisible.get()
                    viewModelIsNameVisibleGet = viewModelIsNameVisible.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsNameVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isNameVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsNameVisibleViewVISIBLEViewGONE = ((viewModelIsNameVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneObserverable
                    viewModelPhoneObserverableGet = viewModel.phoneText;
                }
                // Slot 2 follows phoneText in the same way that slot 0 follows fullName.
                updateRegistration(2, viewModelPhoneObserverableGet);

                if (viewModelPhoneObserverableGet != null) {
                    // read viewModel.phoneObserverable.get()
                    viewModelPhoneObserverableGetAndroidDatabindingObservableFieldJavaLangString = viewModelPhoneObserverableGet.get();
                }
            }
        }
        // All click commands are rebound together, and the toolbar receives viewModel.self in the
        // same step. With a null view model, every row and the toolbar receive null.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.row1, viewModelPrivacyPolicyCommand, false);
            ViewAdapter.onClickCommand(this.row10, viewModelNotificationCommand, false);
            ViewAdapter.onClickCommand(this.row11, viewModelContactUsCommand, false);
            ViewAdapter.onClickCommand(this.row12, viewModelChooseLanguageCommand, false);
            ViewAdapter.onClickCommand(this.row2, viewModelCleanCacheCommand, false);
            ViewAdapter.onClickCommand(this.row3, viewModelAboutUsCommand, false);
            ViewAdapter.onClickCommand(this.row4, viewModelMyBankDetailsCommand, false);
            ViewAdapter.onClickCommand(this.row5, viewModelMyPurchageCommand, false);
            ViewAdapter.onClickCommand(this.row6, viewModelMyCreditsCommand, false);
            ViewAdapter.onClickCommand(this.row7, viewModelMyCatalogCommand, false);
            ViewAdapter.onClickCommand(this.row8, viewModelOpenSourceCommand, false);
            ViewAdapter.onClickCommand(this.row9, viewModelTermsCommand, false);
            ViewAdapter.onClickCommand(this.toolbarLogout, viewModelLogoutCommand, false);
            ViewAdapter.onClickCommand(this.tvEditProfile, viewModelEditCommand, false);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameObserverableGetJavaLangStringResourceNulljavax_annotationConcurrentGuardedWhitebox);
        }
        // Visibility is applied apart from the text, so a change in hasName (0x2) leads only to
        // setVisibility.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvName.setVisibility(viewModelIsNameVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNo, viewModelPhoneObserverableGetAndroidDatabindingObservableFieldJavaLangString);
        }
        // Runs the toolbar's pending bindings after this binding has handed it a view model, so
        // the toolbar shows the new value in the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 0x20, and every
     * later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = -1L;
}
