/*
 * Keeps the cart layout in step with a CartViewModel. The cart entity's product charges and total
 * price become currency text, a boolean observable toggles codLabel, and the view model's self
 * reference feeds the included toolbar. Setters and observable callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears that mask under the lock, re-registers
 * the observables it reads, and writes only the views whose bits are set. The toolbar binding
 * shares invalidation, pending-work checks, the lifecycle owner and execution with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.cart.CartViewModel;

public class CartBindingImpl extends CartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots are mapped. The included toolbar fills slot 8 and sits under the
        // root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {8},
            new int[] {R.layout.toolbar_include});
        // Views found by id fill slots 5 to 7 and 9 to 17; slots 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 5);
        sViewsWithIds.put(R.id.error_lay, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.tv_process, 9);
        sViewsWithIds.put(R.id.radio_group, 10);
        sViewsWithIds.put(R.id.rb_online, 11);
        sViewsWithIds.put(R.id.rb_on_delivery, 12);
        sViewsWithIds.put(R.id.ll_prices, 13);
        sViewsWithIds.put(R.id.tv_shipping_charges, 14);
        sViewsWithIds.put(R.id.rl_cod_charge, 15);
        sViewsWithIds.put(R.id.tv_cod_charge, 16);
        sViewsWithIds.put(R.id.ll_container, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public CartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: the cart field, the boolean observable and the
        // toolbar. Slot 2, a tagged view, becomes codLabel, which executeBindings writes directly.
        super(bindingComponent, root, 3
            , (View) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (View) bindings[5]
            , (RadioGroup) bindings[10]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RelativeLayout) bindings[15]
            , (ToolbarBinding) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (com.obvivex.view.ViewAnimator) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // codLabel and the animator come from tagged slots, so their binding tags are cleared as
        // well.
        this.codLabel.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves state unchanged.
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. The cart text, label visibility and toolbar steps
            // all test it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartEntity((android.databinding.ObservableField<com.obvivex.entity.CartEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineOnly((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartEntity(android.databinding.ObservableField<com.obvivex.entity.CartEntity> ViewModelCartEntity, int fieldId) {
        // Only the whole-object notification (fieldId 0) sets a bit; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineOnly(android.databinding.ObservableBoolean ViewModelOnlineOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOnlineOnlyInt0VISIBLEInt8GONE = 0;
        com.obvivex.entity.CartEntity viewModelCartEntityGet = null;
        java.lang.String viewModelCartEntityPRODUCTAGESViewModelCartENTITYGetTOTALPRICE = null;
        com.obvivex.ui.cart.CartViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.obvivex.entity.CartEntity> viewModelCartEntity = null;
        java.lang.String viewModelCartEntityGetPRODUCTCHARGESViewModelCartENTITYGetPRODUCTCHARGES = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        android.databinding.ObservableBoolean viewModelOnlineOnly = null;

        // 0x1b is the union of the cart, boolean and toolbar-view-model masks below; with none of
        // those bits set, no view model field is read.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 means full refresh, a new view model or a change to the cart field.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cart
                        viewModelCartEntity = viewModel.cart;
                    }
                    updateRegistration(0, viewModelCartEntity);
                    if(viewModelCartEntity != null) {
                        // read viewModel.cartEntity.get()
                        viewModelCartEntityGet = viewModelCartEntity.get();
                    }

                    float viewModelCartEntityGetPRODUCTCHARGES = 0.0f;
                    float viewModelCartEntityGetTOTALPRICE = 0.0f;
                    if(viewModelCartEntityGet != null) {
                        // read viewModel.cartEntity.get().product_charges
                        viewModelCartEntityGetPRODUCTCHARGES = viewModelCartEntityGet.getProduct_charges();
                        // read viewModel.cartEntity.get().total_price
                        viewModelCartEntityGetTOTALPRICE = viewModelCartEntityGet.getTotal_price();
                    }
                    // read String.valueOf(viewModel.cartEntity.get().product_charges)
                    java.lang.String viewModelCartEntityGetPRODUCTCHARGESViewModelCartENTITYGetPRODUCTCHARGES1 = java.lang.String.valueOf(viewModelCartEntityGetPRODUCTCHARGES);
                    // read String.valueOf(viewModel.cartEntity.get().total_price)
                    java.lang.String viewModelCartEntityGetTOTALPRICE1 = java.lang.String.valueOf(viewModelCartEntityGetTOTALPRICE);
                    // read ("\u20b9") + (String.valueOf(viewModel.cartEntity.get().product_charges))
                    viewModelCartEntityGetPRODUCTCHARGESViewModelCartENTITYGetPRODUCTCHARGES = ("\u20b9") + (viewModelCartEntityGetPRODUCTCHARGESViewModelCartENTITYGetPRODUCTCHARGES1);
                    // read ("\u20b9") + (String.valueOf(viewModel.cartEntity.get().total_price))
                    viewModelCartEntityPRODUCTAGESViewModelCartENTITYGetTOTALPRICE = ("\u20b9") + (viewModelCartEntityGetTOTALPRICE1);
                }
                // 0x1a means full refresh, a new view model or a change to the boolean observable,
                // which is read from the view model's hasItems field.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasItems
                        viewModelOnlineOnly = viewModel.hasItems;
                    }
                    updateRegistration(1, viewModelOnlineOnly);

                    // A null observable counts as false, so codLabel ends up hidden.
                    boolean viewModelOnlineOnlyGet = false;
                    if (viewModelOnlineOnly != null) {
                        // read viewModel.onlineOnly.get()
                        viewModelOnlineOnlyGet = viewModelOnlineOnly.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelOnlineOnlyGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read viewModel.onlineOnly.get() ? View.VISIBLE : View.GONE
                    viewModelOnlineOnlyInt0VISIBLEInt8GONE = ((viewModelOnlineOnlyGet) ? (0) : (8));
                }
                // The self reference is read only on full refresh or a new view model.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        // Both price texts share the cart mask, so any cart change rewrites both.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCartEntityGetPRODUCTCHARGESViewModelCartENTITYGetPRODUCTCHARGES);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCartEntityPRODUCTAGESViewModelCartENTITYGetTOTALPRICE);
        }
        // The toolbar's view model is replaced on a full refresh or a new view model, even when
        // the new value is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so codLabel shows only while the observable is
        // true.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.codLabel.setVisibility(viewModelOnlineOnlyInt0VISIBLEInt8GONE);
        }
        // The toolbar's own pending bindings run after this binding's writes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
