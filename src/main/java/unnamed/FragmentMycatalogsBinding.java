/*
 * Gives typed access to the fragment_mycatalogs layout: an error view, an empty view, a loading
 * view, a SwipeRefreshLayout and a ViewAnimator, plus two bindable variables, a
 * GoodsListFragmentViewMode and a RecyclerView adapter. The constructor only stores the views a
 * subclass resolves from the layout, and the setters for both variables are abstract. The inflate
 * overloads all reach DataBindingUtil.inflate with R.layout.fragment_mycatalogs, and the bind
 * overloads reach ViewDataBinding.bind for an already inflated root, each casting the result to
 * this type.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.R;
import com.obvivex.ui.mycatalogs.GoodsListFragmentViewMode;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * fragment_mycatalogs.xml 生成的 Binding 类
 * 
 * @see DataBindingUtil
 */
public abstract class FragmentMycatalogsBinding extends ViewDataBinding {

    /** 绑定到 fragment_mycatalogs.xml 中的 adapter 变量 */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    /** 绑定到 fragment_mycatalogs.xml 中的 viewModel 变量 */
    @Bindable
    protected GoodsListFragmentViewMode viewModel;

    /**
     * errorView, emptyView and loadingView are typed as plain View, so callers must cast to reach
     * any widget-specific method.
     */
    @NonNull
    public final View errorView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View loadingView;

    /**
     * The platform support SwipeRefreshLayout, not the refresh layout used in fragment_home.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * ViewAnimator is imported from the app's own view package, not android.widget.
     */
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * localFieldCount is the number of observable slots the subclass will watch; the five views
     * arrive already resolved and are stored in parameter order.
     */
    protected FragmentMycatalogsBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        final View errorView,
                                        final View emptyView,
                                        final View loadingView,
                                        final SwipeRefreshLayout refreshLayout,
                                        final ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.viewAnimator = viewAnimator;
    }

    /**
     * 返回 fragment_mycatalogs.xml 中的 viewModel 变量值
     * 
     * @return 返回 fragment_mycatalogs.xml 中的 viewModel 变量值
     */
    @Nullable
    public GoodsListFragmentViewMode getViewModel() {
        // Returns null until setViewModel has been called.
        return viewModel;
    }

    /**
     * 返回 fragment_mycatalogs.xml 中的 adapter 变量值
     * 
     * @return 返回 adapter 变量值
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Returns null until setAdapter has been called.
        return adapter;
    }

    @NonNull
    public static FragmentMycatalogsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycatalogsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToParent false, so the root comes back detached.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static FragmentMycatalogsBinding bind(@NonNull View inflate) {
        // Binds an already inflated root using the default component.
        return bind(inflate, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 给 fragment_mycatalogs.xml 布局中的 viewModel 变量赋值
     */
    public abstract void setViewModel(@Nullable GoodsListFragmentViewMode viewModel);

    /**
     * @param parent         父容器
     * @param attachToParent 若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentMycatalogsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Three-argument form; only the default component is added before calling the full
        // overload.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 给 fragment_mycatalogs.xml 布局中的 adapter 变量赋值
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    /**
     * @param parent                       父容器
     * @param attachToParent               若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentMycatalogsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent,
                                                    @Nullable DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.fragment_mycatalogs to a
        // FragmentMycatalogsBinding subclass; with attachToParent true the root is added to
        // parent.
        return (FragmentMycatalogsBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mycatalogs,
            parent, attachToParent, dataBindingComponent);
    }
    public static FragmentMycatalogsBinding bind(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        // Builds the binding for root as a fragment_mycatalogs layout through ViewDataBinding's
        // static bind and casts it to this type.
        return (FragmentMycatalogsBinding)bind(dataBindingComponent, root, R.layout.fragment_mycatalogs);
    }
}
