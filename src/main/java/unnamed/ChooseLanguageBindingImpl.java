/*
 * Binds a language-choice screen to its view model. A RecyclerView is fed from the view model's
 * item list, a TextView's text is two-way bound to continueText, and the toolbar binding is
 * included. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and recomputes only the view
 * properties whose masks they hit. Registrations made inside executeBindings route later changes
 * of continueText and of the item list back through onFieldChange, while text typed into the
 * TextView flows the other way through the inverse listener. The included toolbar binding is
 * invalidated, checked and executed together with this one.
 */
package unnamed;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.account.ChooseLanguageViewMode;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ChooseLanguageBindingImpl extends ChooseLanguageBinding  {

    /**
     * Describes the 4 binding slots: slot 0 is the root, which includes the toolbar layout, and
     * the toolbar's binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {R.layout.toolbar_include});
        // With no id table, mapBindings locates every bound view through its layout tag.
        sViewsWithIds = null;
    }
    /**
     * Root view from slot 0, held only so its locating tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * TextView from slot 2; it shows and edits continueText and carries the view model's click
     * command.
     */
    @NonNull
    private final TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener buttonTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the TextView's text changes and copies the current text into
        // viewModel.continueText, doing nothing if either the view model or that field is null.
        // Setting the field notifies its registration 0, which sets dirty bit 0x1 and schedules
        // the text to be bound again.
        @Override
        public void onChange() {
            // Inverse of viewModel.continueText.get()
            //         is viewModel.continueText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.continueText
            ObservableField<java.lang.String> viewModelContinueText = null;
            // viewModel
            ChooseLanguageViewMode viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContinueText = viewModel.continueText;

                if (viewModelContinueText != null) {
                    viewModelContinueText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 continueText, 0x2 toolbar, 0x4 item list, 0x8 adapter, 0x10 view model, 0x20 full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces that with 0x20;
     * every access is guarded by this.
     */
    private long mDirtyFlags = -1L;

    public ChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 4 slots from the inflated root before the private constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the ids that onFieldChange handles: 0 continueText, 1
        // toolbar, 2 item list.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags that located these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is part of every mask in executeBindings, so
                // every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so its content refreshes in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((ChooseLanguageViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChooseLanguageViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed on to the included toolbar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ChooseLanguageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButText(ObservableField<java.lang.String> ViewModelButText, int fieldId) {
        // Only fieldId 0 marks the text dirty (bit 0x1); any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of no mask in executeBindings, so a toolbar change only keeps
     * hasPendingBindings true and is applied through executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the 0x3c block, which rebinds the RecyclerView adapter with the changed
     * list.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ChooseLanguageItemViewModel> ViewModelObservableList, int fieldId) {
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContinueTextGet = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        ObservableField<java.lang.String> viewModelContinueText = null;
        BindingCommand viewModelNoopCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ChooseLanguageItemViewModel> viewModelObservableList = null;
        ChooseLanguageViewMode viewModel = mViewModel;
        ToolbarViewModel viewModelSelf = null;

        // 0x3d holds every bit the reads below depend on; a toolbar-only change (0x2) skips all
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Example: setViewModel sets 0x10, and 0x10 & 0x30 is nonzero, so the click command
            // and the toolbar view model are read.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noopCommand
                    viewModelNoopCommand = viewModel.noopCommand;
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
            }
            // An adapter change (0x8) alone also enters this block and reads the item binding and
            // list again.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                // Moves registration 2 to the current list, or to null when there is no view
                // model, so later list changes set bit 0x4.
                updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.continueText
                    viewModelContinueText = viewModel.continueText;
                }
                // Registration 0 follows the current continueText field, so its set() reaches
                // onChangeViewModelButText.
                updateRegistration(0, viewModelContinueText);


                if (viewModelContinueText != null) {
                    // read viewModel.continueText.get()
                    viewModelContinueTextGet = viewModelContinueText.get();
                }
            }
        }
        // With no view model or no field, null is passed as the text.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelContinueTextGet);
        }
        // Only a full invalidation installs the text watcher that feeds the inverse listener, and
        // the linear layout manager.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, buttonTextandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command follows the view model; a null view model passes a null command.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelNoopCommand, false);
            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Uses the adapter captured at the start of the pass, with no item ids and no view
            // holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The toolbar's own pending bindings run after this binding's properties are set.
        executeBindingsOn(toolbar);
    }
}
