/*
 * Concrete binding for the collection grid item. It takes the image and name from the value in the
 * view model's observable item, and the click command from the view model, and pushes them onto
 * the rounded image, the name text and the enclosing card. Changes are kept as bits in
 * mDirtyFlags: setters and observable callbacks set bits and request a rebind, and executeBindings
 * snapshots and clears them under the lock, then refreshes only the views whose inputs changed.
 * The view model's item is the one observed field, held in registration slot 0.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CollectionGridItemBindingImpl extends CollectionGridItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;

    public CollectionGridItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views; with no includes and no id-only views, indices 0, 1
        // and 2 are the card, the image and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CollectionGridItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single slot used for viewModel.item.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.image.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; both masks in executeBindings (0x7 and 0x6) include it,
            // so the next pass refreshes every view.
            mDirtyFlags = 0x4L;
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
        // 4 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((CollectionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model, which is in both masks, so the item views and the
            // click command are both read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the observable item registered in executeBindings; there is no other
                // slot, so any other id returns false.
                return onChangeViewModelCollectionsBeanObservable((android.databinding.ObservableField<com.obvivex.entity.CollectionEntity.CollectionsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCollectionsBeanObservable(android.databinding.ObservableField<com.obvivex.entity.CollectionEntity.CollectionsBean> ViewModelItem, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set; only then is the item
        // bit set and true returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelItemClickCommand = null;
        com.obvivex.entity.CollectionEntity.CollectionsBean viewModelItemGet = null;
        android.databinding.ObservableField<com.obvivex.entity.CollectionEntity.CollectionsBean> viewModelItem = null;
        CollectionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemGetImage = null;
        java.lang.String viewModelItemGetName = null;
        // 0x7 covers item change, new view model and full refresh; for example a new view model
        // sets 0x2, 0x2 & 0x7 is nonzero, so the item is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Registering again on each pass moves the listener to the current view model's
                // item, or drops it when that is null, so the item of a replaced view model stops
                // causing rebinds.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }
                // A null view model, item or value leaves image and name null, and those nulls are
                // still passed to the views below.
                if (viewModelItemGet != null) {
                    // read viewModel.item.get().image
                    viewModelItemGetImage = viewModelItemGet.getImage();
                    // read viewModel.item.get().name
                    viewModelItemGetName = viewModelItemGet.getName();
                }
        }
        // 0x6 leaves out the item bit, because the click command is read from the view model
        // itself and a new item value cannot change it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.cardView, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter2.setImageUri(this.image, viewModelItemGetImage, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelItemGetName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
