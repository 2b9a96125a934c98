/*
 * Keeps an order product row in step with an OrderProductItemViewModel through four observables:
 * product fills the image and enNameText, tagText and tagColor set the text and background of
 * nameText, and summaryText fills priceText. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later consumes the bits, re-registers
 * listeners and updates only the affected views. Bits 0x1, 0x2, 0x4 and 0x8 follow observable
 * slots 0 to 3, 0x10 marks a new view model and 0x20 a full refresh.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class OrderDetailProductBindingImpl extends OrderDetailProductBinding  {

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
    private final TextView enNameText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;

    public OrderDetailProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views into an array by index; no included layouts or
        // id-only views exist, hence the two null statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 tagColor, 1 tagText, 2 product, 3 summaryText, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (RoundedImageView) bindings[1];
        this.productImage.setTag(null);
        this.enNameText = (android.widget.TextView) bindings[2];
        this.enNameText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        // The root tag links this binding to the view for later bind lookups; invalidateAll comes
        // last so the refresh it schedules starts with every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every per-observable mask (0x31, 0x32, 0x34, 0x38), so this one
                // bit rereads and rewrites everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending work means exactly a non-zero dirty flag.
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
            setViewModel((OrderProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderProductItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four masks, so swapping the view model rereads every observable
            // and moves each registration to the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: a change on slot 2 (product) sets
        // 0x4, which selects only the image and English name writes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackGroupColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceData((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackGroupColor(android.databinding.ObservableField<java.lang.Integer> ViewModelBackGroupColor, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id returns
        // false and schedules nothing.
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
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> ViewModelBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPriceData(android.databinding.ObservableField<java.lang.String> ViewModelPriceData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass sets new
        // bits and causes another pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelBackGroupColorGet = null;
        java.lang.String viewModelPriceDataGet = null;
        java.lang.String viewModelBeanEn_name = null;
        java.lang.String viewModelNameGet = null;
        OrderProductItemViewModel viewModel = mViewModel;
        com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean viewModelBeanGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelBackGroupColor = null;
        java.lang.String viewModelBeanImage = null;
        android.databinding.ObservableField<com.obvivex.entity.OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> viewModelBean = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPriceData = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only tagColor changed, so dirtyFlags is 0x1; only 0x31 matches, so just the
            // background of nameText is rebuilt and the other three observables are not read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagColor
                        viewModelBackGroupColor = viewModel.tagColor;
                    }
                    // Slot 0 now tracks this view model's tagColor; when the view model is null,
                    // null is registered and the old listener is removed.
                    updateRegistration(0, viewModelBackGroupColor);


                    if (viewModelBackGroupColor != null) {
                        // read viewModel.tagColor.get()
                        viewModelBackGroupColorGet = viewModelBackGroupColor.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelName = viewModel.tagText;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.tagText.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelBean = viewModel.product;
                    }
                    updateRegistration(2, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.product.get()
                        viewModelBeanGet = viewModelBean.get();
                    }


                    // With no view model, product observable or product, both strings stay null
                    // and are written as such below.
                    if (viewModelBeanGet != null) {
                        // read viewModel.product.get().getEn_name()
                        viewModelBeanEn_name = viewModelBeanGet.getEn_name();
                        // read viewModel.product.get().getImage()
                        viewModelBeanImage = viewModelBeanGet.getImage();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelPriceData = viewModel.summaryText;
                    }
                    updateRegistration(3, viewModelPriceData);


                    if (viewModelPriceData != null) {
                        // read viewModel.summaryText.get()
                        viewModelPriceDataGet = viewModelPriceData.get();
                    }
            }
        }
        // Image and English name share bit 0x4, so both are rewritten together whenever the
        // product observable fires.
        if ((dirtyFlags & 0x34L) != 0) {

            unnamed.ImageBindingAdapter2.setImageUri(this.productImage, viewModelBeanImage, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enNameText, viewModelBeanEn_name);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null color into 0 and convertColorToDrawable wraps the int in a
            // ColorDrawable, so a missing color gives a fully transparent background rather than a
            // NullPointerException.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.ViewDataBinding.safeUnbox(viewModelBackGroupColorGet)));
        }
        // nameText takes its text from tagText under its own mask, so a text change leaves the
        // background alone and vice versa.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
