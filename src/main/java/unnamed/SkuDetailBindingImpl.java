/*
 * Binds a SkuViewModel to the SKU detail layout. It finds the views and included layouts once,
 * then copies view-model values into them whenever something marks them dirty. One long,
 * mDirtyFlags, holds the shared state: bits 0x1 to 0x8000 each stand for one observable field of
 * the view model (local slots 0 to 15), 0x10000 for a new view model and 0x20000 for a full
 * invalidation. Setters and onFieldChange only set bits and ask for a rebind; executeBindings
 * later takes and clears the bits under the object lock, reads the view model, re-registers
 * listeners and writes only the views whose bits are set. Nine included child bindings are
 * invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.entity.SkuEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.ui.sku.SkuViewModel;
import com.youth.banner.listener.OnBannerListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Views that the parent type exposes as fields arrive through the super call. Views used only by
 * this class are kept in the mboundViewN fields, named after their slot in the binding array.
 */
public class SkuDetailBindingImpl extends SkuDetailBinding  {

    /**
     * Tells mapBindings which slots of the 51-entry binding array hold included layouts. For those
     * slots it creates a child binding instead of storing a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression, so
     * mapBindings can still place them in the array that the private constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the length of the binding array. It must match the count passed to mapBindings in
        // the public constructor and must exceed the highest slot used below, which is 50.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The layout at slot 23 contains two includes whose child bindings go to slots 37 and 38.
        // The three arrays are parallel, so the name, slot and layout id at the same position
        // belong together.
        sIncludes.setIncludes(23, 
            new String[] {"item_more_comment", "divider_12_f5f5f5"},
            new int[] {37, 38},
            new int[] {com.obvivex.R.layout.item_more_comment,
                com.obvivex.R.layout.divider_12_f5f5f5});
        // The toolbar include inside slot 1 becomes the ToolbarBinding at slot 30.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_include"},
            new int[] {30},
            new int[] {com.obvivex.R.layout.toolbar_include});
        // Slot 5 holds six copies of the same divider layout, one each at slots 31 to 36, and each
        // copy gets its own DividerBinding.
        sIncludes.setIncludes(5, 
            new String[] {"divider_12_f5f5f5", "divider_12_f5f5f5", "divider_12_f5f5f5", "divider_12_f5f5f5", "divider_12_f5f5f5",
                "divider_12_f5f5f5"},
            new int[] {31, 32, 33, 34, 35,
                36},
            new int[] {com.obvivex.R.layout.divider_12_f5f5f5, com.obvivex.R.layout.divider_12_f5f5f5, com.obvivex.R.layout.divider_12_f5f5f5,
                com.obvivex.R.layout.divider_12_f5f5f5, com.obvivex.R.layout.divider_12_f5f5f5, com.obvivex.R.layout.divider_12_f5f5f5});
        // The views in this table are only looked up by id. The constructor hands them to super,
        // and executeBindings writes none of them through an mboundView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.loading_lay, 27);
        sViewsWithIds.put(com.obvivex.R.id.error_lay, 28);
        sViewsWithIds.put(com.obvivex.R.id.empty_view, 29);
        sViewsWithIds.put(com.obvivex.R.id.ll_bottom, 39);
        sViewsWithIds.put(com.obvivex.R.id.ll_header, 40);
        sViewsWithIds.put(com.obvivex.R.id.tv_rs, 41);
        sViewsWithIds.put(com.obvivex.R.id.tv_detail_title, 42);
        sViewsWithIds.put(com.obvivex.R.id.tv_desc, 43);
        sViewsWithIds.put(com.obvivex.R.id.size_RadioGroup, 44);
        sViewsWithIds.put(com.obvivex.R.id.ll_size_container, 45);
        sViewsWithIds.put(com.obvivex.R.id.tv_select_quantity, 46);
        sViewsWithIds.put(com.obvivex.R.id.snappingStepper, 47);
        sViewsWithIds.put(com.obvivex.R.id.tv_check_availabillity, 48);
        sViewsWithIds.put(com.obvivex.R.id.tv_discount, 49);
        sViewsWithIds.put(com.obvivex.R.id.cata_log_reviews, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the toolbar include. executeBindings gives it the view model's self
     * object, then runs its bindings at the end of each pass.
     */
    @Nullable
    private final ToolbarBinding mboundView30;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView16 and mboundView17 are the click targets for shareWhatsappCommand and
     * shareOthersCommand.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Container that holds the includes at slots 37 and 38. Its visibility follows the
     * commentsVisibility int.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Receives moreCommentsItemViewModel whenever the view model is replaced or everything is
     * invalidated.
     */
    @Nullable
    private final MoreCommentItemBinding mboundView37;
    @Nullable
    private final DividerBinding mboundView38;
    /**
     * Click target for supplierCommentsCommand. mboundView25 and mboundView26 below show
     * supplierNameText and supplierScore.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Click target for selectSizeCommand.
     */
    @NonNull
    private final com.obvivex.basiclib.widget.DrawableCenterTextView mboundView3;
    /**
     * The six divider bindings at slots 31 to 36 get no variable here. They are only invalidated,
     * checked, given the lifecycle owner and executed together with the other children.
     */
    @Nullable
    private final DividerBinding mboundView31;
    @Nullable
    private final DividerBinding mboundView32;
    @Nullable
    private final DividerBinding mboundView33;
    @Nullable
    private final DividerBinding mboundView34;
    @Nullable
    private final DividerBinding mboundView35;
    @Nullable
    private final DividerBinding mboundView36;
    /**
     * mboundView7 shows the entity's image string as text, with its visibility driven by
     * showURLObservable. mboundView8 shows the product name.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x20000. Each bit up to 0x20000 marks one input as changed, and the mask 0x3ffff in
     * executeBindings covers all 18 of them.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding array from the inflated root using the two static tables, then hands the
     * array to the private constructor.
     */
    public SkuDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the binding array. Shared views go to the parent type through super, and the
     * remaining views and child bindings go to the fields of this class.
     */
    private SkuDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding can register, one for each case in
        // onFieldChange. The remaining arguments pass views to the parent type by their position
        // in the array.
        super(bindingComponent, root, 16
            , (com.youth.banner.Banner) bindings[6]
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[0]
            , (com.obvivex.view.CatalogReviewsView) bindings[50]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[40]
            , (com.nex3z.flowlayout.FlowLayout) bindings[45]
            , (android.view.View) bindings[27]
            , (com.obvivex.basiclib.widget.MyRadioGroup) bindings[44]
            , (com.obvivex.widget.SnappingStepper) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (com.obvivex.basiclib.widget.DrawableCenterTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.obvivex.view.ViewAnimator) bindings[2]
            );
        // Clears the tag each view carried so mapBindings could find it. This leaves the view's
        // tag free for other use; it is done for each view that was located through a layout tag.
        this.banner.setTag(null);
        this.bottomSheet.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView30 = (ToolbarBinding) bindings[30];
        // Attaches the included binding to this one as its parent. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings call methods on all nine child
        // fields without a null check, so each of these slots must be filled.
        setContainedBinding(this.mboundView30);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView37 = (MoreCommentItemBinding) bindings[37];
        setContainedBinding(this.mboundView37);
        this.mboundView38 = (DividerBinding) bindings[38];
        setContainedBinding(this.mboundView38);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.obvivex.basiclib.widget.DrawableCenterTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (DividerBinding) bindings[31];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (DividerBinding) bindings[32];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (DividerBinding) bindings[33];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (DividerBinding) bindings[34];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (DividerBinding) bindings[35];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (DividerBinding) bindings[36];
        setContainedBinding(this.mboundView36);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shareOtherTxt.setTag(null);
        this.shareWhatsappTxt.setTag(null);
        this.shareWhatsappTxt2.setTag(null);
        this.shippingLabelText.setTag(null);
        this.shippingPriceText.setTag(null);
        this.skuNameText.setTag(null);
        this.supplierRatingText.setTag(null);
        this.supplierRatingText2.setTag(null);
        this.supplierScore.setTag(null);
        this.supplierScore2.setTag(null);
        this.supplierText.setTag(null);
        this.tvShipping.setTag(null);
        this.multiStateView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view even before
        // a view model is set. With a null model those views get the null or 0 defaults.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them. Bit 0x20000 is part of every mask in
     * executeBindings, so it alone already selects every section. The children are invalidated
     * next, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        mboundView38.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the nine children has work left. The
     * binding's own flags are read under the same lock that the setters and executeBindings use,
     * while the children are checked outside that lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 4, so a caller can tell that this layout has no such
     * variable. A value of the wrong type for id 4 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.sku.SkuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before raising bit 0x10000, which every section mask includes. The next
     * executeBindings therefore re-reads all sixteen observables from the new model and moves each
     * listener registration to them. notifyPropertyChanged(4) informs observers of this binding
     * itself.
     */
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.sku.SkuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included binding so the children follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. The slot numbers
     * are the ones executeBindings passes to updateRegistration, so slot n maps to flag bit 1 <<
     * n; for example slot 9 maps to 0x200. An unknown slot returns false, and only a true result
     * leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkuEntityObservable((ObservableField<SkuEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTotalShipPriceObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupplierName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDelivery((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryCocle((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDeliveryIcon((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((ObservableList<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectString((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowURLObservable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelObservableShipCharge((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelSupplierScore((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelDeliveryText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableTotalShipChargePrice((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowShipPriceObservable((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelCoreComments((ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelObservableShipChargePrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observable changed as a whole, which is how ObservableField reports
     * a set. Only then is bit 0x1 raised; any other id is ignored. The fifteen handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelSkuEntityObservable(ObservableField<SkuEntity> ViewModelSkuEntityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTotalShipPriceObservable(ObservableBoolean ViewModelShowTotalShipPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplierName(ObservableField<String> ViewModelSupplierName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelivery(ObservableInt ViewModelDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryCocle(ObservableInt ViewModelDeliveryCocle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryIcon(ObservableInt ViewModelDeliveryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes on the image list also arrive with field id 0. Adding, removing or replacing an
     * image therefore raises 0x40, and the next pass rebuilds the banner.
     */
    private boolean onChangeViewModelObservableList(ObservableList<String> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectString(ObservableField<String> ViewModelSelectString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowURLObservable(ObservableBoolean ViewModelShowURLObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableShipCharge(ObservableField<String> ViewModelObservableShipCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplierScore(ObservableField<String> ViewModelSupplierScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryText(ObservableField<String> ViewModelDeliveryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableTotalShipChargePrice(ObservableField<String> ViewModelObservableTotalShipChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShipPriceObservable(ObservableBoolean ViewModelShowShipPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoreComments(ObservableInt ViewModelCoreComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableShipChargePrice(ObservableField<String> ViewModelObservableShipChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits and clears them under the lock. A change that arrives while views are
     * being written then sets fresh bits and causes another pass instead of being lost. The method
     * then reads each dirty input from the view model, records the derived values in locals,
     * writes the matching views, and finally runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs on
        // another thread at the same time.
        SkuViewModel viewModel = mViewModel;
        OnBannerListener viewModelImageClickListener;
        BindingCommand viewModelCoreCommentsCommand;
        BindingCommand viewModelSelectSizeCommand;
        BindingCommand viewModelOnDetailClick;
        ToolbarViewModel viewModelToolbarViewModel;
        BindingCommand viewModelCopyDescriptionCommand;
        MoreCommentItemViewModel viewModelMoreCommentsItemViewModel;
        String viewModelObservableShipChargePriceGet;
        int viewModelCoreCommentsGet;
        String skuEntityDiscountPriceText;
        int showUrlVisibility;
        int totalShipPriceVisibility;
        String viewModelSupplierNameGet;
        BindingCommand viewModelShareWhatsappCommand;
        String viewModelSelectStringGet;
        String discountPercentageText;
        String dispatchedInText2;
        int viewModelDeliveryGet;
        String skuEntityImage;
        int viewModelDeliveryCocleGet;
        ObservableList<String> viewModelObservableList;
        int viewModelDeliveryIconGet;
        BindingCommand viewModelShareCommand;
        String dispatchedInText;
        int shipPriceVisibility;
        String priceWithCurrency;
        String viewModelObservableShipChargeGet;
        String viewModelSupplierScoreGet;
        String viewModelDeliveryTextGet;
        String viewModelObservableTotalShipChargePriceGet;
        String skuEntityProductName;
        int discountVisibility;

        // 0x3ffff covers every input bit. When none is set, the else branch at the end only gives
        // the locals default values, and no view is written, because every write below is guarded
        // by a mask.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each section mask is the field's own bit plus 0x30000, the model and invalidate
            // bits. A new model or invalidateAll therefore refreshes everything, while a single
            // field change refreshes only its own views. For example, an imageList change sets
            // 0x40, which matches this mask and the banner write but none of the other masks.
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    viewModelImageClickListener = viewModel.bannerClickListener;
                    viewModelObservableList = viewModel.imageList;
                } else {
                    viewModelImageClickListener = null;
                    viewModelObservableList = null;
                }
                // Runs even when the list is null, which drops any listener held from an earlier
                // model. When the list is present, the binding listens to it under slot 6.
                updateRegistration(6, viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelImageClickListener = null;
            }
            // These commands and helper objects are plain fields, not observables. They are
            // re-read only when the model is replaced or everything is invalidated, and they
            // become null when the model is null.
            if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                viewModelShareWhatsappCommand = viewModel.shareWhatsappCommand;
                viewModelShareCommand = viewModel.shareOthersCommand;
                viewModelCoreCommentsCommand = viewModel.supplierCommentsCommand;
                viewModelSelectSizeCommand = viewModel.selectSizeCommand;
                viewModelOnDetailClick = viewModel.detailCommand;
                viewModelToolbarViewModel = viewModel.self;
                viewModelCopyDescriptionCommand = viewModel.copyDescriptionCommand;
                viewModelMoreCommentsItemViewModel = viewModel.moreCommentsItemViewModel;
            } else {
                viewModelShareWhatsappCommand = null;
                viewModelShareCommand = null;
                viewModelCoreCommentsCommand = null;
                viewModelSelectSizeCommand = null;
                viewModelOnDetailClick = null;
                viewModelMoreCommentsItemViewModel = null;
                viewModelToolbarViewModel = null;
                viewModelCopyDescriptionCommand = null;
            }
            // Kept in a local because it decides both whether the entity is read and which of the
            // two branch bits is recorded below.
            long skuEntityFlags = dirtyFlags & 0x30001L;
            if (skuEntityFlags != 0) {
                ObservableField<SkuEntity> viewModelSkuEntityObservable;
                if (viewModel != null) {
                    viewModelSkuEntityObservable = viewModel.skuObservable;
                } else {
                    viewModelSkuEntityObservable = null;
                }
                // Slot 0 follows skuObservable itself, so setting a new SkuEntity raises 0x1.
                // Changes inside an existing entity are not observed by this binding.
                updateRegistration(0, viewModelSkuEntityObservable);
                SkuEntity skuEntity;
                if (viewModelSkuEntityObservable != null) {
                    skuEntity = viewModelSkuEntityObservable.get();
                } else {
                    skuEntity = null;
                }
                // Without an entity, the discount is 0.0F and every string is null. hasDiscount is
                // then false and the discount views are hidden.
                float skuEntityDiscount;
                String skuEntityDispatch;
                String skuEntityDiscountPrice;
                String skuEntityPrice;
                if (skuEntity != null) {
                    skuEntityDiscount = skuEntity.getDiscount();
                    skuEntityProductName = skuEntity.getProduct_name();
                    skuEntityDispatch = skuEntity.getDispatch();
                    skuEntityDiscountPrice = skuEntity.getDiscount_price();
                    skuEntityImage = skuEntity.getImage();
                    skuEntityPrice = skuEntity.getPrice();
                } else {
                    skuEntityPrice = null;
                    skuEntityDiscount = 0.0F;
                    skuEntityProductName = null;
                    skuEntityDispatch = null;
                    skuEntityDiscountPrice = null;
                    skuEntityImage = null;
                }
                // String.valueOf on the float gives its decimal text, so 12.5F becomes "12.5".
                // format_percentage then receives that text as its argument.
                String skuEntityDiscountText = String.valueOf(skuEntityDiscount);
                // Only a strictly positive discount counts. A discount of 0.0F or a negative value
                // hides both the percentage text and the price with currency.
                boolean hasDiscount = skuEntityDiscount > 0.0F;
                // Both dispatch strings use the same format resource and argument, each resolved
                // through a different view's resources. The first is shown in mboundView15 and the
                // second in shareWhatsappTxt2.
                dispatchedInText = mboundView15.getResources().getString(com.obvivex.R.string.dispatched_in, skuEntityDispatch);
                dispatchedInText2 = this.shareWhatsappTxt2.getResources().getString(com.obvivex.R.string.dispatched_in, skuEntityDispatch);
                skuEntityDiscountPriceText = String.valueOf(skuEntityDiscountPrice);
                String skuEntityPriceText = String.valueOf(skuEntityPrice);
                // Records in the local copy which way the discount test went: 0x2000000 for a
                // discount and 0x1000000 for none. mDirtyFlags is not changed.
                if (skuEntityFlags != 0) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                discountPercentageText = this.shippingPriceText.getResources().getString(com.obvivex.R.string.format_percentage, skuEntityDiscountText);
                // shippingPriceText and supplierRatingText share this value, so the percentage and
                // the price with currency appear or disappear together.
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                // Puts the rupee sign in front of the price text, so a price of "499" is shown as
                // the rupee sign followed by 499.
                priceWithCurrency = "\u20b9" + skuEntityPriceText;
            } else {
                // Defaults used when no entity bit is set. The text and visibility writes in the
                // 0x30001 block are skipped in that case, so these values never reach a view.
                discountPercentageText = null;
                priceWithCurrency = null;
                discountVisibility = View.VISIBLE;
                skuEntityDiscountPriceText = null;
                skuEntityProductName = null;
                dispatchedInText2 = null;
                skuEntityImage = null;
                dispatchedInText = null;
            }
            // The ship-price, total-ship-price and URL sections follow the same pattern: a false
            // or missing ObservableBoolean gives View.GONE, and true gives View.VISIBLE.
            long showTotalShipPriceFlags = dirtyFlags & 0x30002L;
            if (showTotalShipPriceFlags != 0) {
                ObservableBoolean viewModelShowTotalShipPriceObservable;
                if (viewModel != null) {
                    viewModelShowTotalShipPriceObservable = viewModel.shippingDiscounted;
                } else {
                    viewModelShowTotalShipPriceObservable = null;
                }
                updateRegistration(1, viewModelShowTotalShipPriceObservable);
                boolean showTotalShipPrice;
                if (viewModelShowTotalShipPriceObservable != null) {
                    showTotalShipPrice = viewModelShowTotalShipPriceObservable.get();
                } else {
                    showTotalShipPrice = false;
                }
                // Chooses which branch bit is added to the local copy: 0x80000 when the total
                // shipping price is shown, 0x40000 when it is hidden.
                if (showTotalShipPriceFlags != 0) {
                    if (showTotalShipPrice) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (showTotalShipPrice) {
                    totalShipPriceVisibility = View.VISIBLE;
                } else {
                    totalShipPriceVisibility = View.GONE;
                }
            } else {
                // Default for when neither bit 0x2 nor a model bit is set. The tvShipping
                // visibility write is skipped in that case.
                totalShipPriceVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> viewModelSupplierName;
                if (viewModel != null) {
                    viewModelSupplierName = viewModel.supplierNameText;
                } else {
                    viewModelSupplierName = null;
                }
                updateRegistration(2, viewModelSupplierName);
                if (viewModelSupplierName != null) {
                    viewModelSupplierNameGet = viewModelSupplierName.get();
                } else {
                    viewModelSupplierNameGet = null;
                }
            } else {
                viewModelSupplierNameGet = null;
            }
            // deliveryVisibility is an int passed straight to setVisibility, so it must hold one
            // of the View visibility constants. With no model it is 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableInt viewModelDelivery;
                if (viewModel != null) {
                    viewModelDelivery = viewModel.deliveryVisibility;
                } else {
                    viewModelDelivery = null;
                }
                updateRegistration(3, viewModelDelivery);
                if (viewModelDelivery != null) {
                    viewModelDeliveryGet = viewModelDelivery.get();
                } else {
                    viewModelDeliveryGet = 0;
                }
            } else {
                viewModelDeliveryGet = 0;
            }
            // The colour int goes to setTextColor unchanged. Without a model it is 0, which
            // setTextColor treats as a fully transparent colour.
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableInt viewModelDeliveryCocle;
                if (viewModel != null) {
                    viewModelDeliveryCocle = viewModel.deliveryTextColor;
                } else {
                    viewModelDeliveryCocle = null;
                }
                updateRegistration(4, viewModelDeliveryCocle);
                if (viewModelDeliveryCocle != null) {
                    viewModelDeliveryCocleGet = viewModelDeliveryCocle.get();
                } else {
                    viewModelDeliveryCocleGet = 0;
                }
            } else {
                viewModelDeliveryCocleGet = 0;
            }
            // The icon int is handed to ViewBindingAdapter2.setleftDrawable for shareOtherTxt; 0
            // is passed when there is no model.
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableInt viewModelDeliveryIcon;
                if (viewModel != null) {
                    viewModelDeliveryIcon = viewModel.deliveryIcon;
                } else {
                    viewModelDeliveryIcon = null;
                }
                updateRegistration(5, viewModelDeliveryIcon);
                if (viewModelDeliveryIcon != null) {
                    viewModelDeliveryIconGet = viewModelDeliveryIcon.get();
                } else {
                    viewModelDeliveryIconGet = 0;
                }
            } else {
                viewModelDeliveryIconGet = 0;
            }
            // selectedSize is shown in supplierText. Only the write blocks at the end of this
            // method decide which view receives each input.
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<String> viewModelSelectString;
                if (viewModel != null) {
                    viewModelSelectString = viewModel.selectedSize;
                } else {
                    viewModelSelectString = null;
                }
                updateRegistration(7, viewModelSelectString);
                if (viewModelSelectString != null) {
                    viewModelSelectStringGet = viewModelSelectString.get();
                } else {
                    viewModelSelectStringGet = null;
                }
            } else {
                viewModelSelectStringGet = null;
            }
            // A missing observable counts as false here, so setViewModel(null) hides mboundView7
            // instead of keeping its last visibility.
            long showUrlFlags = dirtyFlags & 0x30100L;
            if (showUrlFlags != 0) {
                ObservableBoolean viewModelShowURLObservable;
                if (viewModel != null) {
                    viewModelShowURLObservable = viewModel.showURLObservable;
                } else {
                    viewModelShowURLObservable = null;
                }
                updateRegistration(8, viewModelShowURLObservable);
                boolean showUrl;
                if (viewModelShowURLObservable != null) {
                    showUrl = viewModelShowURLObservable.get();
                } else {
                    showUrl = false;
                }
                if (showUrlFlags != 0) {
                    if (showUrl) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (showUrl) {
                    showUrlVisibility = View.VISIBLE;
                } else {
                    showUrlVisibility = View.GONE;
                }
            } else {
                showUrlVisibility = View.VISIBLE;
            }
            // shippingLabel feeds the supplierScore view below, and supplierScore from the model
            // feeds mboundView26 instead.
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelObservableShipCharge;
                if (viewModel != null) {
                    viewModelObservableShipCharge = viewModel.shippingLabel;
                } else {
                    viewModelObservableShipCharge = null;
                }
                updateRegistration(9, viewModelObservableShipCharge);
                if (viewModelObservableShipCharge != null) {
                    viewModelObservableShipChargeGet = viewModelObservableShipCharge.get();
                } else {
                    viewModelObservableShipChargeGet = null;
                }
            } else {
                viewModelObservableShipChargeGet = null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> viewModelSupplierScore;
                if (viewModel != null) {
                    viewModelSupplierScore = viewModel.supplierScore;
                } else {
                    viewModelSupplierScore = null;
                }
                updateRegistration(10, viewModelSupplierScore);
                if (viewModelSupplierScore != null) {
                    viewModelSupplierScoreGet = viewModelSupplierScore.get();
                } else {
                    viewModelSupplierScoreGet = null;
                }
            } else {
                viewModelSupplierScoreGet = null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<String> viewModelDeliveryText;
                if (viewModel != null) {
                    viewModelDeliveryText = viewModel.deliveryMessage;
                } else {
                    viewModelDeliveryText = null;
                }
                updateRegistration(11, viewModelDeliveryText);
                if (viewModelDeliveryText != null) {
                    viewModelDeliveryTextGet = viewModelDeliveryText.get();
                } else {
                    viewModelDeliveryTextGet = null;
                }
            } else {
                viewModelDeliveryTextGet = null;
            }
            // totalShippingCharge becomes the text of tvShipping. Its visibility is decided
            // separately under bit 0x2 from shippingDiscounted.
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<String> viewModelObservableTotalShipChargePrice;
                if (viewModel != null) {
                    viewModelObservableTotalShipChargePrice = viewModel.totalShippingCharge;
                } else {
                    viewModelObservableTotalShipChargePrice = null;
                }
                updateRegistration(12, viewModelObservableTotalShipChargePrice);
                if (viewModelObservableTotalShipChargePrice != null) {
                    viewModelObservableTotalShipChargePriceGet = viewModelObservableTotalShipChargePrice.get();
                } else {
                    viewModelObservableTotalShipChargePriceGet = null;
                }
            } else {
                viewModelObservableTotalShipChargePriceGet = null;
            }
            // Chooses between 0x800000 and 0x400000 in the local copy and yields the visibility of
            // supplierScore2.
            long showShipPriceFlags = dirtyFlags & 0x32000L;
            if (showShipPriceFlags != 0) {
                ObservableBoolean viewModelShowShipPriceObservable;
                if (viewModel != null) {
                    viewModelShowShipPriceObservable = viewModel.shippingChargeVisible;
                } else {
                    viewModelShowShipPriceObservable = null;
                }
                updateRegistration(13, viewModelShowShipPriceObservable);
                boolean showShipPrice;
                if (viewModelShowShipPriceObservable != null) {
                    showShipPrice = viewModelShowShipPriceObservable.get();
                } else {
                    showShipPrice = false;
                }
                if (showShipPriceFlags != 0) {
                    if (showShipPrice) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (showShipPrice) {
                    shipPriceVisibility = View.VISIBLE;
                } else {
                    shipPriceVisibility = View.GONE;
                }
            } else {
                shipPriceVisibility = View.VISIBLE;
            }
            // commentsVisibility sets the visibility of mboundView23, the container that holds the
            // more-comments and divider includes.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableInt viewModelCoreComments;
                if (viewModel != null) {
                    viewModelCoreComments = viewModel.commentsVisibility;
                } else {
                    viewModelCoreComments = null;
                }
                updateRegistration(14, viewModelCoreComments);
                if (viewModelCoreComments != null) {
                    viewModelCoreCommentsGet = viewModelCoreComments.get();
                } else {
                    viewModelCoreCommentsGet = 0;
                }
            } else {
                viewModelCoreCommentsGet = 0;
            }
            // shippingCharge is written to supplierScore2. That view's visibility comes separately
            // from shippingChargeVisible under bit 0x2000.
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> viewModelObservableShipChargePrice;
                if (viewModel != null) {
                    viewModelObservableShipChargePrice = viewModel.shippingCharge;
                } else {
                    viewModelObservableShipChargePrice = null;
                }
                updateRegistration(15, viewModelObservableShipChargePrice);
                if (viewModelObservableShipChargePrice != null) {
                    viewModelObservableShipChargePriceGet = viewModelObservableShipChargePrice.get();
                } else {
                    viewModelObservableShipChargePriceGet = null;
                }
            } else {
                viewModelObservableShipChargePriceGet = null;
            }
        } else {
            // No input bit is set. The locals get defaults only because Java requires them to be
            // assigned before the guarded reads below, and every view write is masked off.
            viewModelObservableList = null;
            viewModelShareWhatsappCommand = null;
            viewModelShareCommand = null;
            dispatchedInText = null;
            skuEntityImage = null;
            skuEntityProductName = null;
            viewModelCoreCommentsCommand = null;
            viewModelSelectSizeCommand = null;
            viewModelOnDetailClick = null;
            viewModelMoreCommentsItemViewModel = null;
            viewModelImageClickListener = null;
            viewModelToolbarViewModel = null;
            viewModelCopyDescriptionCommand = null;
            dispatchedInText2 = null;
            discountPercentageText = null;
            discountVisibility = View.VISIBLE;
            skuEntityDiscountPriceText = null;
            priceWithCurrency = null;
            viewModelCoreCommentsGet = 0;
            viewModelSupplierNameGet = null;
            viewModelSupplierScoreGet = null;
            showUrlVisibility = View.VISIBLE;
            viewModelDeliveryTextGet = null;
            viewModelDeliveryCocleGet = 0;
            viewModelDeliveryGet = 0;
            viewModelDeliveryIconGet = 0;
            viewModelObservableShipChargeGet = null;
            viewModelObservableShipChargePriceGet = null;
            shipPriceVisibility = View.VISIBLE;
            viewModelSelectStringGet = null;
            viewModelObservableTotalShipChargePriceGet = null;
            totalShipPriceVisibility = View.VISIBLE;
        }
        // The writes run in a fixed order after all the reads. Each write is guarded by the same
        // mask that chose its value, so a view is touched only when one of its inputs or the model
        // changed.
        if ((dirtyFlags & 0x30040L) != 0) {
            // Passes the image list and the click listener together. With a null model both are
            // null.
            BannerBindingAdapters.setBannerImages(this.banner, viewModelObservableList, viewModelImageClickListener);
        }
        // Attaches each click command with false as the last argument. supplierRatingText2
        // receives the same share command as mboundView17.
        if ((dirtyFlags & 0x30000L) != 0) {
            // Setting the toolbar's view model here, before executeBindingsOn runs below, lets the
            // included toolbar apply it in this same pass.
            this.mboundView30.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelShareWhatsappCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelShareCommand, false);
            this.mboundView37.setViewModel(viewModelMoreCommentsItemViewModel);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelCoreCommentsCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectSizeCommand, false);
            ViewAdapter.onClickCommand(this.shareWhatsappTxt, viewModelCopyDescriptionCommand, false);
            ViewAdapter.onClickCommand(this.shippingLabelText, viewModelOnDetailClick, false);
            ViewAdapter.onClickCommand(this.supplierRatingText2, viewModelShareCommand, false);
        }
        // One entity change rewrites all nine writes in this block. mboundView7 gets the image
        // string as its text, while its visibility is set separately under the showURL bit.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, dispatchedInText);
            TextViewBindingAdapter.setText(this.mboundView7, skuEntityImage);
            TextViewBindingAdapter.setText(this.mboundView8, skuEntityProductName);
            TextViewBindingAdapter.setText(this.shareWhatsappTxt2, dispatchedInText2);
            TextViewBindingAdapter.setText(this.shippingPriceText, discountPercentageText);
            this.shippingPriceText.setVisibility(discountVisibility);
            // skuNameText shows the discount price text; the product name goes to mboundView8
            // instead.
            TextViewBindingAdapter.setText(this.skuNameText, skuEntityDiscountPriceText);
            TextViewBindingAdapter.setText(this.supplierRatingText, priceWithCurrency);
            this.supplierRatingText.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.mboundView23.setVisibility(viewModelCoreCommentsGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelSupplierNameGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelSupplierScoreGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.mboundView7.setVisibility(showUrlVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // shareOtherTxt takes four inputs: text, colour, visibility and icon. Each has its own
            // bit, so a single change rewrites only that property.
            TextViewBindingAdapter.setText(this.shareOtherTxt, viewModelDeliveryTextGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.shareOtherTxt.setTextColor(viewModelDeliveryCocleGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.shareOtherTxt.setVisibility(viewModelDeliveryGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            ViewBindingAdapter2.setleftDrawable(this.shareOtherTxt, viewModelDeliveryIconGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.supplierScore, viewModelObservableShipChargeGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.supplierScore2, viewModelObservableShipChargePriceGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.supplierScore2.setVisibility(shipPriceVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.supplierText, viewModelSelectStringGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.tvShipping, viewModelObservableTotalShipChargePriceGet);
        }
        // The visibility comes from shippingDiscounted, so tvShipping's text and its visibility
        // change under separate bits.
        if ((dirtyFlags & 0x30002L) != 0) {
            this.tvShipping.setVisibility(totalShipPriceVisibility);
        }
        // The included bindings run last, after their variables were set above, so each child
        // applies its own pending changes in the same pass as this binding.
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
        executeBindingsOn(mboundView38);
    }
}
