/*
 * Fills a review row of spu_item_comment from a ReviewItemViewModel2. Name, time, score, content
 * and the image list come from the entity in the model's review field, and mboundView5's
 * visibility comes from imagesVisibility. Both fields are observables registered in slots 0 and 1.
 * Set calls on them, as well as a new view model, set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps out the flags under the lock and updates the review group and the
 * visibility independently.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

@SuppressWarnings("unchecked")
public class SpuItemCommentBindingImpl extends SpuItemCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no included layouts or id-only views, all six views are found through their binding
    // tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.obvivex.view.ProgressMinView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.obvivex.view.SixImageView mboundView5;

  public SpuItemCommentBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }
  private SpuItemCommentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The value 2 reserves the slots for imagesVisibility (0) and review (1).
    super(_bindingComponent, _root, 2
        , (android.widget.LinearLayout) _bindings[0]
        );
    // root came from slot 0 through the super constructor, so its tag is cleared here like the
    // others.
    this.root.setTag(null);
    this.mboundView1 = (android.widget.TextView) _bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) _bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.obvivex.view.ProgressMinView) _bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) _bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.obvivex.view.SixImageView) _bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and is present in the masks 0xf, 0xd and 0xe.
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
    // Id 4 is the one setViewModel reports; other ids return false.
    if (4 == variableId) {
      setViewModel((ReviewItemViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReviewItemViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks a replaced view model. Both 0xd and 0xe contain it, so both groups are re-read.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImagesVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelData((ObservableField<com.obvivex.entity.ReViewEntiyt>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImagesVisibility(ObservableInt ViewModelImagesVisibility, int fieldId) {
    // ObservableInt.set reports field id 0, and 0x1 then triggers only the visibility branch.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(ObservableField<com.obvivex.entity.ReViewEntiyt> ViewModelData, int fieldId) {
    // 0x2 triggers only the text, score and image branch.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    int viewModelDataScore = 0;
    java.lang.String viewModelDataTime = null;
    java.lang.String viewModelDataName = null;
    com.obvivex.entity.ReViewEntiyt viewModelDataGet = null;
    ReviewItemViewModel2 viewModel = this.viewModel;
    int viewModelImagesVisibilityGet = 0;
    android.databinding.ObservableInt viewModelImagesVisibility = null;
    java.lang.String viewModelDataContent = null;
    java.util.List<java.lang.String> viewModelDataImages = null;
    android.databinding.ObservableField<com.obvivex.entity.ReViewEntiyt> viewModelData = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd means imagesVisibility 0x1, view model 0x4 or full refresh 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.imagesVisibility
                viewModelImagesVisibility = (viewModel != null) ? viewModel.imagesVisibility : null;
                // Registering slot 0 routes imagesVisibility set calls to onFieldChange. A missing
                // view model or field yields 0 below, which equals View.VISIBLE.
                updateRegistration(0, viewModelImagesVisibility);

                // read viewModel.imagesVisibility.get()
                viewModelImagesVisibilityGet = (viewModelImagesVisibility != null) ? viewModelImagesVisibility.get() : 0;
        }
        // 0xe means review 0x2, view model 0x4 or full refresh 0x8.
        if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel.review
                viewModelData = (viewModel != null) ? viewModel.review : null;
                updateRegistration(1, viewModelData);

                // read viewModel.review.get()
                viewModelDataGet = (viewModelData != null) ? viewModelData.get() : null;

                // With no review entity, all five values keep their defaults: null strings, a null
                // list and a score of 0.
                if (viewModelDataGet != null) {
                    // read viewModel.review.get().getScore()
                    viewModelDataScore = viewModelDataGet.getScore();
                    // read viewModel.review.get().getTime()
                    viewModelDataTime = viewModelDataGet.getTime();
                    // read viewModel.review.get().getName()
                    viewModelDataName = viewModelDataGet.getName();
                    // read viewModel.review.get().getContent()
                    viewModelDataContent = viewModelDataGet.getContent();
                    // read viewModel.review.get().getImages()
                    viewModelDataImages = viewModelDataGet.getImages();
                }
        }
    }
    // Uses the same 0xe mask as the read branch, so these five views get values computed in this
    // pass. The score goes to mboundView3 and the list to mboundView5 through two overloads of
    // setImages.
    if ((dirtyFlags & 0xeL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataTime);
        ViewBindingAdapter2.setImages(this.mboundView3, viewModelDataScore);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataContent);
        ViewBindingAdapter2.setImages(this.mboundView5, viewModelDataImages);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // setVisibility receives the int as is, so imagesVisibility must hold a View visibility
        // constant.
        this.mboundView5.setVisibility(viewModelImagesVisibilityGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.imagesVisibility
      flag 1 (0x2L): viewModel.review
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
