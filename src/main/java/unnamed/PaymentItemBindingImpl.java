/*
 * Binds one item_my_payment row: a title TextView whose text and visibility come from two
 * observables, and a pay TextView whose text comes from a third observable and whose click comes
 * from the model's clickCommand. Each observable has its own slot (title 0, visibility 1, content
 * 2) and its own dirty bit, so executeBindings touches only the views tied to the bits that are
 * set. A new view model or a full refresh sets bits included in every mask, forcing all reads, and
 * the bits are only touched under this object's lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PaymentItemBindingImpl extends PaymentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView payView;

    /**
     * Bits: 0x1 is title, 0x2 visibility, 0x4 content, 0x8 a new view model and 0x10 a full
     * refresh. -1 holds them all until invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public PaymentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each updateRegistration call in executeBindings.
        super(bindingComponent, root, 3
        );
        // In the mapped array, index 0 is the root, 1 the title and 2 the pay view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.payView = (android.widget.TextView) bindings[2];
        this.payView.setTag(null);
        setRootTag(root);
        // Requests the first full pass so both texts, the visibility and the click command are set
        // before any change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 4 is the only variable accepted; others return false.
        if (4 == variableId) {
            setViewModel((MyPaymentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyPaymentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 sits inside 0x19, 0x1a, 0x1c and 0x18, so a new model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number here matches the one used in updateRegistration: 0 for title, 1 for
        // visibility, 2 for content.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShow((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(android.databinding.ObservableField<java.lang.String> ViewModelItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change sent when the observable is set; any other id
            // returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShow(android.databinding.ObservableInt ViewModelShow, int fieldId) {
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
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together means a change landing mid-pass sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        MyPaymentItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelItem = null;
        java.lang.String viewModelItemGet = null;
        java.lang.String viewModelTextGet = null;
        android.databinding.ObservableInt viewModelShow = null;
        int viewModelShowGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 or 0x1, so the title text is re-read only on a full refresh, a
                // new model or a title change.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.title;
                        }
                        // Moves slot 0's listener to the current title observable. With no model,
                        // null is passed and the slot is cleared.
                        updateRegistration(0, viewModelItem);


                        if (viewModelItem != null) {
                            // read viewModel.item.get()
                            viewModelItemGet = viewModelItem.get();
                        }
                }
                // 0x1a adds the visibility bit 0x2 to the refresh and model bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.show
                            viewModelShow = viewModel.visibility;
                        }
                        updateRegistration(1, viewModelShow);


                        if (viewModelShow != null) {
                            // read viewModel.show.get()
                            viewModelShowGet = viewModelShow.get();
                        }
                }
                // 0x1c adds the content bit 0x4 to the refresh and model bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.content;
                        }
                        updateRegistration(2, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }

            // The click command is not observable, so only a full refresh or a new model (0x18)
            // re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // Example: setting the content field leaves dirtyFlags at 0x4. Since 0x4 & 0x1c is
        // nonzero, only setPayMentText runs; the title text, visibility and click command are not
        // touched.
        if ((dirtyFlags & 0x19L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelItemGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.titleView.setVisibility(viewModelShowGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The pay text goes through DrawableTextBindingAdapter.setPayMentText rather than
                // a plain setText.
                DrawableTextBindingAdapter.setPayMentText(this.payView, viewModelTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The click command is attached to the pay view, not to the root row.
                ViewAdapter.onClickCommand(this.payView, viewModelClickCommand, false);
        }
    }
}
