package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.cart.OrderSummaryViewModel;

public class OrderSummaryBindingImpl extends OrderSummaryBinding {

    /**
     * One include, toolbar_include, maps into slot 7 of the 19-slot bindings array under the root
     * at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {7},
            new int[] {R.layout.toolbar_include});
        // Id'd views go to slots 4 to 6 and 8 to 18; slots 2 and 3 hold the two price TextViews,
        // kept as mboundView2 and mboundView3 and set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 4);
        sViewsWithIds.put(R.id.error_lay, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.tv_place_order, 8);
        sViewsWithIds.put(R.id.tv_shipping_charges, 9);
        sViewsWithIds.put(R.id.rl_cod_charge, 10);
        sViewsWithIds.put(R.id.tv_cod_charge, 11);
        sViewsWithIds.put(R.id.tv_finalPrice, 12);
        sViewsWithIds.put(R.id.tv_margin_earn, 13);
        sViewsWithIds.put(R.id.tv_supplier, 14);
        sViewsWithIds.put(R.id.tv_pay_mode, 15);
        sViewsWithIds.put(R.id.ll_container, 16);
        sViewsWithIds.put(R.id.v_flag, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OrderSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 19 entries that the private constructor
        // distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 allows two observable slots: id 0 for the margin page field and id 1, which
        // onFieldChange routes to onChangeToolbar. Arguments follow the superclass parameter
        // order; for example, slot 16 is passed third, as llContainer.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (com.obvivex.view.ViewAnimator) bindings[1]
            );
        this.contentAnimator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass fills
        // both price texts and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both the 0xd and 0xc masks, so a full invalidation re-reads the
                // margin page and self and updates all three targets.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the toolbar binding counts here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Only id 4 is accepted; others return false.
        if (4 == variable) {
            setViewModel((OrderSummaryViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 satisfies both 0xd and 0xc, so a new view model refreshes both price texts and
            // the toolbar model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the margin page field registered in executeBindings and id 1 is the toolbar; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginPageEntityObservableField((android.databinding.ObservableField<com.obvivex.entity.MarginPageEntity>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginPageEntityObservableField(android.databinding.ObservableField<com.obvivex.entity.MarginPageEntity> ViewModelMarginPageEntityObservableField, int fieldId) {
        // Sets 0x1, which passes 0xd but not 0xc, so a new margin page value rewrites both price
        // texts without touching the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets 0x2, which matches neither mask in executeBindings, so this change rewrites no view
        // of this binding.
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
        // Snapshot and clear under the lock, so bits set concurrently during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.obvivex.entity.MarginPageEntity> viewModelMarginPageEntity = null;
        // Both prices default to 0.0f, so a missing view model, field or entity still yields a
        // text rather than null.
        float viewModelMarginPageEntityTotalPrice = 0.0f;
        float viewModelMarginPageEntityProductCharges = 0.0f;
        java.lang.String viewModelMarginPageEntityTotalPriceViewModelMarginPageEntityGetTotalPriceTvMboundView2Androi = null;
        java.lang.String viewModelMarginPageEntityProductChargesViewModelMarginPageEntityGetProductChargesJava = null;
        com.obvivex.ui.cart.OrderSummaryViewModel viewModel = mViewModel;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.obvivex.entity.MarginPageEntity viewModelMarginPageEntityGet = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginPage
                    viewModelMarginPageEntity = viewModel.marginPage;
                }
                // Re-points slot 0 at the field the current view model holds, so changes to it
                // reach onFieldChange with id 0.
                updateRegistration(0, viewModelMarginPageEntity);


                if (viewModelMarginPageEntity != null) {
                    // read viewModel.marginPageEntity.get()
                    viewModelMarginPageEntityGet = viewModelMarginPageEntity.get();
                }


                // Example: a total price of 250.5f and product charges of 99.0f become "250.5" and
                // "99.0" below; if the entity is null, both stay 0.0f and become "0.0".
                if (viewModelMarginPageEntityGet != null) {
                    // read viewModel.marginPageEntity.get().total_price
                    viewModelMarginPageEntityTotalPrice = viewModelMarginPageEntityGet.getTotal_price();
                    // read viewModel.marginPageEntity.get().product_charges
                    viewModelMarginPageEntityProductCharges = viewModelMarginPageEntityGet.getProduct_charges();
                }


                viewModelMarginPageEntityTotalPriceViewModelMarginPageEntityGetTotalPriceTvMboundView2Androi = java.lang.String.valueOf(viewModelMarginPageEntityTotalPrice);
                viewModelMarginPageEntityProductChargesViewModelMarginPageEntityGetProductChargesJava = java.lang.String.valueOf(viewModelMarginPageEntityProductCharges);


                viewModelMarginPageEntityTotalPriceViewModelMarginPageEntityGetTotalPriceTvMboundView2Androi = "\u20B9" + (viewModelMarginPageEntityTotalPriceViewModelMarginPageEntityGetTotalPriceTvMboundView2Androi);
                viewModelMarginPageEntityProductChargesViewModelMarginPageEntityGetProductChargesJava = "\u20B9" + (viewModelMarginPageEntityProductChargesViewModelMarginPageEntityGetProductChargesJava);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Self is read only for the view-model or invalidate-all bits (0xc), not for a
                // margin page change alone.
                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView2 (slot 2) shows the product charges and mboundView3 (slot 3) shows the
            // total price.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMarginPageEntityProductChargesViewModelMarginPageEntityGetProductChargesJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMarginPageEntityTotalPriceViewModelMarginPageEntityGetTotalPriceTvMboundView2Androi);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes null to the toolbar when no view model is set.
            this.toolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marginPageEntity
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
