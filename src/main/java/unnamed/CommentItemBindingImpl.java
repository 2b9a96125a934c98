/*
 * Binds one review row of item_comment: name, time, a ProgressMinView score, content text and a
 * SixImageView, plus that view's visibility. Two observables from the ReviewItemViewModel are
 * watched on separate slots, imageVisibility on slot 0 and review on slot 1. Each has its own
 * dirty bit, so executeBindings re-reads and re-applies only the part that changed. Setting the
 * view model or a full refresh sets bits that cover both parts, and the dirty bits are only
 * touched under this object's lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CommentItemBindingImpl extends CommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final com.obvivex.view.ProgressMinView scoreView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final com.obvivex.view.SixImageView imagesView;

    /**
     * Bits: 0x1 means imageVisibility changed, 0x2 review changed, 0x4 a new view model and 0x8 a
     * full refresh. -1 keeps all bits set until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views; index 0, the root LinearLayout, is handed up to CommentItemBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, matching the two updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
        );
        // rootLayout was already assigned by the superclass constructor, so it can be used here.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.scoreView = (com.obvivex.view.ProgressMinView) bindings[3];
        this.scoreView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.imagesView = (com.obvivex.view.SixImageView) bindings[5];
        this.imagesView.setTag(null);
        setRootTag(root);
        // Queues the first full bind so every view is filled once before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 is the only one accepted. Other ids return false and leave the model
        // untouched, and a value that is not a ReviewItemViewModel fails the cast.
        if (4 == variableId) {
            setViewModel((ReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both masks, 0xd and 0xe, so a new model refreshes the visibility and
            // every review field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers must match those passed to updateRegistration: 0 for
                // imageVisibility and 1 for review.
                return onChangeViewModelImagesVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelData((android.databinding.ObservableField<com.obvivex.entity.ReViewEntiyt>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImagesVisibility(android.databinding.ObservableInt ViewModelImagesVisibility, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change fired by set on the observable. Other ids
            // return false and request no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelData(android.databinding.ObservableField<com.obvivex.entity.ReViewEntiyt> ViewModelData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewItemViewModel viewModel = mViewModel;
        int viewModelImagesVisibilityGet = 0;
        android.databinding.ObservableField<com.obvivex.entity.ReViewEntiyt> viewModelData = null;
        java.util.List<java.lang.String> viewModelDataImages = null;
        android.databinding.ObservableInt viewModelImagesVisibility = null;
        java.lang.String viewModelDataContent = null;
        int viewModelDataScore = 0;
        java.lang.String viewModelDataName = null;
        com.obvivex.entity.ReViewEntiyt data = null;
        java.lang.String viewModelDataTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 or 0x1, so the visibility is read for a full refresh, a new
                // model or a visibility change, but not when only review changed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageVisibility
                            viewModelImagesVisibility = viewModel.imageVisibility;
                        }
                        // Re-registering slot 0 moves the listener onto the current model's
                        // observable. With no model, null is passed and the slot is cleared.
                        updateRegistration(0, viewModelImagesVisibility);


                        if (viewModelImagesVisibility != null) {
                            // read viewModel.imageVisibility.get()
                            viewModelImagesVisibilityGet = viewModelImagesVisibility.get();
                        }
                }
                // 0xe is 0x8, 0x4 or 0x2, so a visibility-only change (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.review
                            viewModelData = viewModel.review;
                        }
                        updateRegistration(1, viewModelData);


                        if (viewModelData != null) {
                            // read viewModel.review.get()
                            data = viewModelData.get();
                        }


                        // A null entity leaves the strings null and the score 0, and these
                        // defaults are still passed to the views below.
                        if (data != null) {
                            // read viewModel.review.images
                            viewModelDataImages = data.getImages();
                            // read viewModel.review.content
                            viewModelDataContent = data.getContent();
                            // read viewModel.review.score
                            viewModelDataScore = data.getScore();
                            // read viewModel.review.time
                            viewModelDataTime = data.getTime();
                            // read viewModel.review.name
                            viewModelDataName = data.getName();
                        }
                }
        }
        // Example: a review change alone leaves dirtyFlags at 0x2. Since 0x2 & 0xe is nonzero, all
        // five review views update; since 0x2 & 0xd is zero, the visibility is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelDataName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelDataTime);
                // Score and images both go through ViewBindingAdapter2.setImages overloads, one
                // taking the int score and one taking the list of image strings.
                ViewBindingAdapter2.setImages(this.scoreView, viewModelDataScore);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelDataContent);
                ViewBindingAdapter2.setImages(this.imagesView, viewModelDataImages);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Visibility is applied on its own so that toggling imageVisibility does not
                // re-read the review entity.
                this.imagesView.setVisibility(viewModelImagesVisibilityGet);
        }
    }
}
