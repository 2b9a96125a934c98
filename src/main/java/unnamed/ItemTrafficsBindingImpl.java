/*
 * Binds one traffic row: a rounded image and a name taken from the bean inside a
 * TrafficItemViewModel, plus a click command on the row's LinearLayout. setViewModel and changes
 * to the model's trafficBean observable set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, re-reads the bean through slot 0, and pushes the image,
 * text and click handler. Bit 0x1 is the bean observable, 0x2 the model and 0x4 a full
 * invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemTrafficsBindingImpl extends HomeScrollItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTrafficsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the row LinearLayout, which goes to the superclass
        // constructor, then the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrafficsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for trafficBean.
        super(bindingComponent, root, 1
              , (android.widget.LinearLayout) bindings[0]
              );
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so a full invalidation sets image,
                // name and click handler.
                mDirtyFlags = 0x4L;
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
        // 4 is the id setViewModel announces; other ids return false.
        if (4 == variableId) {
            setViewModel((TrafficItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrafficItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new model refreshes the image, the name and the click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrafficsBeanObservable((android.databinding.ObservableField<com.obvivex.entity.TrafficsEntity.TrafficsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrafficsBeanObservable(android.databinding.ObservableField<com.obvivex.entity.TrafficsEntity.TrafficsBean> ViewModelTrafficsBeanObservable, int fieldId) {
        // Only fieldId 0 marks the bean dirty; other ids return false and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and clearing them under the lock lets a change during the pass
            // schedule another pass instead of being erased.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTrafficsBeanImage = null;
        com.obvivex.entity.TrafficsEntity.TrafficsBean viewModelTrafficsBean = null;
        java.lang.String viewModelTrafficsBeanName = null;
        android.databinding.ObservableField<com.obvivex.entity.TrafficsEntity.TrafficsBean> viewModelTrafficsBeanObservable = null;
        BindingCommand viewModelClickCommand = null;
        TrafficItemViewModel viewModel = this.viewModel;

        // 0x7 is every bit. A bean change alone (0x1) re-reads image and name but skips the click
        // block, whose mask 0x6 excludes it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trafficBean
                    viewModelTrafficsBeanObservable = viewModel.trafficBean;
                }
                // Called even with a null model, which releases any listener left on the previous
                // model's bean.
                updateRegistration(0, viewModelTrafficsBeanObservable);


                if (viewModelTrafficsBeanObservable != null) {
                    // read viewModel.trafficBean.get()
                    viewModelTrafficsBean = viewModelTrafficsBeanObservable.get();
                }


                // A null bean leaves image and name null, and those nulls are still passed to the
                // views below.
                if (viewModelTrafficsBean != null) {
                    // read viewModel.trafficBean.get().image
                    viewModelTrafficsBeanImage = viewModelTrafficsBean.getImage();
                    // read viewModel.trafficBean.get().name
                    viewModelTrafficsBeanName = viewModelTrafficsBean.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }

                // Attached to the whole row, so a tap anywhere on the LinearLayout runs the
                // command; a null model passes a null command.
                ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image URL and name are written together under mask 0x7, and the third argument
            // to setImageUri is always 0.
            RoundedImageBindingAdapter.setImageUri(this.mboundView1, viewModelTrafficsBeanImage, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTrafficsBeanName);
        }
    }
}
