/*
 * Binds an OrderButtonsViewModel to five TextViews inside a LinearLayout. Each TextView takes
 * label text and a visibility from observable fields, and the last four also take click commands.
 * Each of the ten observables has its own slot and dirty bit, 0x1 through 0x200. Replacing the
 * model sets 0x400 and invalidateAll sets 0x800. executeBindings clears the flags under the lock,
 * rereads and re-registers only the groups whose mask matches, then writes each value to its view
 * under that same mask.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The parent class supplies the viewModel field, which this class reads and writes directly.
 */
public class OrderDetailInfoBindingImpl extends ViewOrderDetailButBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
        /**
         * firstText shows buttonText3 (slot 6, bit 0x40) with visibility from buttonVisible3 (slot
         * 2, bit 0x4), and no click command is bound to it.
         */
        @NonNull
        private final android.widget.TextView firstText;
        /**
         * secondText: text buttonText2 (slot 3, 0x8), visibility buttonVisible2 (slot 0, 0x1),
         * click returnCommand.
         */
        @NonNull
        private final android.widget.TextView secondText;
        /**
         * thirdText: text buttonText1 (slot 1, 0x2), visibility buttonVisible1 (slot 7, 0x80),
         * click confirmCommand.
         */
        @NonNull
        private final android.widget.TextView thirdText;
        /**
         * fourthText: text buttonText4 (slot 8, 0x100), visibility buttonVisible4 (slot 5, 0x20),
         * click covertToCodCommand.
         */
        @NonNull
        private final android.widget.TextView fourthText;
        /**
         * fifthText: text buttonText0 (slot 9, 0x200), visibility buttonVisible0 (slot 4, 0x10),
         * click trackCommand.
         */
        @NonNull
        private final android.widget.TextView fifthText;

    public OrderDetailInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are collected: the root LinearLayout at index 0 and the five TextViews
        // at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDetailInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable slots, one per field that executeBindings registers. The slot number
        // passed to updateRegistration is the case number in onFieldChange.
        super(bindingComponent, root, 10
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[4];
        this.fourthText.setTag(null);
        this.fifthText = (android.widget.TextView) bindings[5];
        // Lookup tags are cleared once every reference is held.
        this.fifthText.setTag(null);
        setRootTag(root);
        // Makes the first pass fill all five views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is in every group mask, because all of them contain 0xc00, so setting
                // it alone refreshes every view and command.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one raised while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the id this class also reports through notifyPropertyChanged. Other ids return
        // false, and a value of another type fails at the cast.
        if (4 == variableId) {
            setViewModel((OrderButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderButtonsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 also appears in every group mask, so a new model causes all ten fields to
            // be reread and re-registered and all four commands to be reread.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler for slot n ORs bit 1 << n. For example, slot 8 (buttonText4) sets 0x100, and
        // the next pass then updates only fourthText's text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility3((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTag2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility4((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTag3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility1((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelVisibility5((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTag4((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisibility2((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTag5((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTag1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility3(android.databinding.ObservableInt ViewModelVisibility3, int fieldId) {
        // As in every handler below, only field id 0 sets the bit and returns true; any other id
        // is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which feeds thirdText's text.
     */
    private boolean onChangeViewModelTag2(android.databinding.ObservableField<java.lang.String> ViewModelTag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which feeds firstText's visibility.
     */
    private boolean onChangeViewModelVisibility4(android.databinding.ObservableInt ViewModelVisibility4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag3(android.databinding.ObservableField<java.lang.String> ViewModelTag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which feeds fifthText's visibility.
     */
    private boolean onChangeViewModelVisibility1(android.databinding.ObservableInt ViewModelVisibility1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility5(android.databinding.ObservableInt ViewModelVisibility5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag4(android.databinding.ObservableField<java.lang.String> ViewModelTag4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility2(android.databinding.ObservableInt ViewModelVisibility2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag5(android.databinding.ObservableField<java.lang.String> ViewModelTag5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, the one bit checked by 0xe00 apart from 0xc00.
     */
    private boolean onChangeViewModelTag1(android.databinding.ObservableField<java.lang.String> ViewModelTag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the update sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelVisibility3 = null;
        // Defaults are 0 for ints and null for strings and commands. With a null model every view
        // therefore receives null text and visibility 0, which is View.VISIBLE.
        int viewModelVisibility3Get = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTag2 = null;
        java.lang.String viewModelTag2Get = null;
        android.databinding.ObservableInt viewModelVisibility4 = null;
        int viewModelVisibility4Get = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTag3 = null;
        java.lang.String viewModelTag3Get = null;
        android.databinding.ObservableInt viewModelVisibility1 = null;
        int viewModelVisibility1Get = 0;
        android.databinding.ObservableInt viewModelVisibility5 = null;
        int viewModelVisibility5Get = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTag4 = null;
        java.lang.String viewModelTag4Get = null;
        android.databinding.ObservableInt viewModelVisibility2 = null;
        int viewModelVisibility2Get = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTag5 = null;
        java.lang.String viewModelTag5Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelTag1 = null;
        java.lang.String viewModelTag1Get = null;
        BindingCommand viewModelReturnProduct = null;
        BindingCommand viewModelCovertToCod = null;
        BindingCommand viewModelConfirm = null;
        BindingCommand viewModelTrack = null;
        // The model is read once into a local so the whole pass works on one consistent object.
        OrderButtonsViewModel viewModel = this.viewModel;

        // 0xfff covers all twelve bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each group mask is its own bit plus 0xc00. For example, a change to buttonVisible2
            // sets only 0x1, so this group runs and the other field groups and the command group
            // are skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility3
                        viewModelVisibility3 = viewModel.buttonVisible2;
                    }
                    // Registering with null when the model or field is absent removes the listener
                    // from the previous field in slot 0.
                    updateRegistration(0, viewModelVisibility3);


                    if (viewModelVisibility3 != null) {
                        // read viewModel.visibility3.get()
                        viewModelVisibility3Get = viewModelVisibility3.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag2
                        viewModelTag2 = viewModel.buttonText1;
                    }
                    updateRegistration(1, viewModelTag2);


                    if (viewModelTag2 != null) {
                        // read viewModel.tag2.get()
                        viewModelTag2Get = viewModelTag2.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility4
                        viewModelVisibility4 = viewModel.buttonVisible3;
                    }
                    updateRegistration(2, viewModelVisibility4);


                    if (viewModelVisibility4 != null) {
                        // read viewModel.visibility4.get()
                        viewModelVisibility4Get = viewModelVisibility4.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag3
                        viewModelTag3 = viewModel.buttonText2;
                    }
                    updateRegistration(3, viewModelTag3);


                    if (viewModelTag3 != null) {
                        // read viewModel.tag3.get()
                        viewModelTag3Get = viewModelTag3.get();
                    }
            }

            // Commands are plain fields with no observer, so they are reread only when bit 0x400
            // or 0x800 is set.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnProduct
                        viewModelReturnProduct = viewModel.returnCommand;
                        // read viewModel.covertToCod
                        viewModelCovertToCod = viewModel.covertToCodCommand;
                        // read viewModel.confirm
                        viewModelConfirm = viewModel.confirmCommand;
                        // read viewModel.track
                        viewModelTrack = viewModel.trackCommand;
                    }
            }
            // Slot 4 is buttonVisible0, which later sets fifthText's visibility.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility1
                        viewModelVisibility1 = viewModel.buttonVisible0;
                    }
                    updateRegistration(4, viewModelVisibility1);


                    if (viewModelVisibility1 != null) {
                        // read viewModel.visibility1.get()
                        viewModelVisibility1Get = viewModelVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility5
                        viewModelVisibility5 = viewModel.buttonVisible4;
                    }
                    updateRegistration(5, viewModelVisibility5);


                    if (viewModelVisibility5 != null) {
                        // read viewModel.visibility5.get()
                        viewModelVisibility5Get = viewModelVisibility5.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag4
                        viewModelTag4 = viewModel.buttonText3;
                    }
                    updateRegistration(6, viewModelTag4);


                    if (viewModelTag4 != null) {
                        // read viewModel.tag4.get()
                        viewModelTag4Get = viewModelTag4.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility2
                        viewModelVisibility2 = viewModel.buttonVisible1;
                    }
                    updateRegistration(7, viewModelVisibility2);


                    if (viewModelVisibility2 != null) {
                        // read viewModel.visibility2.get()
                        viewModelVisibility2Get = viewModelVisibility2.get();
                    }
            }
            // 0xd00 is bit 0x100 plus 0xc00, so buttonText4 is reread on its own change, a model
            // change or a full invalidation.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag5
                        viewModelTag5 = viewModel.buttonText4;
                    }
                    updateRegistration(8, viewModelTag5);


                    if (viewModelTag5 != null) {
                        // read viewModel.tag5.get()
                        viewModelTag5Get = viewModelTag5.get();
                    }
            }
            // 0xe00 is bit 0x200 plus 0xc00 and covers buttonText0, shown in fifthText.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag1
                        viewModelTag1 = viewModel.buttonText0;
                    }
                    updateRegistration(9, viewModelTag1);


                    if (viewModelTag1 != null) {
                        // read viewModel.tag1.get()
                        viewModelTag1Get = viewModelTag1.get();
                    }
            }
        }
        // Each write uses exactly the mask of the read that filled its local. A view is therefore
        // never given the null or 0 left in a local that was skipped this pass.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelTag4Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The int goes straight to setVisibility, so buttonVisible3 is expected to hold one of
            // View's visibility constants.
            this.firstText.setVisibility(viewModelVisibility4Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, viewModelTag3Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.secondText.setVisibility(viewModelVisibility3Get);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                // firstText is left without a click command; the four commands go to secondText
                // through fifthText in the order shown.
                ViewAdapter.onClickCommand(this.secondText, viewModelReturnProduct, false);
                ViewAdapter.onClickCommand(this.thirdText, viewModelConfirm, false);
                ViewAdapter.onClickCommand(this.fourthText, viewModelCovertToCod, false);
                ViewAdapter.onClickCommand(this.fifthText, viewModelTrack, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, viewModelTag2Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.thirdText.setVisibility(viewModelVisibility2Get);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // fourthText takes its label from buttonText4, the field watched in slot 8.
            TextViewBindingAdapter.setText(this.fourthText, viewModelTag5Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.fourthText.setVisibility(viewModelVisibility5Get);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // fifthText takes buttonText0, watched in slot 9.
            TextViewBindingAdapter.setText(this.fifthText, viewModelTag1Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The final write gives fifthText the visibility from buttonVisible0, read under the
            // same 0xc10 mask.
            this.fifthText.setVisibility(viewModelVisibility1Get);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility3
        flag 1 (0x2L): viewModel.tag2
        flag 2 (0x4L): viewModel.visibility4
        flag 3 (0x8L): viewModel.tag3
        flag 4 (0x10L): viewModel.visibility1
        flag 5 (0x20L): viewModel.visibility5
        flag 6 (0x40L): viewModel.tag4
        flag 7 (0x80L): viewModel.visibility2
        flag 8 (0x100L): viewModel.tag5
        flag 9 (0x200L): viewModel.tag1
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
