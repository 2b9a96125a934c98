/*
 * Keeps one language-choice row (a LinearLayout holding a name TextView and an ImageView) in step
 * with a ChooseLanguageItemViewModel. Setting the view model, or a change in the ObservableField
 * it exposes as data, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits, reads the entity's name and selected state, and pushes the text, text colour, icon
 * and click command to the views. Every read or write of the dirty bits happens while holding this
 * object's lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ChooseLanguageItemBindingImpl extends ItemChooseLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView iconView;

    /**
     * Bit 0x1 marks a change inside the watched data field, 0x2 a new view model and 0x4 a full
     * refresh. Starting at -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChooseLanguageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array that the constructor
        // reads as root (0), name (1) and icon (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChooseLanguageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, which executeBindings uses for the view model's data
        // field.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After mapping, the binding no longer needs the layout tag on each view, so it is cleared
        // here and on the other two views.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row shows its initial state without waiting for a
        // variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits, since 0x4 already makes
                // every section of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted as the view model. A value of another type fails the
        // cast, and any other id returns false so the caller knows nothing was set.
        if (4 == variableId) {
            setViewModel((ChooseLanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseLanguageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone is enough to refresh the click command and, through the 0x7 mask, the
            // name, colour and icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the data field registered in executeBindings, so change callbacks from
                // that field arrive here.
                return onChangeViewModelObjectObservableField((android.databinding.ObservableField<com.obvivex.entity.ChooseLanguageItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObjectObservableField(android.databinding.ObservableField<com.obvivex.entity.ChooseLanguageItemEntity> ViewModelObject, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change reported when the ObservableField is set. Any
            // other id is ignored and returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelObjectSelected = null;
        boolean selected = false;
        ChooseLanguageItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelObjectName = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        int iconRes;
        int colorRes;
        int textColor = 0;
        android.databinding.ObservableField<com.obvivex.entity.ChooseLanguageItemEntity> viewModelObject = null;
        com.obvivex.entity.ChooseLanguageItemEntity object = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The click command is read only when the view model itself changed or on a full
            // refresh (0x2 or 0x4), not when only the data field changed.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.itemClickCommand;
                    }
            }
                // read viewModel.object
                viewModelObject = viewModel != null ? viewModel.data : null;

                // Watches the current data field on slot 0 in place of the previous one; with no
                // view model, null is passed and the slot is cleared.
                updateRegistration(0, viewModelObject);
                if (viewModelObject != null) {
                    // read viewModel.object.get()
                    object = viewModelObject.get();
                }


                if (object != null) {
                    // read viewModel.object.selected
                    viewModelObjectSelected = object.getSelected();
                    // read viewModel.object.name
                    viewModelObjectName = object.getName();
                }


                // read safeUnbox(viewModel.object.selected)
                selected = safeUnbox(viewModelObjectSelected);
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Selected true picks the icon_select_selected_choose drawable with the
                // green05b0ff colour resource; false or null picks icon_select_no_selected_choose
                // with black666666.
                if(selected) {
                    iconRes = com.obvivex.R.drawable.icon_select_selected_choose;
                    colorRes = com.obvivex.R.color.green05b0ff;
                }
                else {
                    iconRes = com.obvivex.R.drawable.icon_select_no_selected_choose;
                    colorRes = com.obvivex.R.color.black666666;
                }
                // Both resource ids are resolved against the root view's context on every pass
                // that reaches this point.
                iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
                textColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
        }
        // Example: a data change alone leaves dirtyFlags at 0x1. Since 0x1 & 0x6 is zero, the
        // click command stays as it was, but 0x1 & 0x7 is nonzero, so the name, colour and icon
        // are redone.
        if ((dirtyFlags & 0x6L) != 0) {
                // Hands the root layout and the current command to the library's click adapter.
                // The command is null when there is no view model.
                ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Name, text colour and icon are written in the same block, so they always reflect
                // the same selected value.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelObjectName);
                this.nameView.setTextColor(textColor);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }
}
