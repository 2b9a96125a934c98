/*
 * Binds a row view to a SelectProductsItem whose data field is an ObservableField holding a
 * ChooseLanguageItemEntity. The entity's name goes to ImageBindingAdapter2.setImageUri for the
 * avatar, and its selected flag shows or hides the check icon. The item's itemClickCommand becomes
 * the row layout's click action. A synchronized dirty mask tracks changes: 0x1 means the data
 * field fired, 0x2 a new item was set and 0x4 a full invalidate. setViewModel and onFieldChange
 * only set bits and request a rebind, and executeBindings reads the item and updates the views for
 * the bits it finds.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LanguageItemBindingImpl extends SelectProductsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layout;
    @NonNull
    private final android.widget.ImageView avatar;
    @NonNull
    private final android.widget.ImageView checkIcon;

    public LanguageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 tagged views (the root RelativeLayout, the avatar and the check icon), which
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which executeBindings uses for the item's data field.
        super(bindingComponent, root, 1
        );
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks executeBindings tests (0x6 and 0x7), so the next pass
                // sets the click command, the avatar and the check icon.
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // Passing an object that is not a SelectProductsItem for id 4 throws
            // ClassCastException.
            setViewModel((SelectProductsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectProductsItem ViewModel) {
        // Writes the inherited viewModel field, which executeBindings copies into a local before
        // reading it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObjectObservableField((android.databinding.ObservableField<com.obvivex.entity.ChooseLanguageItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObjectObservableField(android.databinding.ObservableField<com.obvivex.entity.ChooseLanguageItemEntity> ViewModelObject, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableField, marks the row dirty. The
        // click command is not re-read for it because 0x1 is outside mask 0x6.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObjectNameString = null;
        java.lang.Boolean viewModelObjectSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObjectSelected = false;
        SelectProductsItem viewModel = this.viewModel;
        com.obvivex.entity.ChooseLanguageItemEntity viewModelObject = null;
        int viewModelObjectSelectedViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<com.obvivex.entity.ChooseLanguageItemEntity> viewModelObjectObservableField = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.itemClickCommand;
                    }
            }
            // Unlike the click command, the data field is read for any dirty bit, because a new
            // entity changes both the avatar and the check icon.
            if (viewModel != null) {
                // read viewModel.languageField
                viewModelObjectObservableField = viewModel.data;
            }
                // Re-registering slot 0 on each pass moves the listener to the current item's
                // field; a null field only removes the old listener.
                updateRegistration(0, viewModelObjectObservableField);


            if (viewModelObjectObservableField != null) {
                // read viewModel.languageField.get()
                viewModelObject = viewModelObjectObservableField.get();
            }


            // If the field or the entity is null, name and selected stay null. safeUnbox then
            // turns a null selected into false, so the check icon is set INVISIBLE, which keeps
            // its space, rather than GONE.
            if (viewModelObject != null) {
                // read viewModel.languageField.get().name
                viewModelObjectNameString = viewModelObject.getName();
                // read viewModel.languageField.get().selected
                viewModelObjectSelected = viewModelObject.getSelected();
            }


            // read safeUnbox(viewModel.languageField.get().selected)
            androidxDatabindingViewDataBindingSafeUnboxViewModelObjectSelected = ViewDataBinding.safeUnbox(viewModelObjectSelected);
            // The two branch bits go only into the local copy, not into mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelObjectSelected) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read safeUnbox(viewModel.languageField.get().selected) ? View.VISIBLE : View.INVISIBLE
            viewModelObjectSelectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelObjectSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.layout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets the entity's name string with 0 for both trailing arguments; when there is no
            // entity, the name passed is null.
            ImageBindingAdapter2.setImageUri(this.avatar, viewModelObjectNameString, 0, 0);
            this.checkIcon.setVisibility(viewModelObjectSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
