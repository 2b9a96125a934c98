/*
 * Binds the home layout to a HomeViewModel. Each pass writes viewModel.reviewText into limitEdit,
 * wires submitCommand to the button, and hands viewModel.self to the included toolbar binding; a
 * listener writes typed text back through reviewText.set. The bits of mDirtyFlags are 0x1 for
 * reviewText, 0x2 for the view model and 0x4 for the first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar binding,
 * so the included layout follows the outer one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The root (index 0) includes toolbar_include, whose binding lands in slot 3; the 5 is the
        // total slot count.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0
            , new String[] {"toolbar_include"}
            , new int[] {3}
            , new int[] {R.layout.toolbar_include});
        viewsWithIds = new android.util.SparseIntArray();
        // MultiStateView has no expression and is found by id in slot 4.
        viewsWithIds.put(R.id.multiStateView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.obvivex.view.LimitEditText limitEdit;
    @NonNull
    private final android.widget.Button nextButton;
    /**
     * The toolbar's binding, which mapBindings stores in slot 3.
     */
    @Nullable
    private final ToolbarBinding toolbarInclude;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener limitEditListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reviewText
            //         is viewModel.reviewText.set((java.lang.String) callbackArg_0)
            java.lang.String limitEditGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(limitEdit);
            // viewModel
            com.obvivex.ui.cart.HomeViewModel viewModel = mViewModel;
            // viewModel.reviewText != null
            boolean viewModelReviewTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reviewText
            android.databinding.ObservableField<java.lang.String> viewModelReviewText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReviewText = viewModel.reviewText;

                viewModelReviewTextJavaLangObjectNull = (viewModelReviewText) != (null);
                if (viewModelReviewTextJavaLangObjectNull) {




                    // set notifies the field's observers, including slot 0 of this binding, so
                    // each edit marks 0x1 and schedules a pass that writes the text into limitEdit
                    // again.
                    viewModelReviewText.set(((java.lang.String) (limitEditGetTextString)));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;
    public HomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private HomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for reviewText.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[4]
            );
        this.toolbarInclude = (ToolbarBinding) bindings[3];
        // Makes this the containing binding, so a rebind the toolbar requests is routed here and
        // runs through executeBindingsOn.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.limitEdit = (com.obvivex.view.LimitEditText) bindings[1];
        this.limitEdit.setTag(null);
        this.nextButton = (android.widget.Button) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask tested (0x7, 0x6, 0x4), so the first pass redoes every
                // step.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own views fill on the same pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar pass that is still pending counts as pending here as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.obvivex.ui.cart.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvivex.ui.cart.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in masks 0x7 and 0x6, so a new view model refreshes the text, the command
            // and the toolbar model, but not the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding observes with the same owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is reviewText, despite the handler's name.
                return onChangeViewModelLimitEdit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLimitEdit(android.databinding.ObservableField<java.lang.String> ViewModelLimitEdit, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableField.set; other ids are ignored.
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
        java.lang.String viewModelLimitEditGet = null;
        com.obvivex.ui.cart.HomeViewModel viewModel = mViewModel;
        BindingCommand viewModelSubmitCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelLimitEdit = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;

        // Unlike the two inner reads, reviewText is read whenever any bit is set, since 0x7 covers
        // all three.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model, the command and the toolbar model stay null and are
                    // passed on that way.
                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.self
                        viewModelSelf = viewModel.self;
                    }
            }


                // read viewModel.reviewText
                viewModelLimitEdit = viewModel != null ? viewModel.reviewText : null;

                // Re-targets slot 0 at the current reviewText and drops any earlier view model's
                // field.
                updateRegistration(0, viewModelLimitEdit);


                if (viewModelLimitEdit != null) {
                    // read viewModel.reviewText.get()
                    viewModelLimitEditGet = viewModelLimitEdit.get();
                }
        }
        // Example: a typed edit marks only 0x1. Since 0x1 & 0x6 is zero, this block is skipped and
        // only the setText below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarInclude.setToolbarViewModel(viewModelSelf);
            ViewAdapter.onClickCommand(this.nextButton, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.limitEdit, viewModelLimitEditGet);
        }
        // The watcher is attached once. The listener reads mViewModel when it fires, so a new view
        // model needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.limitEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, limitEditListener);
        }
        // Runs any pending pass of the toolbar binding after this binding's own updates, including
        // the model set just above.
        executeBindingsOn(toolbarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
