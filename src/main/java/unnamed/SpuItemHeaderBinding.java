/*
 * Keeps the header row of a product list in step with a SpuItemViewModel. The title, score and
 * description views show productName, priceText and productSubtitle. The left and right buttons
 * run copyCommand and wishCommand, and the right button's left drawable follows wishIconRes.
 * Observable callbacks and setViewModel only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then reads and clears those bits, re-subscribes each slot it touches and writes
 * only the views whose masks match.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.basiclib.widget.DrawableCenterTextView;
import com.zly.widget.CollapsedTextView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SpuItemHeaderBinding extends SpuItemHeadBinding {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone;
     * mapBindings locates all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull

    private final LinearLayout container;
    @NonNull

    private final TextView titleView;
    @NonNull

    private final TextView scoreView;
    @NonNull

    private final CollapsedTextView discView;
    @NonNull

    private final DrawableCenterTextView leftButton;
    @NonNull

    private final DrawableCenterTextView rightButton;
    // runtime
    private long mDirtyFlags = -1L;

    public SpuItemHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array in tag order. The private constructor below relies on
        // slots 0 to 5 holding the container, title, score, description, left and right button, so
        // a layout with a different order puts the wrong view in a field or fails a cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpuItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange and in the
        // updateRegistration calls.
        super(bindingComponent, root, 4);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        this.scoreView = (TextView) bindings[2];
        this.scoreView.setTag(null);

        this.discView = (CollapsedTextView) bindings[3];
        this.discView.setTag(null);

        this.leftButton = (DrawableCenterTextView) bindings[4];
        this.leftButton.setTag(null);

        this.rightButton = (DrawableCenterTextView) bindings[5];
        this.rightButton.setTag(null);

        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with 32 and asks for the first
        // pass, so the views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because bit 32 is part of every mask
            // executeBindings tests, so all views are rewritten.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 4 is the only variable id accepted here; a null variable is cast and stored as null,
            // and any other id returns false.
            case 4:
                this.setViewModel((SpuItemViewModel)variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpuItemViewModel viewModel) {
        // Bit 16 is in every mask too, so a new view model, or null, rewrites all six views and
        // moves every slot's registration to the new instance's observables.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 priceText, 1 wishIconRes, 2
        // productName, 3 productSubtitle. A true result makes the framework schedule a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelObservableDrawable((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeViewModelTitleObservable((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelDiscObservable((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1; any other id returns false and queues nothing. The three handlers
     * below do the same for bits 2, 4 and 8.
     */
    private boolean onChangeViewModelScore(ObservableField<String> sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableDrawable(ObservableInt sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleObservable(ObservableField<String> sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDiscObservable(ObservableField<String> sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int viewModelObservableDrawableGet = 0;
        String viewModelTitleObservableGet = null;
        String viewModelDiscObservableGet = null;
        String viewModelScoreGet = null;
        BindingCommand viewModelCopyCommand = null;
        BindingCommand viewModelWishCommand = null;
        ObservableField<String> viewModelScore = null;
        ObservableInt viewModelObservableDrawable = null;
        ObservableField<String> viewModelTitleObservable = null;
        ObservableField<String> viewModelDiscObservable = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are written sets a fresh bit for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SpuItemViewModel viewModel = this.mViewModel;
        // 63 is all six bits; each block tests its own bit together with 16 and 32. Example: only
        // productName changed, so the flags are 4. 4 & 52 is nonzero, so the title is re-read,
        // while 4 & 49, 4 & 50 and 4 & 56 are zero, so score, drawable and description are left
        // alone.
        if ((dirtyFlags & 63L) != 0L) {
                if ((dirtyFlags & 49L) != 0L) {
                    if(viewModel != null){
                        viewModelScore = viewModel.priceText;
                    }else {
                        viewModelScore = null;
                    }
                    // updateRegistration points slot 0 at the current observable. With a null view
                    // model the slot is cleared and viewModelScoreGet stays null, so scoreView
                    // gets null text.
                    this.updateRegistration(0, viewModelScore);
                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
                }

                if ((dirtyFlags & 50L) != 0L) {
                    if(viewModel != null){
                        viewModelObservableDrawable = viewModel.wishIconRes;
                    }else {
                        viewModelObservableDrawable = null;
                    }
                    this.updateRegistration(1, viewModelObservableDrawable);
                    if (viewModelObservableDrawable != null) {
                        // Without an observable the value stays 0, and setDrawableLeft receives
                        // that 0.
                        viewModelObservableDrawableGet = viewModelObservableDrawable.get();
                    }
                }

                // The commands are plain fields, not observables, so they are re-read only when
                // the view model is replaced or everything is invalidated. A null view model
                // leaves both commands null.
                if ((dirtyFlags & 48L) != 0L && viewModel!=null) {
                        viewModelWishCommand = viewModel.wishCommand;
                        viewModelCopyCommand = viewModel.copyCommand;
                }

                if ((dirtyFlags & 52L) != 0L) {
                    if(viewModel != null){
                        viewModelTitleObservable = viewModel.productName;
                    }else {
                        viewModelTitleObservable = null;
                    }
                    this.updateRegistration(2, viewModelTitleObservable);
                    if (viewModelTitleObservable != null) {
                        viewModelTitleObservableGet = viewModelTitleObservable.get();
                    }
                }

                if ((dirtyFlags & 56L) != 0L) {
                    if(viewModel != null){
                        viewModelDiscObservable = viewModel.productSubtitle;
                    }else {
                        viewModelDiscObservable = null;
                    }
                    this.updateRegistration(3, viewModelDiscObservable);
                    if (viewModelDiscObservable != null) {
                        viewModelDiscObservableGet = viewModelDiscObservable.get();
                    }
                }
        }

        // Views are written only after every value has been read, and each write uses the same
        // mask as the read that produced its value.
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleObservableGet);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.scoreView, viewModelScoreGet);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.discView, viewModelDiscObservableGet);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // Both buttons pass true as the third argument; the commands are passed as read, null
            // included.
            ViewAdapter.onClickCommand(this.leftButton, viewModelCopyCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.rightButton, viewModelWishCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }

        if ((dirtyFlags & 50L) != 0L) {
            // rightButton carries two bindings under different masks: its click under 48 and its
            // drawable under 50.
            DrawableTextBindingAdapter.setDrawableLeft(this.rightButton, viewModelObservableDrawableGet);
        }
    }
}
