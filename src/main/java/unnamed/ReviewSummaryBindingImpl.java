/*
 * Binds a rating view model to a summary layout: five progress views each show one rating level,
 * and two text views show a total score and a reviews-count string. Each observable field of the
 * model owns one bit in mDirtyFlags (bits 0 to 6), the model reference owns bit 7 (0x80) and a
 * full refresh owns bit 8 (0x100). Setters and field-change callbacks only set bits and ask for a
 * rebind; executeBindings later takes and clears the bits under the object lock and refreshes only
 * the views whose bits are set. The local field ids 0 to 6 used in updateRegistration must match
 * the cases in onFieldChange, because that is how a field's change finds its bit.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the summary binding declared by ViewCatalogReviewBinding, which supplies the
 * viewModel field and the textView used for the reviews-count string.
 */
public class ReviewSummaryBindingImpl extends ViewCatalogReviewBinding {

    /**
     * Both stay null, so mapBindings maps only the tagged views of this layout into the bindings
     * array, with no included layouts and no lookups by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = null;
    }
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView totalScoreText;
    @NonNull
    private final com.obvivex.view.WASDview progressView1;
    @NonNull
    private final com.obvivex.view.WASDview progressView2;
    @NonNull
    private final com.obvivex.view.WASDview progressView3;
    @NonNull
    private final com.obvivex.view.WASDview progressView4;
    @NonNull
    private final com.obvivex.view.WASDview progressView5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 at
     * once; every later write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ReviewSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root LinearLayout, 1 the total score text, 2 the inherited
        // textView, and 3 to 7 the five progress views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ReviewSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding may register, local ids 0 to 6, the
        // same ids that onFieldChange dispatches on.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[2]

        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tags were only needed by mapBindings to find each view; clearing them frees
        // the tags once the views are held in fields.
        this.containerLayout.setTag(null);
        this.progressView1 = (com.obvivex.view.WASDview) bindings[3];
        this.progressView1.setTag(null);
        this.progressView2 = (com.obvivex.view.WASDview) bindings[4];
        this.progressView2.setTag(null);
        this.progressView3 = (com.obvivex.view.WASDview) bindings[5];
        this.progressView3.setTag(null);
        this.progressView4 = (com.obvivex.view.WASDview) bindings[6];
        this.progressView4.setTag(null);
        this.progressView5 = (com.obvivex.view.WASDview) bindings[7];
        this.progressView5.setTag(null);
        this.textView.setTag(null);
        this.totalScoreText = (android.widget.TextView) bindings[1];
        this.totalScoreText.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore fills every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask in executeBindings (0x181 through 0x1c0 and 0x1ff),
                // so a full refresh re-reads all seven fields and updates all seven views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from field changes whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RatingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 7 is in every per-field mask, so swapping the model re-reads and re-registers
            // all seven fields, which moves the listeners off the old model.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that property 4 changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id to bit: 0 goodLevel 0x1, 1 veryGoodLevel 0x2, 2 excellentLevel 0x4, 3 poorLevel
        // 0x8, 4 averageLevel 0x10, 5 basedOnText 0x20, 6 totalScore 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelB3((ObservableField<RatingViewModel.RatingLevel>) object, fieldId);
            case 1 :
                return onChangeViewModelB2((ObservableField<RatingViewModel.RatingLevel>) object, fieldId);
            case 2 :
                return onChangeViewModelB1((ObservableField<RatingViewModel.RatingLevel>) object, fieldId);
            case 3 :
                return onChangeViewModelB5((ObservableField<RatingViewModel.RatingLevel>) object, fieldId);
            case 4 :
                return onChangeViewModelB4((ObservableField<RatingViewModel.RatingLevel>) object, fieldId);
            case 5 :
                return onChangeViewModelReviewsCountObservable((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalScore((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelB3(ObservableField<RatingViewModel.RatingLevel> ViewModelB3, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; any other id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelB2(ObservableField<RatingViewModel.RatingLevel> ViewModelB2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelB1(ObservableField<RatingViewModel.RatingLevel> ViewModelB1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelB5(ObservableField<RatingViewModel.RatingLevel> ViewModelB5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelB4(ObservableField<RatingViewModel.RatingLevel> ViewModelB4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewsCountObservable(ObservableField<java.lang.String> ViewModelReviewsCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScore(ObservableField<java.lang.String> ViewModelTotalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a field change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingViewModel viewModel = this.viewModel;
        java.lang.String viewModelReviewsCountObservableGet = null;
        RatingViewModel.RatingLevel viewModelB3Get = null;
        RatingViewModel.RatingLevel viewModelB2Get = null;
        RatingViewModel.RatingLevel viewModelB1Get = null;
        RatingViewModel.RatingLevel viewModelB5Get = null;
        RatingViewModel.RatingLevel viewModelB4Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelReviewsCountObservable = null;
        java.lang.String viewModelTotalScoreGet = null;
        android.databinding.ObservableField<RatingViewModel.RatingLevel> viewModelB3 = null;
        android.databinding.ObservableField<RatingViewModel.RatingLevel> viewModelB2 = null;
        android.databinding.ObservableField<RatingViewModel.RatingLevel> viewModelB1 = null;
        android.databinding.ObservableField<RatingViewModel.RatingLevel> viewModelB5 = null;
        android.databinding.ObservableField<RatingViewModel.RatingLevel> viewModelB4 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalScore = null;

        // 0x1ff covers all nine bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its own field bit plus 0x80 and 0x100. Example: goodLevel.set(...)
            // reaches onFieldChange(0, ...), which sets 0x1; 0x1 & 0x181 is nonzero, while 0x1 &
            // 0x182 and every other mask give 0, so only this read and the progressView3 update
            // run.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.goodLevel : null
                    viewModelB3 = (((viewModel) != null) ? viewModel.goodLevel : null);

                    // Moves the listener for local id 0 onto the current field object, or drops it
                    // when the field is null, so later set calls on that field come back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelB3);
                // With no model or no field the level stays null, and null is still passed to the
                // progress view below.
                if (viewModelB3 != null) {
                    // read viewModel.b3.get()
                    viewModelB3Get = viewModelB3.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.veryGoodLevel : null
                    viewModelB2 = (((viewModel) != null) ? viewModel.veryGoodLevel : null);

                    updateRegistration(1, viewModelB2);
                if (viewModelB2 != null) {
                    // read viewModel.b2.get()
                    viewModelB2Get = viewModelB2.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.excellentLevel : null
                    viewModelB1 = (((viewModel) != null) ? viewModel.excellentLevel : null);

                    updateRegistration(2, viewModelB1);
                if (viewModelB1 != null) {
                    // read viewModel.b1.get()
                    viewModelB1Get = viewModelB1.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.poorLevel : null
                    viewModelB5 = (((viewModel) != null) ? viewModel.poorLevel : null);

                    updateRegistration(3, viewModelB5);
                if (viewModelB5 != null) {
                    // read viewModel.b5.get()
                    viewModelB5Get = viewModelB5.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.averageLevel : null
                    viewModelB4 = (((viewModel) != null) ? viewModel.averageLevel : null);

                    updateRegistration(4, viewModelB4);
                if (viewModelB4 != null) {
                    // read viewModel.b4.get()
                    viewModelB4Get = viewModelB4.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.basedOnText : null
                    viewModelReviewsCountObservable = (((viewModel) != null) ? viewModel.basedOnText : null);

                    updateRegistration(5, viewModelReviewsCountObservable);
                if (viewModelReviewsCountObservable != null) {
                    // read viewModel.reviewsCountObservable.get()
                    viewModelReviewsCountObservableGet = viewModelReviewsCountObservable.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.totalScore : null
                    viewModelTotalScore = (((viewModel) != null) ? viewModel.totalScore : null);

                    updateRegistration(6, viewModelTotalScore);
                if (viewModelTotalScore != null) {
                    // read viewModel.totalScore.get()
                    viewModelTotalScoreGet = viewModelTotalScore.get();
                }
            }
        }
        // Views are written only after all reads, under the same masks as the reads. The mapping
        // is excellentLevel to progressView1, veryGoodLevel to progressView2, goodLevel to
        // progressView3, averageLevel to progressView4 and poorLevel to progressView5.
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreText, viewModelTotalScoreGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBindingAdapter2.setMyProgress(this.progressView1, viewModelB1Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter2.setMyProgress(this.progressView2, viewModelB2Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapter2.setMyProgress(this.progressView3, viewModelB3Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapter2.setMyProgress(this.progressView4, viewModelB4Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindingAdapter2.setMyProgress(this.progressView5, viewModelB5Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The basedOnText string goes to the inherited textView taken from bindings[2].
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelReviewsCountObservableGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.b3
        flag 1 (0x2L): viewModel.b2
        flag 2 (0x4L): viewModel.b1
        flag 3 (0x8L): viewModel.b5
        flag 4 (0x10L): viewModel.b4
        flag 5 (0x20L): viewModel.reviewsCountObservable
        flag 6 (0x40L): viewModel.totalScore
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
