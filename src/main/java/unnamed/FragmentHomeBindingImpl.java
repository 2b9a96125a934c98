/*
 * Drives the fragment_home layout from a HomeViewModel: click commands on four views, the cart
 * count badge, the unread badge's text and visibility, the filter include's view model, and the
 * RecyclerView's items, item binding and adapter. Each input owns one bit in dirtyFlags. Setters
 * and observable callbacks set bits under the object lock and request a rebind. executeBindings
 * takes the flags, reads only the view-model members whose bits are set, re-registers the
 * observable slots and writes values to the views. The included home_filter binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.layout.MLFooter;
import com.obvivex.ui.home.HomeViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * fragment_home.xml 生成的 Binding 类，功能说明见
 * {@link FragmentHomeBinding}
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Views found by id: the key is the view id, the value is its slot in the mapBindings array,
     * here 10 to 17.
     */
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private static final IncludedLayouts includedLayouts;

    static {
        // Sized for all 18 slots that mapBindings fills, matching the 18 passed in the
        // constructor.
        includedLayouts = new IncludedLayouts(5 + 13 + 0);
        // The home_filter include sits inside the view at slot 8, which becomes llContent, and its
        // binding object fills slot 9.
        includedLayouts.setIncludes(8,
            new String[] {"home_filter"},
            new int[] {9},
            new int[] {R.layout.home_filter});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 10);
        viewsWithIds.put(R.id.fl_cart, 11);
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.iv_search, 13);
        viewsWithIds.put(R.id.refreshLayout, 14);
        viewsWithIds.put(R.id.footer, 15);
        viewsWithIds.put(R.id.materialProgressBar, 16);
        viewsWithIds.put(R.id.tv_error, 17);
    }

    /**
     * Bits: 0x1 cartCount, 0x2 unreadVisibility, 0x4 unreadText, 0x8 includeFilter, 0x10 items
     * list, 0x20 adapter, 0x40 viewModel, 0x80 full invalidation; the starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * The slot 4 view that receives the cart click command; it is a different field from the
     * id-mapped flCart taken from slot 11.
     */
    @NonNull
    private final FrameLayout flCart2;
    /**
     * Slot 5 badge whose text and visibility come from the view model's unreadText and
     * unreadVisibility.
     */
    @NonNull
    private final TextView tvUnread;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 18 slots, indexes 0 to 17, filled from binding tags, viewsWithIds and includedLayouts.
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] boundValues) {
        // 5 local observable slots, one for each case of onFieldChange; each cast takes the slot
        // that holds that view.
        super(bindingComponent,
            root,
            5,
            (AppBarLayout)boundValues[10],
            (FrameLayout)boundValues[11],
            (MLFooter)boundValues[15],
            (HomeFilterBinding)boundValues[9],
            (ImageView)boundValues[1],
            (ImageView)boundValues[3],
            (ImageView)boundValues[13],
            (LinearLayout)boundValues[8],
            (MaterialProgressBar)boundValues[16],
            (RecyclerView)boundValues[7],
            (SmartRefreshLayout)boundValues[14],
            (RelativeLayout)boundValues[6],
            (Toolbar)boundValues[12],
            (TextView)boundValues[2],
            (TextView)boundValues[17]);

        // Clears the tags that mapBindings used to locate the tagged views; views found only by id
        // are left untouched.
        ivBack.setTag(null);
        ivMore.setTag(null);
        llContent.setTag(null);
        coordinatorLayout = (CoordinatorLayout)boundValues[0];
        coordinatorLayout.setTag(null);
        flCart2 = (FrameLayout)boundValues[4];
        flCart2.setTag(null);
        tvUnread = (TextView)boundValues[5];
        tvUnread.setTag(null);
        recyclerView.setTag(null);
        rlBack.setTag(null);
        tvCartCount.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so every block runs; assigning
            // rather than OR-ing also drops earlier bits, which the full refresh covers anyway.
            dirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        includeFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (includeFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 2: adapter 变量的 id，4: viewModel 变量的 id
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException; ids other than 2 and 4 return
            // false, so callers can tell the variable does not belong to this layout.
            setAdapter((BindingRecyclerViewAdapter)value);

        } else if (4 == variableId) {
            setViewModel((HomeViewModel)value);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // 0x20 makes executeBindings pass the adapter again through mask 0xf0, without
            // re-reading the click commands, which need 0xc0.
            dirtyFlags |= 0x20L;
        }
        // 2 is the adapter's variable id, the same one setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every view-model mask, so a new view model causes all of its members to
            // be read again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the include binding.
        includeFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId 0 means the whole
        // observable changed, and every handler ignores any other field id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartCountObservable((ObservableInt)object, fieldId);
            case 1 :
                return onChangeViewModelShowCornerMark((ObservableInt)object, fieldId);
            case 2 :
                return onChangeViewModelUnreadMessagesCount((ObservableField<String>)object, fieldId);
            case 3 :
                return onChangeIncludeFilter((HomeFilterBinding)object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>)object, fieldId);
        }
        return false;
    }
    /**
     * A cartCount change sets 0x1, so only the cart badge blocks guarded by 0xc1 run again.
     */
    private boolean onChangeViewModelCartCountObservable(ObservableInt viewModelCartCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * unreadVisibility changes set 0x2, picked up by the 0xc2 blocks.
     */
    private boolean onChangeViewModelShowCornerMark(ObservableInt viewModelShowCornerMark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * unreadText changes set 0x4, picked up by the 0xc4 blocks.
     */
    private boolean onChangeViewModelUnreadMessagesCount(ObservableField<String> viewModelUnreadMessagesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings includes; the include's own views are refreshed
     * through executeBindingsOn at the end.
     */
    private boolean onChangeIncludeFilter(HomeFilterBinding includeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets 0x10, so only the RecyclerView blocks under 0xf0 run again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock; a change arriving during the pass sets
        // bits again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both variables once into locals; every value below stays null or 0 when the view
        // model is null.
        BindingRecyclerViewAdapter adapter = this.adapter;
        HomeViewModel viewModel = this.viewModel;

        BindingCommand ivBackAndroidViewViewOnClickCommand = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        BindingCommand ivMoreAndroidViewViewOnClickCommand = null;
        int viewModelShowCornerMarkGet = 0;
        String viewModelUnreadMessagesCountGet = null;
        BindingCommand flCartAndroidViewViewOnClickCommand = null;
        CatalogFilterViewModel viewModelFilterItem = null;
        BindingCommand rlBackAndroidViewViewOnClickCommand = null;
        ItemBinding<MultiItemViewModel> viewModelObservableListItemBinding = null;
        String viewModelCartCountObservableInt0 = null;
        int viewModelCartCountObservableInt0ViewGONEViewVISIBLE = 0;

        // 0xf7 covers every bit except the include's 0x8, so a change that only affects the
        // include skips reading the view model.
        if ((dirtyFlags & 0xf7L) != 0) {
            // Commands and filterItem are plain fields, read again only when the view model itself
            // changed or on full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    ivBackAndroidViewViewOnClickCommand = viewModel.myCatalogCommand;
                    flCartAndroidViewViewOnClickCommand = viewModel.cartCommand;
                    ivMoreAndroidViewViewOnClickCommand = viewModel.notificationCommand;
                    rlBackAndroidViewViewOnClickCommand = viewModel.searchCommand;
                    viewModelFilterItem = viewModel.filterItem;
                }
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.items;
                    viewModelObservableListItemBinding = viewModel.itemBinding;
                }
                // Points slot 4 at the current list, so a list brought in by a new view model is
                // watched from now on; a null list unregisters the slot.
                updateRegistration(4, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelCartCountObservable = null;
                if (viewModel != null) {
                    viewModelCartCountObservable = viewModel.cartCount;
                }
                // Slot 0 now listens to the current cartCount, or to nothing when the view model
                // is null.
                updateRegistration(0, viewModelCartCountObservable);
                int viewModelCartCountObservableGet = 0;
                if (viewModelCartCountObservable != null) {
                    viewModelCartCountObservableGet = viewModelCartCountObservable.get();
                }
                // Example: a cartCount of 3 gives text "3" and VISIBLE; 0 gives "0" and GONE, and
                // a null view model also ends in "0" and GONE.
                viewModelCartCountObservableInt0 = java.lang.String.valueOf(viewModelCartCountObservableGet);
                boolean viewModelCartCountObservableInt0ViewGONE = viewModelCartCountObservableGet > 0;
                if (((dirtyFlags & 0xc1L) != 0) && viewModelCartCountObservableInt0ViewGONE) {
                    dirtyFlags |= 0x200L;
                } else if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= 0x100L;
                }
                viewModelCartCountObservableInt0ViewGONEViewVISIBLE = viewModelCartCountObservableInt0ViewGONE ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableInt viewModelShowCornerMark = null;
                if (viewModel != null) {
                    // unreadVisibility already holds a View visibility value and is applied as is;
                    // without a view model it stays 0, which is View.VISIBLE.
                    viewModelShowCornerMark = viewModel.unreadVisibility;
                }
                updateRegistration(1, viewModelShowCornerMark);
                if (viewModelShowCornerMark != null) {
                    viewModelShowCornerMarkGet = viewModelShowCornerMark.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelUnreadMessagesCount = null;
                if (viewModel != null) {
                    viewModelUnreadMessagesCount = viewModel.unreadText;
                }
                // Slot 2 follows unreadText; when it or its value is null, the badge text is set
                // to null.
                updateRegistration(2, viewModelUnreadMessagesCount);
                if (viewModelUnreadMessagesCount != null) {
                    viewModelUnreadMessagesCountGet = viewModelUnreadMessagesCount.get();
                }
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // View writes come after all reads, and each is guarded by the same mask that computed
            // its value.
            this.tvCartCount.setVisibility(viewModelCartCountObservableInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCartCount, viewModelCartCountObservableInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.tvUnread.setVisibility(viewModelShowCornerMarkGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnread, viewModelUnreadMessagesCountGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 引用的 include 布局代码
            this.includeFilter.setViewModel(viewModelFilterItem);
            // Each of the four commands stays null when the view model is null and is passed on
            // that way.
            ViewAdapter.onClickCommand(this.ivBack, ivBackAndroidViewViewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivMore, ivMoreAndroidViewViewOnClickCommand, false);
            // The cart command goes on flCart2 from slot 4, not on the id-mapped flCart.
            ViewAdapter.onClickCommand(this.flCart2, flCartAndroidViewViewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlBack, rlBackAndroidViewViewOnClickCommand, false);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Item binding, item list and current adapter are applied in one call, so any of
            // adapter, items or view model changing re-applies all three.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList, adapter, null, null);
        }
        // Runs the include's pending bindings last, after it has received the new filterItem
        // above.
        executeBindingsOn(includeFilter);
    }
}
