/*
 * Binds an OrderInfoItemViewModel, held in the OrderDetailRearBinding base, to eight text views
 * for the supplier code, the codLabel, the ship time and the consumer and reseller details. Five
 * observable fields of the model feed these views, and each has its own listener slot and dirty
 * bit; setViewModel and invalidateAll add two more bits. executeBindings takes the bits, rereads
 * only the observables whose mask matches, re-registers listeners on them and writes only the
 * affected views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.entity.OrderAppInfoEntity;

public class OrderInfoBinding extends OrderDetailRearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView supplierCodeView;
    @NonNull
    private final TextView codView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView consumerNameView;
    @NonNull
    private final TextView consumerAddressView;
    @NonNull
    private final TextView consumerPhoneView;
    @NonNull
    private final TextView resellerNameView;
    @NonNull
    private final TextView resellerPhoneView;
    /**
     * Bit meanings: 0x1 orderInfo, 0x2 codLabel, 0x4 orderInformation, 0x8 consumerAddress, 0x10
     * shipTime, 0x20 view model replaced, 0x40 everything invalidated. The field starts at -1,
     * with all bits set, until invalidateAll in the constructor sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 9 views, the root layout and eight text views, through their binding tags
        // and hands them over in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange. The
        // tag of each captured view is then cleared.
        super(bindingComponent, root, 5);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.supplierCodeView = ((TextView) bindings[1]);
        this.supplierCodeView.setTag(null);
        this.codView = ((TextView) bindings[2]);
        this.codView.setTag(null);
        this.createTimeView = ((TextView) bindings[3]);
        this.createTimeView.setTag(null);
        this.consumerNameView = ((TextView) bindings[4]);
        this.consumerNameView.setTag(null);
        this.consumerAddressView = ((TextView) bindings[5]);
        this.consumerAddressView.setTag(null);
        this.consumerPhoneView = ((TextView) bindings[6]);
        this.consumerPhoneView.setTag(null);
        this.resellerNameView = ((TextView) bindings[7]);
        this.resellerNameView.setTag(null);
        this.resellerPhoneView = ((TextView) bindings[8]);
        this.resellerPhoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 sets the view model. Other ids return false and change nothing.
        if (4 == variableId) {
            setViewModel((OrderInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderInfoItemViewModel viewModel) {
        // mViewModel is the field declared in OrderDetailRearBinding. Bit 0x20 is part of every
        // per-field mask, so the next pass rereads all five observables.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler: 0 orderInfo, 1 codLabel, 2 orderInformation, 3
        // consumerAddress, 4 shipTime. These are the same numbers passed to updateRegistration in
        // executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOrderInfor((ObservableField<OrderAppInfoEntity.ResBean.OrderInfoBean>) object, fieldId);
            case 1:
                return onChangeViewModelCod((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelOrderInformation((ObservableField<OrderAppInfoEntity.ResBean.OrderInformationBean>) object, fieldId);
            case 3:
                return onChangeViewModelConsumerAddress((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCreateTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOrderInfor(ObservableField<OrderAppInfoEntity.ResBean.OrderInfoBean> viewModelOrderInfor, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // field dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCod(ObservableField<String> viewModelCod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderInformation(ObservableField<OrderAppInfoEntity.ResBean.OrderInformationBean> viewModelOrderInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConsumerAddress(ObservableField<String> viewModelConsumerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateTime(ObservableField<String> viewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together under the lock, so bits set by a change during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderInforSupplierCode = null;
        OrderInfoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCodMDataValue = null;
        com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInformationBean viewModelOrderInformationMData = null;
        java.lang.String viewModelCreateTimeMValue = null;
        com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInfoBean viewModelOrderInforMData = null;
        java.lang.String viewModelOrderInformationMDataResellerPhone1 = null;
        java.lang.String viewModelOrderInformationMDataResellerName1 = null;
        java.lang.String viewModelConsumerAddress = null;
        java.lang.String viewModelOrderInformationMDataConsumerName1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelConsumerAddress1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCod = null;
        android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInformationBean> viewModelOrderInformation1 = null;
        java.lang.String viewModelOrderInformationMDataConsumerPhone1 = null;
        android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInfoBean> viewModelOrderInfor1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCreateTime2 = null;

        // 0x7f is the union of all seven bits. When none is set, every local stays null, no
        // per-field block runs, and each view update below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderInfor
                    viewModelOrderInfor1 = viewModel.orderInfo;
                }
                updateRegistration(0, viewModelOrderInfor1);


                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelOrderInfor1 != null) {
                        // read viewModel.orderInfor.get()
                        viewModelOrderInforMData = viewModelOrderInfor1.get();
                    }


                    // The supplier code comes from the bean held in orderInfo. If the view model,
                    // the field or its value is null, the supplier code view gets null text.
                    if (viewModelOrderInforMData != null) {
                        // read viewModel.orderInfor.get().supplier_code
                        viewModelOrderInforSupplierCode = viewModelOrderInforMData.getSupplier_code();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codLabel
                    viewModelCod = viewModel.codLabel;
                }
                // When the view model is null, null is passed here, which removes the listener
                // from slot 1 instead of leaving it on an old observable.
                updateRegistration(1, viewModelCod);


                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelCod != null) {
                        // read viewModel.codLabel.get()
                        viewModelCodMDataValue = viewModelCod.get();
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderInformation
                    viewModelOrderInformation1 = viewModel.orderInformation;
                }
                updateRegistration(2, viewModelOrderInformation1);


                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelOrderInformation1 != null) {
                        // read viewModel.orderInformation.get()
                        viewModelOrderInformationMData = viewModelOrderInformation1.get();
                    }


                    // One orderInformation bean supplies four values, so a change to that single
                    // observable rewrites the consumer name, consumer phone, reseller name and
                    // reseller phone views together. A null bean sets all four to null text.
                    if (viewModelOrderInformationMData != null) {
                        // read viewModel.orderInformation.get().consumer_phone
                        viewModelOrderInformationMDataConsumerPhone1 = viewModelOrderInformationMData.getConsumer_phone();
                        // read viewModel.orderInformation.get().consumer_name
                        viewModelOrderInformationMDataConsumerName1 = viewModelOrderInformationMData.getConsumer_name();
                        // read viewModel.orderInformation.get().reseller_phone
                        viewModelOrderInformationMDataResellerPhone1 = viewModelOrderInformationMData.getReseller_phone();
                        // read viewModel.orderInformation.get().reseller_name
                        viewModelOrderInformationMDataResellerName1 = viewModelOrderInformationMData.getReseller_name();
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consumerAddress
                    viewModelConsumerAddress1 = viewModel.consumerAddress;
                }
                updateRegistration(3, viewModelConsumerAddress1);


                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelConsumerAddress1 != null) {
                        // read viewModel.consumerAddress.get()
                        viewModelConsumerAddress = viewModelConsumerAddress1.get();
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // The create-time view is fed from shipTime. Its mask 0x70 holds the shipTime bit
                // 0x10 plus the view-model and invalidation bits.
                if (viewModel != null) {
                    // read viewModel.shipTime
                    viewModelCreateTime2 = viewModel.shipTime;
                }
                updateRegistration(4, viewModelCreateTime2);


                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelCreateTime2 != null) {
                        // read viewModel.shipTime.get()
                        viewModelCreateTimeMValue = viewModelCreateTime2.get();
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x61L) != 0) {

            // Example: after setViewModel only bit 0x20 is set. Every mask below contains that
            // bit, so all eight views are rewritten from the new model in one pass.
            TextViewBindingAdapter.setText(this.supplierCodeView, viewModelOrderInforSupplierCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.codView, viewModelCodMDataValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeView, viewModelCreateTimeMValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.consumerNameView, viewModelOrderInformationMDataConsumerName1);
            TextViewBindingAdapter.setText(this.consumerPhoneView, viewModelOrderInformationMDataConsumerPhone1);
            TextViewBindingAdapter.setText(this.resellerNameView, viewModelOrderInformationMDataResellerName1);
            TextViewBindingAdapter.setText(this.resellerPhoneView, viewModelOrderInformationMDataResellerPhone1);
        }
        // Example: a consumerAddress change sets only 0x8. Of the masks 0x61, 0x62, 0x70, 0x64 and
        // 0x68, only 0x68 contains that bit, so the address view is the only one rewritten.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.consumerAddressView, viewModelConsumerAddress);
        }
    }
}
