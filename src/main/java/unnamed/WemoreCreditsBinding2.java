/*
 * Concrete binding for the credits screen. It reads the view model's totals, loading, empty and
 * error states, item list, item binding and commands, plus a separately set adapter, and pushes
 * them onto the header texts, the overlay layouts, the back image, the action button and the
 * recycler view. Each of the six observed fields has a registration slot 0 to 5 and a dirty bit
 * 0x1 to 0x20; the adapter and the view model have bits 0x40 and 0x80, and 0x100 forces a full
 * refresh. Setters and observable callbacks set bits and request a rebind; executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose mask meets the
 * snapshot.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.account.WemoreCreditsViewModel;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class WemoreCreditsBinding2 extends WemoreCreditsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions; the numbers are their indices in the
        // array filled by mapBindings, after the tagged views at 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.wemore_credits_tab_view, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView totalSalesText;
    @NonNull
    private final android.widget.TextView totalMarginText;
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final android.widget.TextView errorText;

    public WemoreCreditsBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of views mapBindings collects: nine tagged views plus the three
        // id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WemoreCreditsBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed fields, one per slot used in executeBindings; the views at 9,
        // 10 and 11 are handed to the base class but no binding here updates them.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (com.obvivex.view.WemoreCreditsTabView) bindings[10]
        );
        this.imageView.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.totalSalesText = (android.widget.TextView) bindings[2];
        this.totalSalesText.setTag(null);
        this.totalMarginText = (android.widget.TextView) bindings[3];
        this.totalMarginText.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[5];
        this.loadingLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[6];
        this.emptyLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[7];
        this.actionButton.setTag(null);
        this.errorText = (android.widget.TextView) bindings[8];
        this.errorText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, and it
            // alone sets the layout manager, so that happens on the first pass and after each
            // invalidateAll.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 are the adapter and viewModel variables, the same ids their setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (4 == variableId) {
            setViewModel((com.obvivex.ui.account.WemoreCreditsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x40 appears only in the 0x1c8 mask, so a new adapter re-runs just the recycler
            // adapter binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.obvivex.ui.account.WemoreCreditsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask except 0x100, so a new view model refreshes every view but
            // leaves the layout manager as it is.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 loading, 1
        // total amount, 2 total margin, 3 items, 4 error, 5 empty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLodingVisibility(( android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTotalSales(( android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTotalMargin(( android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelList(( android.databinding.ObservableList<ResellerItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelErrorVisibility(( android.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelEmptyVisibility(( android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLodingVisibility(android.databinding.ObservableInt ViewModelLoadingState, int fieldId) {
        // Only field id 0, which ObservableInt reports on set, marks the bit and returns true to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x182 mask besides the full-refresh and view-model bits, so a new
     * total amount re-reads and sets the sales text alone.
     */
    private boolean onChangeViewModelTotalSales(android.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMargin(android.databinding.ObservableField<java.lang.String> ViewModelTotalMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in the 0x1c8 mask, so a list change re-runs the recycler adapter binding and
     * nothing else.
     */
    private boolean onChangeViewModelList(android.databinding.ObservableList<ResellerItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(android.databinding.ObservableInt ViewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(android.databinding.ObservableInt ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change that arrives during the pass set
        // new bits and schedule another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = this.adapter;
        WemoreCreditsViewModel viewModel = this.viewModel;
        BindingCommand viewModelFinishCommand = null;
        ToolbarViewModel viewModelSelf = null;
        BindingCommand viewModelSelfOnBackClickCommand = null;
        ObservableInt viewModelLoadingState = null;
        int viewModelLoadingStateGet = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ResellerItemViewModel> viewModelItems = null;
        ObservableField<String> viewModelTotalAmount = null;
        java.lang.String viewModelTotalAmountGet = null;
        ObservableField<String> viewModelTotalMargin = null;
        java.lang.String viewModelTotalMarginGet = null;
        ObservableInt viewModelErrorState = null;
        int viewModelErrorStateGet = 0;
        ObservableInt viewModelEmptyState = null;
        int viewModelEmptyStateGet = 0;
        // 0x180 is view model plus full refresh. The commands are plain fields, not observed, so
        // only a new view model or invalidateAll reads them again.
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
                // A null view model or null self leaves the back command null, and that null is
                // still passed to the click adapter below.
                if (viewModelSelf != null) {
                    // read viewModel.self.onBackClickCommand
                    viewModelSelfOnBackClickCommand = viewModelSelf.onBackClickCommand;
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Registering again on each pass points slot 0 at the current view model's
                // loadingState, or clears it when that is null, so a replaced view model stops
                // causing rebinds.
                updateRegistration(0, viewModelLoadingState);
                // With no observable the value stays 0, which equals View.VISIBLE, so a missing
                // loading state leaves the loading layout shown.
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
        }
        // 0x1c8 is items (0x8), adapter (0x40), view model (0x80) and full refresh (0x100). For
        // example setAdapter sets 0x40, and 0x40 & 0x1c8 = 0x40 while every other mask gives 0, so
        // only this block and the adapter binding run.
        if ((dirtyFlags & 0x1c8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Only the item list is observed; itemBinding is read as a plain field and is
                // picked up only when one of these bits is set.
                updateRegistration(3, viewModelItems);
        }
        // Worked case: totalAmount.set fires slot 1, which sets 0x2; 0x2 & 0x182 is nonzero and no
        // other mask has 0x2, so only the sales text is read and updated.
        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.totalAmount;
                }
                updateRegistration(1, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalMargin
                    viewModelTotalMargin = viewModel.totalMargin;
                }
                updateRegistration(2, viewModelTotalMargin);
                if (viewModelTotalMargin != null) {
                    // read viewModel.totalMargin.get()
                    viewModelTotalMarginGet = viewModelTotalMargin.get();
                }
        }
        // The error and empty states each have their own slot and bit, so either can toggle
        // without reading the totals or the list again.
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.errorState;
                }
                updateRegistration(4, viewModelErrorState);
                if (viewModelErrorState != null) {
                    // read viewModel.errorState.get()
                    viewModelErrorStateGet = viewModelErrorState.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(5, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
        }
        // Each update uses the same mask as the block that computed its value, so a default left
        // by a block that did not run is never pushed to a view.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.imageView, viewModelSelfOnBackClickCommand, false);
            ViewAdapter.onClickCommand(this.actionButton, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalSalesText, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalMarginText, viewModelTotalMarginGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The int goes straight to setVisibility, so the state must hold one of the View
            // visibility constants.
            this.loadingLayout.setVisibility(viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.emptyLayout.setVisibility(viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.errorText.setVisibility(viewModelErrorStateGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on full refresh, so the layout manager is not reset when the list, the
            // adapter or the view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // When only the adapter changes, this still passes the item binding and list read
            // above, because the block at 0x1c8 ran under the same bits.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null
                , (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.totalAmount
        flag 2 (0x4L): viewModel.totalMargin
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.errorState
        flag 5 (0x20L): viewModel.emptyState
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
