/*
 * Fills the view_four_image views from a PickedImageItemViewModel: the rounded image view shows
 * the compress path of the TImage held in the model's data field, and the photo image view runs
 * the model's removeCommand on click. Bit 0 of mDirtyFlags marks a change of the data field, bit 1
 * a new model and bit 2 a full refresh. setViewModel and the field callback only set bits and ask
 * for a rebind; executeBindings takes and clears them under the object lock and reapplies only
 * what they cover.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ViewFourImageBindingImpl extends ViewFourImageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView photoImage;

    private long mDirtyFlags = -1;

    public ViewFourImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root RelativeLayout, 1 the RoundedImageView and 2 the photo
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ViewFourImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local id 0, for the model's data field.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]

        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[2];
        this.photoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so the first pass sets the image and the
                // click command.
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
        // 4 is the only accepted variable id; any other id returns false.
        if (4 == variableId) {
            setViewModel((PickedImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickedImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 is in both masks, so a new model reloads the image and rewires the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is registered, so any other id returns false.
                return onChangeViewModelObjectObservableField((ObservableField<org.devio.takephoto.model.TImage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObjectObservableField(ObservableField<org.devio.takephoto.model.TImage> ViewModelObjectObservableField, int fieldId) {
        // fieldId 0 is the whole-value change reported by ObservableField.set; other ids set no
        // bit.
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
        // Copying and clearing under the lock keeps changes that arrive during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickedImageItemViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<org.devio.takephoto.model.TImage> viewModelObjectObservableField = null;
        org.devio.takephoto.model.TImage viewModelObjectObservableFieldGet = null;
        java.lang.String viewModelObjectObservableFieldGetCompressPath = null;
        BindingCommand viewModelRemoveCommand = null;

        // The image depends on the data field, the model or a full refresh. Example: data.set(...)
        // sets 0x1; 0x1 & 0x7 is nonzero, so the image reloads, but 0x1 & 0x6 is 0, so the click
        // command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.objectObservableField : null
                viewModelObjectObservableField = (((viewModel) != null) ? viewModel.data : null);

                // Moves the local-id-0 listener onto the current data field, or drops it when the
                // field is null.
                updateRegistration(0, viewModelObjectObservableField);


                // A null model, field or TImage leaves the compress path null, and null is still
                // passed to setImageUri.
                if (viewModelObjectObservableField != null) {
                    // read viewModel.objectObservableField.get()
                    viewModelObjectObservableFieldGet = viewModelObjectObservableField.get();

                    // read viewModel.objectObservableField.get().compressPath
                    if (viewModelObjectObservableFieldGet != null) {
                        viewModelObjectObservableFieldGetCompressPath = viewModelObjectObservableFieldGet.getCompressPath();
                    }
                }
        }
        // removeCommand is a plain field with no registration, so it is re-read only when the
        // model is replaced or everything is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.removeCommand
                viewModelRemoveCommand = (((viewModel) != null) ? viewModel.removeCommand : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter2.setImageUri(this.imageView, viewModelObjectObservableFieldGetCompressPath, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command is passed through when no model is set.
            ViewAdapter.onClickCommand(this.photoImage, viewModelRemoveCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.objectObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
