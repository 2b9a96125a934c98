/*
 * Pushes a bank-details view model into the activity_my_bank_details views. Four text fields come
 * from an entity held in an observable field, an image view gets a photo URL and a visibility, a
 * container gets a visibility, and two views get click commands. Setting the view model,
 * invalidating, or any of the four observables firing ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock and reruns only the
 * blocks whose mask overlaps them. Bits 0x1 to 0x8 belong to the observables registered at slots 0
 * to 3, 0x10 to a new view model, and 0x20 to a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.obvivex.R;
import com.obvivex.entity.MyBankDetailsEntity;
import com.obvivex.ui.account.MyBankDetailsViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MyBankDetailsBindingImpl extends MyBankDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar title and the state view are found by id, at slots 9 and 10. Slots 0 to 8
     * are filled from the views tagged for binding in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.multiStateView, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces this with 0x20
     * before use.
     */
    private long mDirtyFlags = -1;

    public MyBankDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the nine tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration uses below, indices 0 to
        // 3. The back button is slot 1 and is kept as a public field, so its tag is cleared like
        // those of the private views.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (MultiStateView) bindings[10], (TextView) bindings[9]);
        // Clearing each binding tag after lookup leaves the view's tag free for other use.
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view receives its initial values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation reruns all
            // blocks.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id maps to a variable. Any other id returns false.
        if (4 == variableId) {
            setViewModel((MyBankDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyBankDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 also sits in every mask, so a new view model rereads all its fields and
            // re-registers all four observables. The change is then announced under id 4 for
            // property listeners.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Case 0 is the bank-details field,
        // 1 the picture visibility, 2 the photo URL and 3 the edit visibility. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMyBankDetailsEntityObservableField((ObservableField<MyBankDetailsEntity>) object, fieldId);
            case 1:
                return onChangeViewModelPicturesVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelImageUrlObservableField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEditVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMyBankDetailsEntityObservableField(ObservableField<MyBankDetailsEntity> ViewModelMyBankDetailsEntity, int fieldId) {
        // fieldId 0 signals that the observable's own value changed, and returning true requests a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPicturesVisibility(ObservableInt ViewModelPicturesVisibility, int fieldId) {
        // Same pattern, raising bit 0x2 for the picture visibility only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrlObservableField(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Same pattern, raising bit 0x4 for the photo URL only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditVisibility(ObservableInt ViewModelEditVisibility, int fieldId) {
        // Same pattern, raising bit 0x8 for the edit visibility only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step matters. A change that arrives while
            // views are being set lands in a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyBankDetailsEntityAccountNumber = null;
        int viewModelPicturesVisibilityGet = 0;
        android.databinding.ObservableField<com.obvivex.entity.MyBankDetailsEntity> viewModelMyBankDetailsEntity = null;
        com.obvivex.entity.MyBankDetailsEntity viewModelMyBankDetailsEntityGet = null;
        BindingCommand viewModelCloseCommand = null;
        java.lang.String viewModelMyBankDetailsEntityAccountHoldersName = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        BindingCommand viewModelEditCommand = null;
        int viewModelEditVisibilityGet = 0;
        java.lang.String viewModelMyBankDetailsEntityBeneficiaryName = null;
        com.obvivex.ui.account.MyBankDetailsViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelPicturesVisibility = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelMyBankDetailsEntityIFSCCode = null;
        android.databinding.ObservableInt viewModelEditVisibility = null;

        // 0x3f is the union of every bit. With none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers a bank-details change, a new view model or a full invalidation. Example:
            // the entity field fires, the flags become 0x1, and only this block and the text block
            // at the end run. Commands, image and visibilities stay as they were.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myBankDetailsEntity
                    viewModelMyBankDetailsEntity = viewModel.bankDetails;
                }
                // Re-registering slot 0 moves the change listener to the field of the current view
                // model. With a null view model, null is passed and any earlier listener is
                // dropped.
                updateRegistration(0, viewModelMyBankDetailsEntity);


                if (viewModelMyBankDetailsEntity != null) {
                    // read viewModel.myBankDetailsEntity.get()
                    viewModelMyBankDetailsEntityGet = viewModelMyBankDetailsEntity.get();
                }


                // If the view model, its field or the entity is null, all four strings stay null,
                // and the texts below are set to null.
                if (viewModelMyBankDetailsEntityGet != null) {
                    // read viewModel.myBankDetailsEntity.get().getAccount_number()
                    viewModelMyBankDetailsEntityAccountNumber = viewModelMyBankDetailsEntityGet.getAccount_number();
                    // read viewModel.myBankDetailsEntity.get().getBeneficiaryName()
                    viewModelMyBankDetailsEntityBeneficiaryName = viewModelMyBankDetailsEntityGet.getBeneficiaryName();
                    // read viewModel.myBankDetailsEntity.get().getAccount_holders_name()
                    viewModelMyBankDetailsEntityAccountHoldersName = viewModelMyBankDetailsEntityGet.getAccount_holders_name();
                    // read viewModel.myBankDetailsEntity.get().getIFSC_code()
                    viewModelMyBankDetailsEntityIFSCCode = viewModelMyBankDetailsEntityGet.getIFSC_code();
                }
            }
            // The commands are plain fields, not observables, so only a new view model or a full
            // invalidation (0x30) rereads them.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                }
            }
            // 0x32 adds the picture-visibility bit to the view-model and invalidation bits. The
            // int stays 0 when anything on the path is null.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pictureVisibility
                    viewModelPicturesVisibility = viewModel.pictureVisibility;
                }
                // Slot 1 matches case 1 in onFieldChange.
                updateRegistration(1, viewModelPicturesVisibility);


                if (viewModelPicturesVisibility != null) {
                    // read viewModel.pictureVisibility.get()
                    viewModelPicturesVisibilityGet = viewModelPicturesVisibility.get();
                }
            }
            // The photo URL is read under 0x34. A null field leaves the URL null, and it is still
            // passed to the image adapter below.
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountPhoto
                    viewModelImageUrl = viewModel.accountPhoto;
                }
                updateRegistration(2, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.accountPhoto.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // The edit visibility is read under 0x38 and registered at slot 3. It defaults to 0
            // when absent.
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editVisibility
                    viewModelEditVisibility = viewModel.editVisibility;
                }
                updateRegistration(3, viewModelEditVisibility);


                if (viewModelEditVisibility != null) {
                    // read viewModel.editVisibility.get()
                    viewModelEditVisibilityGet = viewModelEditVisibility.get();
                }
            }
        }
        // Binds the back button to the close command and the text view at slot 2 to the edit
        // command. Both may be null when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.backButton, viewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold one of View's
            // visibility constants. With no view model it is 0, which shows the view.
            this.mboundView3.setVisibility(viewModelPicturesVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same image view takes its visibility and its image from separate bits, so a URL
            // change leaves visibility untouched.
            ImageBindingAdapter.setBankImageUri(this.mboundView3, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Shows or hides the container at slot 4 from the edit visibility. A value of 0 keeps
            // it visible when nothing is bound.
            this.mboundView4.setVisibility(viewModelEditVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Text views 5 to 8 receive the holder name, account number, IFSC code and beneficiary
            // name, in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMyBankDetailsEntityAccountHoldersName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMyBankDetailsEntityAccountNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMyBankDetailsEntityIFSCCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMyBankDetailsEntityBeneficiaryName);
        }
    }
}
