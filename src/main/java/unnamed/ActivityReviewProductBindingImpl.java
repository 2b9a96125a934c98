/*
 * Binds the review-product screen's layout to a ReviewProductViewModel and a list adapter, with a
 * toolbar binding included inside it. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step, re-reads only the view-model fields whose bits are set and re-registers listeners
 * on them. It then pushes the values into the image, the text field, the grid list and the
 * clickable title. Typed text flows the other way, through inputListener into the view model's
 * content field. The included toolbar is invalidated, checked, given the lifecycle owner and
 * executed together with this binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.ui.order.ReviewProductViewModel;
import com.obvivex.view.LimitEditText;
import com.obvivex.view.ProgressMaxView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityReviewProductBindingImpl extends ReviewProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the one included layout: slot 0, the root, holds toolbar_include, whose
        // binding lands in slot 5 of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {5},
            new int[] {R.layout.toolbar_include});
        // These two views are found by id rather than by binding marker; they take slots 6 and 7,
        // which the constructor casts to MultiStateView and ProgressMaxView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiStateView, 6);
        sViewsWithIds.put(R.id.progressMaxView, 7);
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    /**
     * Two-way text field: executeBindings pushes the view model's content into it, and
     * inputListener copies edits back.
     */
    @NonNull
    private final LimitEditText inputEdit;
    @NonNull
    private final TextView titleText;
    // listeners
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to viewModel.edit
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            ReviewProductViewModel viewModel = getViewModel();
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelEdit = null;
            boolean viewModelEditJavaLangObjectNull = false;

            // If the view model or its content field is null, the typed text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEdit = viewModel.content;

                viewModelEditJavaLangObjectNull = (viewModelEdit) != (null);
                if (viewModelEditJavaLangObjectNull) {
                    viewModelEdit.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    
    // Dirty flag bits: 0x1 viewModel.icon, 0x2 viewModel.observableList, 0x4 viewModel.edit,
    // 0x8 adapter, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects its 8 views and the included binding into an array
     * indexed by the slots above, which the private constructor then unpacks.
     */
    public ActivityReviewProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can listen to, matching localFieldId 0 to 2
        // in onFieldChange; slots 6, 7 and 2 become the parent's multi-state, progress and list
        // views.
        super(bindingComponent, root, 3
            , (MultiStateView) bindings[6]
            , (ProgressMaxView) bindings[7]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ToolbarBinding) bindings[5];
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.inputEdit = (LimitEditText) bindings[3];
        this.inputEdit.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Starts with a full rebind: this replaces the -1 initial flag value with 0x20, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 alone selects every branch in
                // executeBindings; each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, separate from mDirtyFlags, so it must be invalidated as
        // well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is still set or if the included toolbar has
            // unfinished bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the generic variable ids to the typed setters: 2 goes to setAdapter and 4 to
        // setViewModel, the same ids those setters pass to notifyPropertyChanged. Any other id
        // returns false; an object of the wrong type for a known id fails with a
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((ReviewProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x8 appears only in the list mask 0x3a, so a new adapter redoes the list and
            // leaves the image and text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReviewProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the full-rebind-only 0x20 check, so all view-model
            // values are re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // product image field, 1 the item list and 2 the content field. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelEdit((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelIcon(ObservableField<String> ViewModelIcon, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set; other property ids are ignored
        // and do not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ListItemViewModel> ViewModelObservableList, int fieldId) {
        // Any change to the list arrives with fieldId 0 and sets 0x2, which only the list branch
        // reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdit(ObservableField<String> ViewModelEdit, int fieldId) {
        // Typing also ends here: inputListener sets content, and that change sets 0x4, which
        // triggers a setText back into the same field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits that callbacks set during this
        // pass survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter Adapter = this.adapter;
        ReviewProductViewModel viewModel = this.viewModel;
        // 0x3a covers full rebind, new view model, new adapter or list change: the only cases
        // where the RecyclerView's adapter input is redone.
        long adapterDirtyFlags = dirtyFlags & 0x3aL;
        ItemBinding viewModelItemBinding;
        ObservableList<ListItemViewModel> viewModelObservableList;
        String viewModelIconGet;
        ToolbarViewModel viewModelToolbarViewModel;
        BindingCommand viewModelOnSubmitCommand;
        String viewModelEditGet;

        // 0x3f covers every bit, so this block is skipped only when nothing is dirty; every value
        // then stays null and no branch below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (adapterDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelObservableList = null;
                }
                // Moves the slot-1 listener onto the current list; a null list just drops the
                // listener.
                updateRegistration(1, viewModelObservableList);
            } else {
                viewModelItemBinding = null;
                viewModelObservableList = null;
            }
            // 0x31 covers full rebind, new view model or a change to the image field. Example:
            // when only the image field fires, dirtyFlags is 0x1; 0x1 & 0x3a is 0, so the list is
            // left untouched, while 0x1 & 0x31 is nonzero, so only the image is reloaded.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.productImage;
                } else {
                    viewModelIcon = null;
                }
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                } else {
                    viewModelIconGet = null;
                }
            } else {
                viewModelIconGet = null;
            }
            // The toolbar model and the submit command are plain fields, not observables, so they
            // refresh only on a new view model or a full rebind (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelToolbarViewModel = viewModel.self;
                viewModelOnSubmitCommand = viewModel.submitCommand;
            } else {
                viewModelToolbarViewModel = null;
                viewModelOnSubmitCommand = null;
            }
            // 0x34 covers full rebind, new view model or a change to the content field.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelEdit;
                if (viewModel != null) {
                    viewModelEdit = viewModel.content;
                } else {
                    viewModelEdit = null;
                }
                updateRegistration(2, viewModelEdit);
                if (viewModelEdit != null) {
                    viewModelEditGet = viewModelEdit.get();
                } else {
                    viewModelEditGet = null;
                }
            } else {
                viewModelEditGet = null;
            }
        } else {
            viewModelEditGet = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
            viewModelIconGet = null;
            viewModelToolbarViewModel = null;
            viewModelOnSubmitCommand = null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // The title text is the view clicked to run the submit command; a null command is
            // passed through when there is no view model.
            ViewAdapter.onClickCommand(this.titleText, viewModelOnSubmitCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Loads the icon from the image field's current string; null is passed through when
            // the view model or the field is missing.
            ImageBindingAdapter2.setImageUri(this.iconImage, viewModelIconGet, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The platform setText adapter skips the write when the text is unchanged, so text
            // that has just been typed and echoed back does not reset the field.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelEditGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // One-time setup on a full rebind. On the first pass the watcher is attached after the
            // setText above, so the initial value is not echoed back through inputListener.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
            // The list is laid out as a four-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if (adapterDirtyFlags != 0) {
            // The item layout, the items and the adapter are handed over together; the null item
            // ids and null view-holder factory leave those to the library defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, Adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the included toolbar's pending bindings last, after its view model was set above.
        executeBindingsOn(mboundView0);
    }
}
