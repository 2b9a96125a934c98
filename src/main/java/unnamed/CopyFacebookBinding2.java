/*
 * Connects a view model to the share screen's views and keeps them in step. The views are a link
 * text, an image strip, a paste box, three command buttons, a progress bar, a page icon and name,
 * and an included toolbar binding. Every kind of change becomes a bit in dirtyFlags: observable
 * fields report through onFieldChange, while setViewModel and invalidateAll set bits of their own,
 * and each of these asks for a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the view-model fields whose bits are set, writes them into the views and then runs
 * the toolbar's pending bindings. The paste box is two-way, because its text watcher writes edits
 * back into viewModel.pastedText.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.share.CopyFacebookViewModel;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.view.CopyFacebookImagesView;
import com.obvivex.view.CopyFacebookTextView;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Data binding implementation of {@link CopyFacebookBinding}.
 */
public class CopyFacebookBinding2 extends CopyFacebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Two-way half of the pasteInput binding: copies the EditText's current text back into
     * viewModel.pastedText. It is attached in executeBindings only when bit 0x200 is set.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pastedText.set((java.lang.String) callbackArg_0)
            //         is viewModel.pastedText.get()
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(pasteInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pastedText
            ObservableField<String> viewModelPastedText = null;
            // viewModel
            CopyFacebookViewModel viewModel = CopyFacebookBinding2.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPastedText = viewModel.pastedText;

                boolean viewModelPastedTextJavaLangObjectNull = false;
                viewModelPastedTextJavaLangObjectNull = (viewModelPastedText) != (null);
                if (viewModelPastedTextJavaLangObjectNull) {



                    // Setting the field fires onFieldChange(6), which schedules setText back onto
                    // pasteInput; TextViewBindingAdapter.setText leaves the view alone when the
                    // text is equal, so the round trip does not repeat.
                    viewModelPastedText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    static {
        // Sized for the 11 slots that mapBindings fills: the include tagged toolbar_include, found
        // under the root at index 0, is bound into slot 10 using the toolbar_include layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_include"},
                new int[] {10},
                new int[] {R.layout.toolbar_include});
        // No view is looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CopyFacebookTextView copyFacebookText;
    @NonNull
    private final TextView pasteButton;
    @NonNull
    private final TextView shareButton;
    @NonNull
    private final EditText pasteInput;
    @NonNull
    private final CopyFacebookImagesView imagesView;
    @NonNull
    private final TextView copyButton;
    @NonNull
    private final RelativeLayout layoutRoot;
    // dirty flag
    private long dirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public CopyFacebookBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by binding tag, slots 0 to
        // 10, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CopyFacebookBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, 0 to 6, are reserved for the observables that onFieldChange
        // dispatches on; slots 9, 3, 4 and 10 go to the views held by the abstract parent.
        super(bindingComponent, root, 7
                , (MaterialProgressBar) bindings[9]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ToolbarBinding) bindings[10]
                );
        // The binding tag of each view is cleared once the view has been captured, so the tag no
        // longer holds binding data.
        this.progressBar.setTag(null);
        this.copyFacebookText = (CopyFacebookTextView) bindings[1];
        this.copyFacebookText.setTag(null);
        this.pasteButton = (TextView) bindings[8];
        this.pasteButton.setTag(null);
        this.shareButton = (TextView) bindings[2];
        this.shareButton.setTag(null);
        this.pasteInput = (EditText) bindings[6];
        this.pasteInput.setTag(null);
        this.imagesView = (CopyFacebookImagesView) bindings[7];
        this.imagesView.setTag(null);
        this.copyButton = (TextView) bindings[5];
        this.copyButton.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.shareImage.setTag(null);
        this.tvLink.setTag(null);

        // Tagging the root lets DataBindingUtil find this binding from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x200 is in every mask in executeBindings, so on its
            // own it refreshes every view, and it is the only bit that attaches the text watcher.
            dirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs that work
        // at its end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 4 are recognised; any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((CopyFacebookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable CopyFacebookViewModel
                                     ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask except the text watcher's, so a new view model re-reads
            // all of its fields and rewires the buttons and toolbar on the next pass.
            dirtyFlags |= 0x100L;
        }
        // Id 4 is the same id that setVariable routes to this setter, so listeners on this
        // binding's viewModel property are told of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar binding uses the same lifecycle owner as this
        // one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler turns a change in its field into one dirty bit, e.g. slot 2 (loadingVisibility)
        // sets 0x4. Returning true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((ObservableField<List<String>>) object, fieldId);
            case 1 :
                return onChangeViewModelCopyText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPageName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPageIcon((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPasteText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(ObservableField<List<String>> ViewModelImages, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField.set reports;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyText(ObservableField<String> ViewModelCopyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableField<Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageName(ObservableField<String> ViewModelPageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageIcon(ObservableField<String> ViewModelPageIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x20 is in none of the masks in executeBindings; the toolbar's own changes are
        // applied by executeBindingsOn at the end of that method.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasteText(ObservableField<String> ViewModelPasteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.coverUrl.get()
        java.lang.String viewModelPageIconGet = null;
        BindingCommand viewModelCopyCommand = null;
        // viewModel.pastedText.get()
        java.lang.String viewModelPastedTextGet = null;
        // viewModel.pageName.get()
        java.lang.String viewModelPageNameGet = null;
        int viewModelLoadingVisibilityGetSafeUnbox = 0;
        // viewModel.self
        ToolbarViewModel viewModelSelf = null;
        BindingCommand viewModelPasteCommand = null;
        // viewModel.shareLink.get()
        java.lang.String viewModelCopyTextGet = null;
        BindingCommand viewModelClearCommand = null;
        java.util.List<java.lang.String> viewModelImagesGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CopyFacebookViewModel viewModel = this.viewModel;
        // viewModel.pageName
        ObservableField<String> viewModelPageName = null;
        // viewModel.shareLink
        ObservableField<String> viewModelCopyText = null;
        // viewModel.loadingVisibility.get()
        java.lang.Integer viewModelLoadingVisibilityGet = null;
        // viewModel.images
        ObservableField<List<String>> viewModelImages = null;
        // viewModel.coverUrl
        ObservableField<String> viewModelPageIcon = null;
        // viewModel.loadingVisibility
        ObservableField<Integer> viewModelLoadingVisibility = null;
        // viewModel.pastedText
        ObservableField<String> viewModelPastedText = null;

        // 0x35f covers every bit except the toolbar's 0x20. This first phase only reads values and
        // renews registrations, and the views are written in the second phase below.
        if ((dirtyFlags & 0x35fL) != 0) {
            // Each mask pairs one field's bit with 0x300 (new view model or full invalidation).
            // Example: a change to pastedText fires onFieldChange(6), which sets 0x40, so only the
            // 0x340 blocks run and every other view stays untouched.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // viewModel.images
                    viewModelImages = viewModel.images;
                }
                // Runs even when the view model is null, so slot 0 always tracks whichever images
                // field is current, or none at all.
                updateRegistration(0, viewModelImages);

                if (viewModelImages != null) {
                    // viewModel.images.get()
                    viewModelImagesGet = viewModelImages.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCopyText = viewModel.shareLink;
                }
                updateRegistration(1, viewModelCopyText);

                if (viewModelCopyText != null) {
                    viewModelCopyTextGet = viewModelCopyText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.loadingVisibility;
                }
                updateRegistration(2, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
                // viewModel.loadingVisibility.get()
                viewModelLoadingVisibilityGetSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPageName = viewModel.pageName;
                }
                updateRegistration(3, viewModelPageName);

                if (viewModelPageName != null) {
                    viewModelPageNameGet = viewModelPageName.get();
                }
            }
            // The commands and the toolbar view model are plain fields with no change listener, so
            // they are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelPasteCommand = viewModel.pasteCommand;
                    viewModelCopyCommand = viewModel.copyCommand;
                    viewModelSelf = viewModel.self;
                    viewModelClearCommand = viewModel.clearCommand;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPageIcon = viewModel.coverUrl;
                }
                updateRegistration(4, viewModelPageIcon);

                if (viewModelPageIcon != null) {
                    viewModelPageIconGet = viewModelPageIcon.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // viewModel.pastedText
                    viewModelPastedText = viewModel.pastedText;
                }
                updateRegistration(6, viewModelPastedText);


                if (viewModelPastedText != null) {
                    // viewModel.pastedText.get()
                    viewModelPastedTextGet = viewModelPastedText.get();
                }
            }
        }
        // Second phase: each view is written under the same mask its value was read under, so a
        // view is touched only when its source changed.
        if ((dirtyFlags & 0x304L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingVisibilityGetSafeUnbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.copyFacebookText, viewModelCopyTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.pasteButton, viewModelPasteCommand, false);
            ViewAdapter.onClickCommand(this.shareButton, viewModelCopyCommand, false);
            ViewAdapter.onClickCommand(this.copyButton, viewModelClearCommand, false);
            // Passes the view model's self reference to the included toolbar, whose binding
            // applies it in its own pass.
            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pasteInput, viewModelPastedTextGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full invalidation, because the listener object never changes;
            // after that, edits flow back through editTextListener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pasteInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ImageBindingAdapter.setImageUri(this.imagesView, viewModelImagesGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ImageBindingAdapter2.setImageUri(this.shareImage, viewModelPageIconGet, 0, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, viewModelPageNameGet);
        }
        // Runs last, so the toolbar's pass sees the view model set on it above in this same pass.
        executeBindingsOn(toolbar);
    }
}
