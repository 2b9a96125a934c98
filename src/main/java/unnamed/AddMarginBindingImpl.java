/*
 * Binds the margin screen's views to an AddMarginViewModel. The constructor maps the inflated
 * hierarchy into 20 slots, passes most of them to the superclass, keeps four root-level views
 * itself and schedules a full bind. Setters and observable callbacks only OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads the view-model values they name, re-registers listeners on the observables it reads,
 * and writes prices, a click command and the toolbar view model to the views.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.view.ViewAnimator;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AddMarginBindingImpl extends ActivityAddMarginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the count passed to mapBindings, and the toolbar_include under the
        // root (slot 0) becomes the nested binding in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {9},
            new int[] {com.obvivex.R.layout.toolbar_include});
        // Views without binding expressions are found by id and put in these slots. Slots 0 to 5
        // and the include slot 9 are not listed, so mapBindings finds them through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.loading_lay, 6);
        sViewsWithIds.put(com.obvivex.R.id.error_lay, 7);
        sViewsWithIds.put(com.obvivex.R.id.empty_view, 8);
        sViewsWithIds.put(com.obvivex.R.id.tv_final_custom_price, 10);
        sViewsWithIds.put(com.obvivex.R.id.et_input, 11);
        sViewsWithIds.put(com.obvivex.R.id.tv_tips, 12);
        sViewsWithIds.put(com.obvivex.R.id.tv_you_earn, 13);
        sViewsWithIds.put(com.obvivex.R.id.tv_shipping_charges, 14);
        sViewsWithIds.put(com.obvivex.R.id.rl_cod_charge, 15);
        sViewsWithIds.put(com.obvivex.R.id.tv_cod_charge, 16);
        sViewsWithIds.put(com.obvivex.R.id.tv_supplier, 17);
        sViewsWithIds.put(com.obvivex.R.id.tv_pay_mode, 18);
        sViewsWithIds.put(com.obvivex.R.id.ll_container, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AddMarginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddMarginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, matching cases 0 to 2 in onFieldChange.
        // Each slot is cast to the type the superclass expects at that argument position, so these
        // indices must stay in step with the static maps.
        super(bindingComponent, root, 3
            , (View) bindings[8]
            , (View) bindings[7]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[19]
            , (View) bindings[6]
            , (RelativeLayout) bindings[15]
            , (ToolbarBinding) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ViewAnimator) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; textPrice and
        // animator come from the superclass constructor, so theirs can only be cleared after super
        // returns.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.textPrice.setTag(null);
        this.animator.setTag(null);
        // Stores this binding on the root so a binding lookup from the view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, because 0x10 alone suffices: every mask tested in
        // executeBindings (0x18, 0x19, 0x1a, 0x1b) contains it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work may sit in these flags or in the included toolbar binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4, the view model, belongs to this layout. Other ids return false and
        // change nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.cart.AddMarginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvivex.ui.cart.AddMarginViewModel ViewModel) {
        // Bit 0x8 is in every read mask, so any new view model, including null, causes all of its
        // values to be re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the firing observable was registered under: 0 for pageEntity, 1
        // for totalText, 2 for the toolbar binding. An unknown id returns false, so no rebind
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginPageEntityObservableField((android.databinding.ObservableField<com.obvivex.entity.MarginPageEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginPageEntityObservableField(android.databinding.ObservableField<com.obvivex.entity.MarginPageEntity> ViewModelMarginPageEntity, int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes, as
        // ObservableField.set does. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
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
                    // Bit 0x4 is in no mask in executeBindings, so a toolbar change only triggers
                    // a pass. The toolbar refreshes through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are snapshotted and cleared under the lock, a change arriving mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model, its observable or the entity is
        // null. In that case both prices show as ₹0.0.
        float viewModelMarginPageEntityTotalPrice = 0f;
        BindingCommand viewModelProceedCommand = null;
        android.databinding.ObservableField<com.obvivex.entity.MarginPageEntity> viewModelMarginPageEntity = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        com.obvivex.ui.cart.AddMarginViewModel viewModel = mViewModel;
        float viewModelMarginPageEntityProductCharges = 0f;
        com.obvivex.entity.MarginPageEntity viewModelMarginPageEntityGet = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel toolbarIncludeSelf = null;
        java.lang.String viewModelMarginPageEntityProductChargesJavaLangStringProductCharges = null;
        java.lang.String viewModelMarginPageEntityTotalPriceJavaLangStringTotalPrice = null;

        // 0x1b is every bit this method reacts to except the toolbar bit. Each write block below
        // uses the same mask as the read that fed it.
        if ((dirtyFlags & 0x1bL) != 0) {



                // proceedCommand and self are plain fields, so they are re-read only when the view
                // model is replaced (0x8) or on full invalidation (0x10).
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.proceedCommand
                    viewModelProceedCommand = viewModel.proceedCommand;
                    // read viewModel.self
                    toolbarIncludeSelf = viewModel.self;
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageEntity
                        viewModelMarginPageEntity = viewModel.pageEntity;
                    }
                    // Listens on the current observable as local id 0 and drops any earlier
                    // registration, so later set calls return through onFieldChange. A null
                    // observable only clears the registration.
                    updateRegistration(0, viewModelMarginPageEntity);


                    if (viewModelMarginPageEntity != null) {
                        // read viewModel.marginPageEntity.get()
                        viewModelMarginPageEntityGet = viewModelMarginPageEntity.get();
                    }


                    // Both prices are floats, so String.valueOf keeps a decimal and then ₹ is
                    // prefixed: 1200f shows as ₹1200.0 and 99.5f as ₹99.5.
                    if (viewModelMarginPageEntityGet != null) {
                        // read viewModel.marginPageEntity.get().total_price
                        viewModelMarginPageEntityTotalPrice = viewModelMarginPageEntityGet.getTotal_price();
                        // read viewModel.marginPageEntity.get().product_charges
                        viewModelMarginPageEntityProductCharges = viewModelMarginPageEntityGet.getProduct_charges();
                    }


                    // read String.valueOf(viewModel.marginPageEntity.get().total_price)
                    viewModelMarginPageEntityTotalPriceJavaLangStringTotalPrice = java.lang.String.valueOf(viewModelMarginPageEntityTotalPrice);
                    // read String.valueOf(viewModel.marginPageEntity.get().product_charges)
                    viewModelMarginPageEntityProductChargesJavaLangStringProductCharges = java.lang.String.valueOf(viewModelMarginPageEntityProductCharges);


                    // read Prepend(String.valueOf(viewModel.marginPageEntity.get().product_charges))::₹ + (String.valueOf(String.valueOf(viewModel.marginPageEntity.get().product_charges)))
                    viewModelMarginPageEntityProductChargesJavaLangStringProductCharges = "₹"+viewModelMarginPageEntityProductChargesJavaLangStringProductCharges;
                    // read Prepend(String.valueOf(viewModel.marginPageEntity.get().total_price))::₹ + (String.valueOf(String.valueOf(viewModel.marginPageEntity.get().total_price)))
                    viewModelMarginPageEntityTotalPriceJavaLangStringTotalPrice = "₹"+viewModelMarginPageEntityTotalPriceJavaLangStringTotalPrice;
            }
            // totalText is registered as local id 1. Its string, which may be null, goes unchanged
            // to mboundView1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalText
                        viewModelPrice = viewModel.totalText;
                    }
                    updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMarginPageEntityProductChargesJavaLangStringProductCharges);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMarginPageEntityTotalPriceJavaLangStringTotalPrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar gets the view model's self reference and textPrice clicks run
            // proceedCommand; both are null when the view model is null.
            this.includedLayout.setToolbarViewModel(toolbarIncludeSelf);
            ViewAdapter.onClickCommand(this.textPrice, viewModelProceedCommand, false);
        }
        // This runs last so the toolbar view model set just above reaches the toolbar's views in
        // this same pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marginPageEntity
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
