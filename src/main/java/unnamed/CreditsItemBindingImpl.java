/*
 * Keeps a credits row in step with a ResellerItemViewModel: its bean observable fills the image,
 * order time and order number, and its amountText observable fills moneyText. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, re-registers listeners on the observables the current view model holds, and
 * writes only the views whose bits are set. Bit 0x1 marks the bean, 0x2 the amount, 0x4 a new view
 * model and 0x8 a full refresh.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class CreditsItemBindingImpl extends CreditsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final RoundedImageView productImage;
    @NonNull
    private final TextView orderTimeText;

    public CreditsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreditsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the bean observable, 1 for amountText; array positions 2 and
        // 3 become the public text views held by the base class.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (RoundedImageView) bindings[1];
        this.productImage.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[4];
        this.orderTimeText.setTag(null);
        this.moneyText.setTag(null);
        this.orderNumberText.setTag(null);
        // setRootTag lets later bind calls on root return this binding; invalidateAll comes last
        // so the refresh it schedules starts with every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: 0x8 lies in both masks 0xd and 0xe used by
                // executeBindings, so this one bit refreshes every view on the next pass.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setViewModel((ResellerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResellerItemViewModel ViewModel) {
        // Bit 0x4 is in both masks, so a new or null view model makes executeBindings move both
        // registrations and reread both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings; returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSonBean((android.databinding.ObservableField<com.obvivex.entity.ResellerListEntity.SonBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSonBean(android.databinding.ObservableField<com.obvivex.entity.ResellerListEntity.SonBean> ViewModelSonBean, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its whole value is set, marks the
        // bean dirty; other ids return false and request nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock the setters use, so a change arriving while
        // views are written sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        java.lang.String viewModelSonBeanImg = null;
        java.lang.String viewModelSonBeanOrder_time = null;
        java.lang.String viewModelSonBeanOrder_number = null;
        ResellerItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.obvivex.entity.ResellerListEntity.SonBean> viewModelSonBean = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        com.obvivex.entity.ResellerListEntity.SonBean viewModelSonBeanGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only the bean changed, dirtyFlags is 0x1; 0x1 & 0xd is non-zero so
            // this branch runs, while 0x1 & 0xe is zero, so the amount branch and moneyText are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelSonBean = viewModel.bean;
                    }
                    // Moves slot 0 onto the current bean observable; with a null view model, null
                    // is registered and the earlier listener is removed.
                    updateRegistration(0, viewModelSonBean);


                    if (viewModelSonBean != null) {
                        // read viewModel.bean.get()
                        viewModelSonBeanGet = viewModelSonBean.get();
                    }


                    // A null view model, observable or bean leaves all three strings null, and
                    // those nulls are still written to the views below.
                    if (viewModelSonBeanGet != null) {
                        // read viewModel.bean.get().getImg()
                        viewModelSonBeanImg = viewModelSonBeanGet.getImg();
                        // read viewModel.bean.get().getOrder_time()
                        viewModelSonBeanOrder_time = viewModelSonBeanGet.getOrder_time();
                        // read viewModel.bean.get().getOrder_number()
                        viewModelSonBeanOrder_number = viewModelSonBeanGet.getOrder_number();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.amountText;
                    }
                    // Slot 1 follows amountText, whose value later fills moneyText.
                    updateRegistration(1, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.ImageBindingAdapter2.setImageUri(this.productImage, viewModelSonBeanImg, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, viewModelSonBeanOrder_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, viewModelSonBeanOrder_number);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
