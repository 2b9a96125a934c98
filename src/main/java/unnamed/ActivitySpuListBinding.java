/*
 * Holds the typed handle for the activity_spu_list layout. Public final fields expose the bottom
 * sheet, refresh layout, footer, sort and filter controls, state views and the included toolbar.
 * Two bindable fields hold a SpuListViewModel and a RecyclerView adapter. A subclass looks up the
 * views, passes them to the constructor, and implements setViewModel and setAdapter to store a
 * value and schedule a rebind. Callers create an instance with an inflate overload or by binding
 * an existing view, then set both variables so the list and filter count can be bound.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySpuListBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final com.flipboard.bottomsheet.BottomSheetLayout bottomSheet;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.view.View errorLayout;
    @NonNull
    public final com.obvivex.layout.MLFooter footer;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llSort;
    @NonNull
    public final android.view.View loadingLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * This is an included layout's binding, not a view. ActivitySpuListBindingImpl runs its
     * pending bindings through executeBindingsOn.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * ActivitySpuListBindingImpl sets this view's text and visibility from the view model's filter
     * count. The sort and filter type texts below get no binding there.
     */
    @NonNull
    public final android.widget.TextView filterCountText;
    @NonNull
    public final android.widget.TextView filterTypeText;
    @NonNull
    public final android.widget.TextView sortTypeText;

    @NonNull
    public final com.obvivex.view.ViewAnimator viewAnimator;
    // variables
    @Bindable
    protected com.obvivex.ui.spulist.SpuListViewModel viewModel;
    /**
     * Written by setAdapter and read by executeBindings when it rebinds the recycler view.
     */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;
    protected ActivitySpuListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.flipboard.bottomsheet.BottomSheetLayout bottomSheet, android.view.View emptyView
        , android.view.View errorLayout, com.obvivex.layout.MLFooter footer
        , android.widget.LinearLayout llBottom, android.widget.LinearLayout llFilter
        , android.widget.LinearLayout llSort, android.view.View loadingLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , ToolbarBinding toolbar, android.widget.TextView filterCountText
        , android.widget.TextView filterTypeText, android.widget.TextView sortTypeText
        , com.obvivex.view.ViewAnimator viewAnimator) {
        // ActivitySpuListBindingImpl passes 3 here, one slot each for the item list, the filter
        // count and the toolbar.
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
        this.footer = footer;
        this.llBottom = llBottom;
        this.llFilter = llFilter;
        this.llSort = llSort;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // Marks the toolbar binding as contained in this one, so the field must be assigned first,
        // as on the line above.
        setContainedBinding(this.toolbar);
        this.filterCountText = filterCountText;
        this.filterTypeText = filterTypeText;
        this.sortTypeText = sortTypeText;
        this.viewAnimator = viewAnimator;
    }
    /**
     * Implementations store the model, set its dirty bit and request a rebind, so views update on
     * the next pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable com.obvivex.ui.spulist.SpuListViewModel viewModel);
    @Nullable
    public com.obvivex.ui.spulist.SpuListViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }
    @NonNull
    public static ActivitySpuListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so binding adapters registered there apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpuListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps activity_spu_list to a subclass of this
        // type.
        return (ActivitySpuListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_spu_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpuListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpuListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ActivitySpuListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_spu_list, null, false, bindingComponent);
    }
    public static ActivitySpuListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpuListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from activity_spu_list, chosen by the layout id
        // passed here.
        return (ActivitySpuListBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_spu_list);
    }
}
