/*
 * Binds the return-request screen: a linear list of goods, a four-column grid, a reason label, a
 * description box, a checkbox icon and a submit text, plus an included toolbar binding. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads from the view model only the properties whose bits
 * are set, re-registers listeners on the observables it read and pushes the values to the views.
 * The description box is two-way: a text watcher installed on the first full pass writes edits
 * back into viewModel.descText. The toolbar binding is invalidated, checked and executed together
 * with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.obvivex.ui.order.ReturnForViewModel;
import com.obvivex.view.LimitEditText;
import android.arch.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ReturnForBindingImpl extends ReturnForBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: indices 0 to 8 are tagged views, 9 is the included toolbar binding and 10
        // is the MultiStateView. Slot 0, the root, carries the toolbar_include include, whose
        // binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {9},
            new int[] {R.layout.toolbar_include});
        // Views listed here are found by id instead of by binding tag; only the MultiStateView is,
        // and it goes into slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiStateView, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView2;
    @NonNull
    private final LinearLayout reasonLayout;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final LimitEditText editText;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView actionText;
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.descText.get()
            //         is viewModel.descText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.descText != null
            boolean viewModelDescTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.descText
            ObservableField<String> viewModelDescText = null;
            // viewModel
            ReturnForViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescText = viewModel.descText;

                viewModelDescTextJavaLangObjectNull = (viewModelDescText) != (null);
                if (viewModelDescTextJavaLangObjectNull) {




                    viewModelDescText.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag for data binding
    private long mDirtyFlags = -1;

    public ReturnForBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills the 11 slots using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReturnForBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching ids 0 to 4 used by updateRegistration and
        // onFieldChange. Slot 10 (MultiStateView) and slot 5 (the grid RecyclerView) go to the
        // superclass, which stores the grid as the recyclerView field used below.
        super(bindingComponent, root, 5
            , (MultiStateView) bindings[10]
            , (RecyclerView) bindings[5]
            );
        this.toolbar = (ToolbarBinding) bindings[9];
        // Registers the toolbar binding as contained by this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.recyclerView2 = (RecyclerView) bindings[1];
        this.recyclerView2.setTag(null);
        this.reasonLayout = (LinearLayout) bindings[2];
        this.reasonLayout.setTag(null);
        this.reasonText = (TextView) bindings[3];
        this.reasonText.setTag(null);
        this.editText = (LimitEditText) bindings[4];
        this.editText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.iconView = (ImageView) bindings[7];
        this.iconView.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; see invalidateAll for why one bit is enough.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings includes it. The next pass
                // therefore reads and applies every property and also runs the one-time setup of
                // layout managers and the text watcher. Plain assignment is enough because this
                // bit already covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        // The toolbar must be invalidated as well, because its bindings only run through
        // executeBindingsOn at the end of this binding's pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar counts.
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
        // Only ids 2 (adapter) and 4 (view model) are accepted. Any other id returns false, so the
        // caller can tell that the variable was not set on this layout.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((ReturnForViewModel) variable);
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
            // Bit 0x20 matches only the masks 0xe4 and 0xe8, so a new adapter reapplies just the
            // two RecyclerView adapters.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReturnForViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except 0x80, so a new view model makes the next pass
            // re-read all of its properties. The one-time setup does not run again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar so both bindings use the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each slot's handler sets one bit
        // from 0x1 to 0x10; an unknown slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReaso((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectSrc((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelList((ObservableList<ListItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<ListItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelEdit((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReaso(ObservableField<String> ViewModelReaso, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells ViewDataBinding to request a rebind;
        // the other handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectSrc(ObservableInt ViewModelSelectSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableList<ListItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdit(ObservableField<String> ViewModelEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values, getters, and enum values for READs
        int viewModelSelectSrcGet = 0;
        ObservableList<ListItemViewModel> viewModelObservableList = null;
        ReturnForViewModel viewModel = mViewModel;
        ItemBinding viewModelOne = null;
        ObservableField<String> viewModelReaso = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        ObservableField<String> viewModelEdit = null;
        ObservableInt viewModelSelectSrc = null;
        ObservableList<ListItemViewModel> viewModelList = null;
        ToolbarViewModel viewModelSelfToolbarViewModel = null;
        String viewModelReasoGet = null;
        ItemBinding viewModelTwoItemBinding = null;
        BindingCommand viewModelSelfSubmitCommand = null;
        String viewModelEditGet = null;
        BindingCommand viewModelSelfCheckboxClickCommand = null;
        BindingCommand viewModelSelfClearReasonCommand = null;


        // 0xff covers all eight flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if reasonText alone changes, dirtyFlags is 0x1. 0x1 & 0xc1 is non-zero, so
            // the text is read here and set at the reasonText step. 0x1 & 0xe4 and 0x1 & 0xe8 are
            // zero, so neither list is rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonText
                        viewModelReaso = viewModel.reasonText;
                    }
                    // This runs even when the field is null, so a listener left on the previous
                    // view model's field is swapped out when the view model is replaced.
                    updateRegistration(0, viewModelReaso);


                    if (viewModelReaso != null) {
                        // read viewModel.reasonText.get()
                        viewModelReasoGet = viewModelReaso.get();
                    }
            }
            // The goods list and its item binding share mask 0xe4, set by a list change (0x4), a
            // new adapter (0x20), a new view model (0x40) or a full invalidation (0x80).
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsItemBinding
                        viewModelTwoItemBinding = viewModel.goodsItemBinding;
                        // read viewModel.goods
                        viewModelList = viewModel.goods;
                    }
                    updateRegistration(2, viewModelList);
            }
            // The grid works the same way under mask 0xe8, with 0x8 for its own list.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gridItemBinding
                        viewModelOne = viewModel.itemBinding;
                        // read viewModel.gridItems
                        viewModelObservableList = viewModel.items;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkboxIcon
                        viewModelSelectSrc = viewModel.checkboxIcon;
                    }
                    updateRegistration(1, viewModelSelectSrc);


                    // If the view model or checkboxIcon is null, viewModelSelectSrcGet stays 0,
                    // and that 0 is passed to setImageResource.
                    if (viewModelSelectSrc != null) {
                        // read viewModel.checkboxIcon.get()
                        viewModelSelectSrcGet = viewModelSelectSrc.get();
                    }
            }
            // The commands and the toolbar view model are plain fields that are not observed, so
            // they are re-read only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkboxClickCommand
                        viewModelSelfCheckboxClickCommand = viewModel.checkboxClickCommand;
                        // read viewModel.clearReasonCommand
                        viewModelSelfClearReasonCommand = viewModel.clearReasonCommand;
                        // read viewModel.self
                        viewModelSelfToolbarViewModel = viewModel.self;
                        // read viewModel.submitCommand
                        viewModelSelfSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descText
                        viewModelEdit = viewModel.descText;
                    }
                    updateRegistration(4, viewModelEdit);


                    if (viewModelEdit != null) {
                        // read viewModel.descText.get()
                        viewModelEditGet = viewModelEdit.get();
                    }
            }
        }
        // The reason row and contentLayout both receive clearReasonCommand; iconView gets the
        // checkbox command and actionText gets submit.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelSelfToolbarViewModel);
            ViewAdapter.onClickCommand(this.reasonLayout, viewModelSelfClearReasonCommand, false);
            ViewAdapter.onClickCommand(this.contentLayout, viewModelSelfClearReasonCommand, false);
            ViewAdapter.onClickCommand(this.iconView, viewModelSelfCheckboxClickCommand, false);
            ViewAdapter.onClickCommand(this.actionText, viewModelSelfSubmitCommand, false);
        }
        // Only a full invalidation sets 0x80, so the layout managers and the text watcher are
        // installed once and not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, LayoutManagers.linear());
            // editTextListener is the only callback in the watcher; the before, on and after hooks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
            // The grid RecyclerView in slot 5 uses four columns.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // The same adapter object from mAdapter is passed to both lists.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModelTwoItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When the view model or reasonText is null, viewModelReasoGet stays null, and null is
            // set as the text.
            TextViewBindingAdapter.setText(this.reasonText, viewModelReasoGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelEditGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ImageBindingAdapter.setImageResource(this.iconView, viewModelSelectSrcGet);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelOne, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's pending bindings after this binding's, including the toolbar view
        // model set above.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonText
        flag 1 (0x2L): viewModel.checkboxIcon
        flag 2 (0x4L): viewModel.goods
        flag 3 (0x8L): viewModel.gridItems
        flag 4 (0x10L): viewModel.descText
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
