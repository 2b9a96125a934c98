/*
 * Binds the order-placed screen, whose 25 mapped views are handed to the superclass as fields.
 * Only the included toolbar receives data: the view model's self model. Setting the view model, or
 * a toolbar callback, records a bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears the bits under the lock, and pushes the toolbar model only when the view-model or
 * invalidate-all bit is set. The toolbar binding's invalidation, pending state, lifecycle owner
 * and execution are all driven from here.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.cart.OrderPlacedViewModel;

public class OrderPlacedBindingImpl extends OrderPlacedBinding {

    /**
     * One include, toolbar_include, fills slot 5 of the 25-slot bindings array under the root at
     * slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {5},
            new int[] {R.layout.toolbar_include});
        // Each id'd view goes to a fixed slot from 2 to 24; the private constructor reads those
        // same slots when passing views to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 2);
        sViewsWithIds.put(R.id.error_lay, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_order_number, 7);
        sViewsWithIds.put(R.id.tv_product_charge_title, 8);
        sViewsWithIds.put(R.id.tv_product_charge_value, 9);
        sViewsWithIds.put(R.id.tv_shipping_charge_title, 10);
        sViewsWithIds.put(R.id.tv_ship_charge, 11);
        sViewsWithIds.put(R.id.tv_cod_title, 12);
        sViewsWithIds.put(R.id.tv_cod_value, 13);
        sViewsWithIds.put(R.id.tv_total_price_title, 14);
        sViewsWithIds.put(R.id.tv_total_price_value, 15);
        sViewsWithIds.put(R.id.tv_wemore_credit, 16);
        sViewsWithIds.put(R.id.tv_order_total_title, 17);
        sViewsWithIds.put(R.id.tv_order_total_value, 18);
        sViewsWithIds.put(R.id.tv_final_custom_price_title, 19);
        sViewsWithIds.put(R.id.tv_final_custom_price_value, 20);
        sViewsWithIds.put(R.id.tv_margin_earn, 21);
        sViewsWithIds.put(R.id.tv_supplier_title, 22);
        sViewsWithIds.put(R.id.tv_supplier_value, 23);
        sViewsWithIds.put(R.id.tv_online_value, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderPlacedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns the 25-entry array consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OrderPlacedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 12,
        // the tv_cod_title view, comes right after the toolbar at slot 5. Reordering either side
        // swaps which view each field refers to. The 1 allows one observable slot, id 0, which
        // onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.obvivex.view.ViewAnimator) bindings[1]
            );
        // contentAnimator is slot 1, stored by the superclass constructor above.
        this.contentAnimator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass binds the
        // toolbar even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidation pushes the toolbar model,
                // which is null if no view model is set yet.
                mDirtyFlags = 0x4L;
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
        // Pending work inside the included toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false.
        if (4 == variable) {
            setViewModel((OrderPlacedViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderPlacedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new view model always re-pushes its self model to
            // the toolbar on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar slot; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets 0x1, which the 0x6 mask in executeBindings ignores, so this change does not re-push
        // the toolbar model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set concurrently wait for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvivex.ui.cart.OrderPlacedViewModel viewModel = mViewModel;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;

        // With 0x2 or 0x4 the mask passes; with only 0x1 set, 0x1 & 0x6 is 0 and self is not read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        // Passes null when no view model is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        // Runs the toolbar's pending bindings in the same pass, after its model is set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
