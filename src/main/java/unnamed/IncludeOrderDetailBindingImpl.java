/*
 * Fills an order summary block from an OrderInfoItemViewModel: an order number, a copy button, an
 * item count, five money amounts and the visibility of one row. setViewModel and the five
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * the bits, re-reads only the model parts whose bits are set, re-registers observables in slots 0
 * to 4, and pushes text, click and visibility to the views. The bits are 0x1 codVisibility, 0x2
 * orderCharge, 0x4 itemsLabel, 0x8 moneyLabel, 0x10 orderNumber, 0x20 the model itself and 0x40 a
 * full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class IncludeOrderDetailBindingImpl extends IncludeOrderDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Begins with all bits set, but the constructor's invalidateAll overwrites it with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 10 views into bindings[0..9], which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IncludeOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each onFieldChange case.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every mask in executeBindings, so a full invalidation refreshes
                // every view.
                mDirtyFlags = 0x40L;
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
        // 4 is also the id setViewModel announces; any other id returns false.
        if (4 == variableId) {
            setViewModel((OrderInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderInfoItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new model redraws everything and moves all five
            // registrations onto its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call that placed that observable there,
        // so a change in slot n sets bit 1<<n. For example, slot 3 (moneyLabel) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCodCharges((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOrderCharge((android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderChargeBean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCodCharges(android.databinding.ObservableInt ViewModelShowCodCharges, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false. The four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCharge(android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderChargeBean> ViewModelOrderCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableField<java.lang.String> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(android.databinding.ObservableField<java.lang.String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking the bits and clearing them under the lock lets a change that arrives mid-pass
            // set new bits and schedule another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // Every local starts at null or zero, so a null model or observable leaves the views with
        // null text, visibility 0 and amounts of 0 or 0.0.
        int viewModelShowCodChargesGet = 0;
        android.databinding.ObservableInt viewModelShowCodCharges = null;
        android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderChargeBean> viewModelOrderCharge1 = null;
        com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderChargeBean viewModelOrderCharge = null;
        double viewModelOrderChargeTotalCost = 0;
        int viewModelOrderChargeCodCharge = 0;
        int viewModelOrderChargeActualShipCharge = 0;
        int viewModelOrderChargeActualTotalCost = 0;
        double viewModelOrderChargeProductCharge = 0;
        int viewModelOrderChargeCount = 0;
        android.databinding.ObservableField<java.lang.String> viewModelItems = null;
        java.lang.String viewModelItemsGetString = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGetString = null;
        java.lang.String viewModelMoneyGetStringViewModelOrderChargeActualTotalCost = null;
        java.lang.String viewModelMoneyGetStringViewModelOrderChargeProductCharge = null;
        java.lang.String viewModelMoneyGetStringViewModelOrderChargeCodCharge = null;
        java.lang.String viewModelMoneyGetStringViewModelOrderChargeTotalCost = null;
        java.lang.String viewModelMoneyGetStringViewModelOrderChargeActualShipCharge = null;
        BindingCommand viewModelCopyOrderNumberCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNumber = null;
        java.lang.String viewModelOrderNumberGet = null;
        OrderInfoItemViewModel viewModel = this.viewModel;

        // 0x61 covers codVisibility, the model or a full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCodCharges
                    viewModelShowCodCharges = viewModel.codVisibility;
                }
                // The observable read here is viewModel.codVisibility, despite the name in the
                // note above.
                updateRegistration(0, viewModelShowCodCharges);


                if (viewModelShowCodCharges != null) {
                    // read viewModel.showCodCharges.get()
                    viewModelShowCodChargesGet = viewModelShowCodCharges.get();
                }
        }
        // 0x6e joins every input that depends on the charge bean: the bean itself, the items label
        // and the money label, plus the model and full invalidation. The two inner masks then
        // limit which bean fields are read.
        if ((dirtyFlags & 0x6eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderCharge
                    viewModelOrderCharge1 = viewModel.orderCharge;
                }
                updateRegistration(1, viewModelOrderCharge1);


                if (viewModelOrderCharge1 != null) {
                    // read viewModel.orderCharge.get()
                    viewModelOrderCharge = viewModelOrderCharge1.get();
                }


                // Only the money texts need these amounts (mask 0x6a), so a change to the items
                // label alone (0x4) skips these reads. total_cost and product_charge are doubles;
                // the other three are ints.
                if ((dirtyFlags & 0x6aL) != 0 && viewModelOrderCharge != null) {
                    // read viewModel.orderCharge.get().total_cost
                    viewModelOrderChargeTotalCost = viewModelOrderCharge.getTotal_cost();
                    // read viewModel.orderCharge.get().cod_charge
                    viewModelOrderChargeCodCharge = viewModelOrderCharge.getCod_charge();
                    // read viewModel.orderCharge.get().actual_ship_charge
                    viewModelOrderChargeActualShipCharge = viewModelOrderCharge.getActual_ship_charge();
                    // read viewModel.orderCharge.get().actual_total_cost
                    viewModelOrderChargeActualTotalCost = viewModelOrderCharge.getActual_total_cost();
                    // read viewModel.orderCharge.get().product_charge
                    viewModelOrderChargeProductCharge = viewModelOrderCharge.getProduct_charge();
                }
                // count is needed only for the items text, hence 0x66: the bean, the items label,
                // the model or a full invalidation.
                if ((dirtyFlags & 0x66L) != 0 && viewModelOrderCharge != null) {
                    // read viewModel.orderCharge.get().count
                    viewModelOrderChargeCount = viewModelOrderCharge.getCount();
                }
        }
        if ((dirtyFlags & 0x66L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.itemsLabel;
                }
                // The text puts the count before the label: count 3 with label " items" gives "3
                // items". With no bean, the count stays 0.
                updateRegistration(2, viewModelItems);


                // read viewModel.orderCharge.get().count + viewModel.items.get()
                viewModelItemsGetString = viewModelOrderChargeCount + (viewModelItems != null ? viewModelItems.get() : null);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.moneyLabel;
                }
                // Registers slot 3 before the label is read, so later label changes set 0x8 and
                // rebuild all five money texts.
                updateRegistration(3, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    viewModelMoneyGetString = viewModelMoney.get();
                }


            // Label first, then amount, using Java string conversion. With label "$",
            // product_charge 12.5 prints "$12.5", a whole double 12.0 prints "$12.0", and the int
            // actual_ship_charge 5 prints "$5".
            viewModelMoneyGetStringViewModelOrderChargeActualTotalCost = viewModelMoneyGetString + viewModelOrderChargeActualTotalCost;
            viewModelMoneyGetStringViewModelOrderChargeProductCharge = viewModelMoneyGetString + viewModelOrderChargeProductCharge;
            viewModelMoneyGetStringViewModelOrderChargeCodCharge = viewModelMoneyGetString + viewModelOrderChargeCodCharge;
            viewModelMoneyGetStringViewModelOrderChargeTotalCost = viewModelMoneyGetString + viewModelOrderChargeTotalCost;
            viewModelMoneyGetStringViewModelOrderChargeActualShipCharge = viewModelMoneyGetString + viewModelOrderChargeActualShipCharge;
        }
        // The copy command is a plain field, not an observable, so it is refreshed only when the
        // model changes or on a full invalidation (0x60).
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.copyOrderNumberCommand
                    viewModelCopyOrderNumberCommand = viewModel.copyOrderNumberCommand;
                }
        }
        // 0x70 covers the orderNumber observable, the model or a full invalidation.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                }
                updateRegistration(4, viewModelOrderNumber);


                if (viewModelOrderNumber != null) {
                    // read viewModel.orderNumber.get()
                    viewModelOrderNumberGet = viewModelOrderNumber.get();
                }
        }
        // Views are written only after all reads, and each write is guarded by the same mask that
        // built its value.
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderNumberGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Binds the copy command to clicks on the image view; a null model leaves the command
            // null.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCopyOrderNumberCommand, false);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemsGetString);
        }
        // The views map as follows: mboundView4 product charge, mboundView5 actual ship charge,
        // mboundView7 cod charge, mboundView8 total cost and mboundView9 actual total cost.
        if ((dirtyFlags & 0x6aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMoneyGetStringViewModelOrderChargeProductCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMoneyGetStringViewModelOrderChargeActualShipCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMoneyGetStringViewModelOrderChargeCodCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMoneyGetStringViewModelOrderChargeTotalCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMoneyGetStringViewModelOrderChargeActualTotalCost);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Only the LinearLayout mboundView6 is toggled. The int from codVisibility reaches
            // setVisibility unchanged, so it must hold a View visibility constant such as
            // View.VISIBLE or View.GONE.
            this.mboundView6.setVisibility(viewModelShowCodChargesGet);
        }
    }
}
