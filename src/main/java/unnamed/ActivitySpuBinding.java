/*
 * Holds the typed handle for the activity_spu layout. Public final fields expose the inflated
 * views, two bindable fields hold a RecyclerView adapter and an SpuViewModel, and static inflate
 * and bind overloads build an instance from a LayoutInflater or from an existing view. A subclass
 * gets the views already looked up and sets each one once in the constructor. It also implements
 * the two abstract setters, which store a variable and schedule a rebind. Callers get an instance
 * through inflate or bind, then call setViewModel and setAdapter; until then the views show no
 * model data.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySpuBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.view.View errorLayout;
    @NonNull
    public final android.widget.RelativeLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout shareFacebookLayout;
    @NonNull
    public final android.widget.LinearLayout shareOthersLayout;
    @NonNull
    public final android.view.View loadingLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvShareFacebook;
    @NonNull
    public final android.widget.TextView tvShareOthers;

    @NonNull
    public final com.obvivex.view.ViewAnimator viewAnimator;
    // variables
    @Bindable
    protected BindingRecyclerViewAdapter adapter;
    @Bindable
    protected com.obvivex.ui.spu.SpuViewModel viewModel;
    protected ActivitySpuBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View emptyView, android.view.View errorLayout, android.widget.RelativeLayout llBottom
        , android.widget.LinearLayout shareFacebookLayout, android.widget.LinearLayout shareOthersLayout
        , android.view.View loadingLayout, ToolbarBinding toolbar
        , android.widget.TextView tvDownload, android.widget.TextView tvShareFacebook, android.widget.TextView tvShareOthers
        , com.obvivex.view.ViewAnimator viewAnimator) {
        // localFieldCount sizes the table of observable slots that the subclass registers by
        // index; ActivitySpuBindingImpl passes 2.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
        this.llBottom = llBottom;
        this.shareFacebookLayout = shareFacebookLayout;
        this.shareOthersLayout = shareOthersLayout;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as contained in this one, so the field must be
        // assigned before this call.
        setContainedBinding(this.toolbar);
        this.tvDownload = tvDownload;
        this.tvShareFacebook = tvShareFacebook;
        this.tvShareOthers = tvShareOthers;
        this.viewAnimator = viewAnimator;
    }
    /**
     * Implementations store the adapter, set its dirty bit and request a rebind. The views change
     * only when bindings next execute.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }
    public abstract void setViewModel(@Nullable com.obvivex.ui.spu.SpuViewModel viewModel);
    @Nullable
    public com.obvivex.ui.spu.SpuViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActivitySpuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so binding adapters
        // registered there apply to this layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class for activity_spu. The cast holds
        // because that layout maps to a subclass of this type.
        return (ActivitySpuBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_spu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ActivitySpuBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_spu, null, false, bindingComponent);
    }
    public static ActivitySpuBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the layout id tells the library which binding
        // class to build for it.
        return (ActivitySpuBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_spu);
    }
}
