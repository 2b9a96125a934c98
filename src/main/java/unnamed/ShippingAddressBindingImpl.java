/*
 * Binds the address list screen to a ShippingAddressViewModel. It pushes a background color, a
 * text color, a visibility and three click commands into labels, and passes the view model's self
 * reference to the included toolbar binding. Three observable ints are registered as local ids 0,
 * 1 and 3, and the toolbar is id 2. Their change callbacks, setViewModel and invalidateAll only
 * set bits in mDirtyFlags under the lock. executeBindings then reads the values those bits name
 * and writes them.
 */
package unnamed;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.view.ViewAnimator;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ShippingAddressBindingImpl extends ShippingAddressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar_include under the root takes slot 8. Slots 1 to 4 are not in the id map, so
        // mapBindings finds them by layout tag.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {8},
            new int[] {com.obvivex.R.layout.toolbar_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.loading_lay, 5);
        sViewsWithIds.put(com.obvivex.R.id.error_lay, 6);
        sViewsWithIds.put(com.obvivex.R.id.empty_view, 7);
        sViewsWithIds.put(com.obvivex.R.id.et_search_input, 9);
        sViewsWithIds.put(com.obvivex.R.id.fl_bottom, 10);
        sViewsWithIds.put(com.obvivex.R.id.ll_two_button, 11);
        sViewsWithIds.put(com.obvivex.R.id.tv_empty_address, 12);
        sViewsWithIds.put(com.obvivex.R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShippingAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShippingAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local ids 0 to 3 in onFieldChange. Slots follow the base constructor's
        // parameter order, so slot 2 becomes mFirstLabel, 3 mSecondLabel, 4 mEmptyLabel and 1
        // mViewAnimator.
        super(bindingComponent, root, 4
            , (View) bindings[7]
            , (View) bindings[6]
            , (EditText) bindings[9]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (View) bindings[5]
            , (RecyclerView) bindings[13]
            , (ToolbarBinding) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            , (ViewAnimator) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views came through super, so their mapping tags are cleared only now.
        this.mFirstLabel.setTag(null);
        this.mSecondLabel.setTag(null);
        this.mEmptyLabel.setTag(null);
        this.mViewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask used in executeBindings (0x30, 0x31, 0x32, 0x38,
                // 0x3b), so it alone forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's flags or the toolbar binding's pending state makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false and leave state unchanged.
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.cart.ShippingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvivex.ui.cart.ShippingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside every read mask, so replacing the view model, even with null,
            // re-reads every value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 proceedBgColor, 1 proceedVisibility, 3
        // proceedTextColor, and 2 the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProcessVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelAddressTextColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressColor(android.databinding.ObservableInt ViewModelAddressColor, int fieldId) {
        // Field id 0 is the whole-value change an ObservableInt reports on set; other ids return
        // false without scheduling work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessVisibility(android.databinding.ObservableInt ViewModelProcessVisibility, int fieldId) {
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
                    // Bit 0x4 is in no mask below, so a toolbar change only triggers a pass, and
                    // executeBindingsOn refreshes the toolbar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressTextColor(android.databinding.ObservableInt ViewModelAddressTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock so that changes arriving mid-pass start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are written when the view model or an observable is null. Color 0 is
        // fully transparent and visibility 0 equals View.VISIBLE, so mEmptyLabel becomes visible.
        int viewModelAddressColorGet = 0;
        android.databinding.ObservableInt viewModelProcessVisibility = null;
        BindingCommand viewModelAddAddressCommand = null;
        int viewModelProcessVisibilityGet = 0;
        android.databinding.ObservableInt viewModelAddressTextColor = null;
        com.obvivex.ui.cart.ShippingAddressViewModel viewModel = mViewModel;
        BindingCommand viewModelProceedCommand = null;
        int viewModelAddressTextColorGet = 0;
        android.databinding.ObservableInt viewModelAddressColor = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel toolbarIncludeSelf = null;

        // 0x3b is all bits except the toolbar's 0x4. Each write block below reuses the mask of the
        // read that produced its value.
        if ((dirtyFlags & 0x3bL) != 0) {



                // The two commands and self are plain fields, re-read only when the view model
                // changes (0x10) or on full invalidation (0x20).
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.addAddressCommand
                    viewModelAddAddressCommand = viewModel.addAddressCommand;
                    // read viewModel.proceedCommand
                    viewModelProceedCommand = viewModel.proceedCommand;
                    // read viewModel.self
                    toolbarIncludeSelf = viewModel.self;
                }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proceedBgColor
                        viewModelAddressColor = viewModel.proceedBgColor;
                    }
                    // Tracks proceedBgColor as local id 0, replacing any earlier registration, so
                    // later sets come back through onFieldChange; a null observable only clears
                    // it.
                    updateRegistration(0, viewModelAddressColor);


                    if (viewModelAddressColor != null) {
                        // read viewModel.addressColor.get()
                        viewModelAddressColorGet = viewModelAddressColor.get();
                    }
            }
            // proceedVisibility is tracked as local id 1, and its value is later set directly as
            // mEmptyLabel's visibility.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proceedVisibility
                        viewModelProcessVisibility = viewModel.proceedVisibility;
                    }
                    updateRegistration(1, viewModelProcessVisibility);


                    if (viewModelProcessVisibility != null) {
                        // read viewModel.processVisibility.get()
                        viewModelProcessVisibilityGet = viewModelProcessVisibility.get();
                    }
            }
            // proceedTextColor uses local id 3 because id 2 already belongs to the toolbar.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proceedTextColor
                        viewModelAddressTextColor = viewModel.proceedTextColor;
                    }
                    updateRegistration(3, viewModelAddressTextColor);


                    if (viewModelAddressTextColor != null) {
                        // read viewModel.addressTextColor.get()
                        viewModelAddressTextColorGet = viewModelAddressTextColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The int goes straight to setTextColor, so it must be a packed ARGB color, not a
            // resource id.
            this.mSecondLabel.setTextColor(viewModelAddressTextColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mEmptyLabel.setVisibility(viewModelProcessVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mFirstLabel and mSecondLabel both run addAddressCommand and mEmptyLabel runs
            // proceedCommand. All are null when the view model is null.
            this.mToolbar.setToolbarViewModel(toolbarIncludeSelf);
            ViewAdapter.onClickCommand(this.mFirstLabel, viewModelAddAddressCommand, false);
            ViewAdapter.onClickCommand(this.mSecondLabel, viewModelAddAddressCommand, false);
            ViewAdapter.onClickCommand(this.mEmptyLabel, viewModelProceedCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The color int is wrapped in a drawable before being set as background. For example,
            // 0 yields a transparent background.
            ViewBindingAdapter.setBackground(this.mSecondLabel, Converters.convertColorToDrawable(viewModelAddressColorGet));
        }
        // This runs last so the toolbar view model set above reaches the toolbar's views in the
        // same pass.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressColor
        flag 1 (0x2L): viewModel.processVisibility
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.addressTextColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
