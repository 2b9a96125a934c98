/*
 * Binds the product-selection layout to a SelectProductsViewModel and a list adapter, with the
 * included toolbar binding held by the parent as toolbarInclude. Setters and observable callbacks
 * only set bits in mDirtyFlags. executeBindings takes and clears those bits under a lock, reads
 * only the view-model fields whose bits are set and re-registers listeners on the observable ones.
 * It then updates the product grid, the toolbar model and the title text's click command,
 * background colour and text. The toolbar binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.share.SelectProductsViewModel;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySelectProductsBindingImpl extends ActivitySelectProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Only the root, slot 0, includes a layout: toolbar_include, whose binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {R.layout.toolbar_include});
        // No views are found by id; the list and the title are found through binding markers into
        // slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // Dirty flag bits: 0x1 viewModel.butColor, 0x2 toolbar, 0x4 viewModel.observableList,
    // 0x8 viewModel.buttext, 0x10 adapter, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public ActivitySelectProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root, the list, the title and the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[1]
            , (ToolbarBinding) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone selects every branch in executeBindings, since each mask there includes
            // it.
            mDirtyFlags = 0x40L;
        }
        // The toolbar has its own flags, so it is invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if a local bit is set or if the toolbar binding still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setAdapter and 4 to setViewModel, the ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((SelectProductsViewModel) variable);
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
            // 0x10 is only in the list mask 0x74, so a new adapter redoes the list and nothing
            // else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectProductsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the layout-manager check 0x40, so all view-model values
            // are re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the ones registered by executeBindings: button colour, item list
        // and button text. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelButtext((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelButColor(ObservableInt ViewModelButColor, int fieldId) {
        // A colour change sets 0x1, which only the background branch (mask 0x61) reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<SelectProductsItem> ViewModelObservableList, int fieldId) {
        // A list change sets 0x4, which only the adapter branch (mask 0x74) reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtext(ObservableField<String> ViewModelButtext, int fieldId) {
        // A text change sets 0x8, which only the setText branch (mask 0x68) reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter Adapter = this.adapter;
        SelectProductsViewModel viewModel = this.viewModel;
        // 0x74 covers full rebind, new view model, new adapter or list change.
        long adapterDirtyFlags = dirtyFlags & 0x74L;
        ItemBinding viewModelItemBinding;
        int viewModelButColorGet;
        ObservableList<SelectProductsItem> viewModelObservableList;
        BindingCommand viewModelSubmitCommand;
        ToolbarViewModel viewModelToolbarViewModel;
        String viewModelButtextGet;

        // 0x7d covers every bit that a branch below reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            // The submit command and the toolbar model are plain fields, so they refresh only on a
            // new view model or a full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelToolbarViewModel = viewModel.self;
            } else {
                viewModelSubmitCommand = null;
                viewModelToolbarViewModel = null;
            }
            if (adapterDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelObservableList = null;
                }
                // Moves the slot-2 listener onto the current list; null just drops it.
                updateRegistration(2, viewModelObservableList);
            } else {
                viewModelItemBinding = null;
                viewModelObservableList = null;
            }
            // Example: when only the colour fires, dirtyFlags is 0x1. Both 0x1 & 0x74 and 0x1 &
            // 0x68 are 0, while 0x1 & 0x61 is not, so only the background below is redone.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelButColor;
                if (viewModel != null) {
                    viewModelButColor = viewModel.buttonColor;
                } else {
                    viewModelButColor = null;
                }
                updateRegistration(0, viewModelButColor);
                if (viewModelButColor != null) {
                    viewModelButColorGet = viewModelButColor.get();
                } else {
                    // Without a view model or field, the colour falls back to 0, which still
                    // replaces the background, now with a fully transparent one.
                    viewModelButColorGet = 0;
                }
            } else {
                viewModelButColorGet = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelButtext;
                if (viewModel != null) {
                    viewModelButtext = viewModel.buttonText;
                } else {
                    viewModelButtext = null;
                }
                updateRegistration(3, viewModelButtext);
                if (viewModelButtext != null) {
                    viewModelButtextGet = viewModelButtext.get();
                } else {
                    viewModelButtextGet = null;
                }
            } else {
                viewModelButtextGet = null;
            }
        } else {
            viewModelToolbarViewModel = null;
            viewModelObservableList = null;
            viewModelButtextGet = null;
            viewModelItemBinding = null;
            viewModelSubmitCommand = null;
            viewModelButColorGet = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set on a full rebind only: a three-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.productList, LayoutManagers.grid(3));
        }
        if (adapterDirtyFlags != 0) {
            // The item layout, the items and the adapter go in together; null item ids and a null
            // view-holder factory leave those to the library defaults.
            BindingRecyclerViewAdapters.setAdapter(this.productList, viewModelItemBinding, viewModelObservableList, Adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The title text is the view clicked to run the submit command, and both values here
            // are null when there is no view model.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.titleText, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The int colour is wrapped in a ColorDrawable and set as the title's background.
            ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(viewModelButColorGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The platform setText adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelButtextGet);
        }
        // Runs the toolbar binding's pending work last, after its view model was set above.
        executeBindingsOn(toolbarInclude);
    }
}
