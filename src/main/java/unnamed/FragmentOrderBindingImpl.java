/*
 * Binds an order list screen. It holds an order view model and an optional recycler adapter, and
 * records which of them changed as bits in a dirty mask. On each rebind it puts the model's click
 * listener on the seven filter radio buttons, passes its toolbar model to the included toolbar
 * binding, and sends its item list to the recycler view. Setters and list-change callbacks only
 * set bits and request a rebind; executeBindings later reads and clears the bits and reapplies
 * only the affected parts. The included toolbar binding is invalidated, checked and executed
 * together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.basiclib.widget.MyRadioGroup;
import com.obvivex.layout.MLFooter;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.ui.order.OrderViewModel;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots cover every mapped view; the root layout at slot 0 contains one included
        // layout, whose binding is placed in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {13},
            new int[] {R.layout.toolbar_include});
        // Maps view ids to array slots for views looked up by id; slots 1 to 9 are the views whose
        // tags the constructor clears, and slot 13 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_lay, 10);
        sViewsWithIds.put(R.id.error_lay, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.radio_group, 14);
        sViewsWithIds.put(R.id.ll_search, 15);
        sViewsWithIds.put(R.id.et_input, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.footer, 18);
    }
    // views
    @Nullable
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns the 19-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots; slot 0 is used for viewModel.items. Each
        // cast must match the view type in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (View) bindings[12]
            , (View) bindings[11]
            , (EditText) bindings[16]
            , (MLFooter) bindings[18]
            , (LinearLayout) bindings[15]
            , (View) bindings[10]
            , (MyRadioGroup) bindings[14]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[3]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[17]
            , (ViewAnimator) bindings[8]
            );
        // The toolbar binding must be assigned before the invalidateAll call below, which calls
        // into it; setContainedBinding links it to this binding as its container.
        this.toolbarBinding = (ToolbarBinding) bindings[13];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that marked these views for mapBindings.
        this.radioAll.setTag(null);
        this.radioPending.setTag(null);
        this.radioPaid.setTag(null);
        this.radioShipped.setTag(null);
        this.radioCancelled.setTag(null);
        this.radioRefunded.setTag(null);
        this.radioDone.setTag(null);
        this.recyclerView.setTag(null);
        this.viewAnimator.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because it falls inside the 0xc, 0xf and
                // 0x8 masks in executeBindings, so every block runs.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when either this binding has dirty bits or the included toolbar
        // does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 go to the adapter and view model setters; any other id returns false, so the
        // caller knows the variable is not part of this layout. A value of the wrong type fails
        // with ClassCastException.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((OrderViewModel) variable);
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
            // Bit 0x2 falls only in the 0xf mask, so the next pass re-reads the list and reapplies
            // the recycler adapter but leaves the listeners and the toolbar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xc and 0xf, so the next pass refreshes the listeners, the
            // toolbar model and the recycler contents.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included toolbar binding as well, so both use the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed items list, is registered; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableList<OrderListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableList<OrderListItemViewModel> ViewModelList, int fieldId) {
        // Field id 0 is the list's change event. It sets bit 0x1 and returns true so the base
        // class schedules a rebind. For example, adding an item sets 0x1, and the next pass skips
        // the 0xc block but resubmits the list to the recycler view.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = this.adapter;
        OrderViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelFilterClickListener = null;
        ToolbarViewModel viewModelSelf = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<OrderListItemViewModel> viewModelList = null;

        // With a null view model every local stays null, so the listeners are cleared, the toolbar
        // receives null and the recycler receives a null list.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.filterClickListener
                            viewModelFilterClickListener = viewModel.filterClickListener;
                            // read viewModel.self
                            viewModelSelf = viewModel.self;
                        }
                }
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Re-registers slot 0 on the current list, which drops the observer on any list
                // that was replaced.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.toolbarBinding.setToolbarViewModel(viewModelSelf);
                this.radioAll.setOnClickListener(viewModelFilterClickListener);
                this.radioCancelled.setOnClickListener(viewModelFilterClickListener);
                this.radioDone.setOnClickListener(viewModelFilterClickListener);
                this.radioPaid.setOnClickListener(viewModelFilterClickListener);
                this.radioPending.setOnClickListener(viewModelFilterClickListener);
                this.radioRefunded.setOnClickListener(viewModelFilterClickListener);
                this.radioShipped.setOnClickListener(viewModelFilterClickListener);
        }
        // Only a full invalidation sets 0x8, so the item animator and the linear layout manager
        // are applied then and not on each change.
        if ((dirtyFlags & 0x8L) != 0) {
                RecyclerItemAnimatorAdapter.setItemAnimator(this.recyclerView, (RecyclerView.ItemAnimator) null);
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Runs on any dirty bit and hands the item binding, the list and the adapter
                // variable to the recycler view.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The included toolbar binds after this one, so it picks up the toolbar model set in this
        // pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
