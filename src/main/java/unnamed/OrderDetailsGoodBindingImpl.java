/*
 * Binds a ProductDetailItemViewModel to one image view and three text views. setViewModel,
 * invalidateAll and the four observable-field handlers each set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, rereads only the fields whose mask
 * matches, re-registers listeners on the current observables and pushes the values to the views.
 * Every read and write of mDirtyFlags is synchronized on this binding.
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

import com.makeramen.roundedimageview.RoundedImageView;

public class OrderDetailsGoodBindingImpl extends OrderDetailsGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundedImageView goodImageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView sizeView;
    @NonNull
    private final TextView quantityView;
    /**
     * Bit meanings: 0x1 nameText, 0x2 sizeText, 0x4 imageUrl, 0x8 quantityText, 0x10 view model
     * replaced, 0x20 everything invalidated. The field starts at -1, with every bit set, until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailsGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 5 views, the root plus four children, through their binding tags in the
        // inflated layout and passes them on as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private OrderDetailsGoodBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // 4 observable fields are tracked, matching localFieldId 0 to 3 in onFieldChange. Each
        // view's binding tag is cleared once the view is captured.
        super(bindingComponent, root, 4);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.goodImageView = ((RoundedImageView) bindings[1]);
        this.goodImageView.setTag(null);
        this.titleView = ((TextView) bindings[2]);
        this.titleView.setTag(null);
        this.sizeView = ((TextView) bindings[3]);
        this.sizeView.setTag(null);
        this.quantityView = ((TextView) bindings[4]);
        this.quantityView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Only variable id 4 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (4 == variableId) {
            setViewModel((ProductDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so all four observables are
            // reread from the new model and the listeners move off the old one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSize((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDrawable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelQuantity((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // ObservableField reports a whole-value change with fieldId 0. Any other id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSize(ObservableField<String> viewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDrawable(ObservableField<String> viewModelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuantity(ObservableField<String> viewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDrawableMValue = null;
        java.lang.String viewModelQuantityMValue = null;
        java.lang.String viewModelSizeMValue = null;
        ProductDetailItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleMValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSize = null;
        android.databinding.ObservableField<java.lang.String> viewModelDrawable = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuantity = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers the nameText bit, a new view model and a full invalidation. For
            // example, a nameText change alone sets 0x1, which matches none of 0x32, 0x34 or 0x38,
            // so only this block and the title update run and the other three views keep their
            // content.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.nameText;
                }
                // When viewModel is null, the observable is null and registering it drops the
                // previous listener for slot 0; the title view then gets null text.
                updateRegistration(0, viewModelTitle);


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleMValue = viewModelTitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSize = viewModel.sizeText;
                }
                updateRegistration(1, viewModelSize);


                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelSize != null) {
                        // read viewModel.size.get()
                        viewModelSizeMValue = viewModelSize.get();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.imageUrl;
                }
                updateRegistration(2, viewModelDrawable);


                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelDrawable != null) {
                        // read viewModel.drawable.get()
                        viewModelDrawableMValue = viewModelDrawable.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.quantityText;
                }
                updateRegistration(3, viewModelQuantity);


                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.get()
                        viewModelQuantityMValue = viewModelQuantity.get();
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only when imageUrl, the view model or the whole binding has changed.
            ImageBindingAdapter2.setImageUri(this.goodImageView, viewModelDrawableMValue, 0, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleMValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.sizeView, viewModelSizeMValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.quantityView, viewModelQuantityMValue);
        }
    }

}
