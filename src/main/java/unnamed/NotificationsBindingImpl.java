/*
 * Concrete binding for the notifications layout that tracks six dirty bits and, in
 * executeBindings, applies only the groups whose bits are set. It binds the TextView both ways:
 * the view model's saveButtonText field fills the view, and edits flow back through
 * buttonTextListener. The same TextView also carries the view model's saveCommand as a click
 * command. The load-more item list and item binding feed the RecyclerView along with the adapter
 * variable, and viewModel.self goes to the included toolbar. Setters and observable callbacks set
 * bits and request a rebind. executeBindings snapshots and clears the mask under the lock,
 * re-points the observable registrations, then updates the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.adapter.LoadMoreRecyclerViewViewModel;
import com.obvivex.ui.account.NotificationsViewModel;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class NotificationsBindingImpl extends NotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 root LinearLayout, 1 RecyclerView, 2 TextView, 3 toolbar include, 4
        // SmartRefreshLayout, 5 MultiStateView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar_include layout is included under the root (index 0), and its binding goes
        // into slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_include"}, new int[]{3}, new int[]{R.layout.toolbar_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.multiStateView, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener buttonTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saveButtonText.get()
            //         is viewModel.saveButtonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NotificationsViewModel viewModel = NotificationsBindingImpl.this.viewModel;
            // viewModel.saveButtonText != null
            boolean viewModelButtonTextJavaLangObjectNull = false;
            // viewModel.saveButtonText
            ObservableField<java.lang.String> viewModelButtonText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelButtonText = viewModel.saveButtonText;

                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {




                    // The set notifies the field's observers, which sets bit 0x1 and rebinds the
                    // text. TextViewBindingAdapter.setText leaves the view alone when the content
                    // is unchanged, which stops the round trip there.
                    viewModelButtonText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public NotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 saveButtonText, 1 the item list, 2 the toolbar.
        super(bindingComponent, root, 3
                , (MultiStateView) bindings[5]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[4]
                , (ToolbarBinding) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The RecyclerView is held in the parent's public field, so its binding tag is cleared
        // through that field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask in executeBindings, so a full pass re-reads all values and
            // installs the text watcher and layout manager.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 match the notifyPropertyChanged calls in the setters; an unknown id returns
        // false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (4 == variableId) {
            setViewModel((NotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x8 falls only within masks 0x3b and 0x3a, so a new adapter re-reads the list
            // and re-sets the RecyclerView adapter without touching the text, the click command or
            // the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 lies in every value mask, so a new view model refreshes the text, click
            // command, toolbar and list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 and 1 are registered in
        // executeBindings, and 2 is the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButText((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoadMoreRecyclerViewViewModelList((ObservableList) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButText(ObservableField<java.lang.String> ViewModelButText, int fieldId) {
        // Only fieldId 0 marks the text dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadMoreRecyclerViewViewModelList(ObservableList ViewModelLoadMoreRecyclerViewViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps bits set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelButTextGet = null;
        BindingCommand viewModelSaveCommand = null;
        ToolbarViewModel viewModelSelf = null;
        ObservableList viewModelLoadMoreRecyclerViewViewModelList = null;
        ItemBinding viewModelLoadMoreRecyclerViewViewModelItemBinding = null;
        BindingRecyclerViewAdapter adapter = this.adapter;
        ObservableField<java.lang.String> viewModelButText = null;
        NotificationsViewModel viewModel = this.viewModel;

        // 0x3b covers every bit except the toolbar's 0x4, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // The command and self change only when the view model is replaced, so they are read
            // only for bits 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel.saveCommand
                viewModelSaveCommand = ((viewModel != null) ? viewModel.saveCommand : null);
                // read viewModel.self
                viewModelSelf = ((viewModel != null) ? viewModel.self : null);
            }
            // Runs on a text change (0x1) as well as a view-model change, re-pointing slot 0 so
            // later edits of the current field are observed.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.saveButtonText
                    viewModelButText = ((viewModel != null) ? viewModel.saveButtonText : null);
                    updateRegistration(0, viewModelButText);


                // A null field leaves the text null, and setText below then receives null.
                if (viewModelButText != null) {
                    // read viewModel.saveButtonText.get()
                    viewModelButTextGet = viewModelButText.get();
                }
            }
            // 0x3a is the list, adapter, view model and invalidate bits; for example, a list
            // change alone (0x2) re-reads the items and re-points the slot-1 observer.
            if ((dirtyFlags & 0x3aL) != 0) {
                    // read viewModel.loadMoreViewModel
                    LoadMoreRecyclerViewViewModel viewModelLoadMoreRecyclerViewViewModel = ((viewModel != null) ? viewModel.loadMoreViewModel : null);


                    // read viewModel.loadMoreViewModel.items
                    viewModelLoadMoreRecyclerViewViewModelList = ((viewModelLoadMoreRecyclerViewViewModel != null) ? viewModelLoadMoreRecyclerViewViewModel.items : null);
                    // read viewModel.loadMoreViewModel.itemBinding
                    viewModelLoadMoreRecyclerViewViewModelItemBinding = ((viewModelLoadMoreRecyclerViewViewModel != null) ? viewModelLoadMoreRecyclerViewViewModel.itemBinding : null);

                    updateRegistration(1, viewModelLoadMoreRecyclerViewViewModelList);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes saveButtonText into the TextView whenever the text or view model bits are
            // set.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelButTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full invalidate, with only the after-change listener, so later
            // user edits reach buttonTextListener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, buttonTextListener);
            // The linear layout manager is likewise set only on a full invalidate.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());

        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Binds saveCommand as the TextView's click command, passing null when there is no
            // view model.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSaveCommand, false);
            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The item binding, list and adapter are applied together, so a change to any one of
            // them re-sends all three.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelLoadMoreRecyclerViewViewModelItemBinding, viewModelLoadMoreRecyclerViewViewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's pending bindings after its view model has been set.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.saveButtonText
        flag 1 (0x2L): viewModel.loadMoreViewModel.items
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
