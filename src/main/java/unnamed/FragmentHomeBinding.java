/*
 * Gives typed access to the fragment_home layout: fourteen view references, a nested binding for
 * the included home_filter layout, and two bindable variables, a HomeViewModel and a RecyclerView
 * adapter. The constructor stores the views a subclass hands it and registers the nested binding
 * as contained, so rebind requests from the include are routed to this binding. The static inflate
 * overloads all end in DataBindingUtil.inflate with R.layout.fragment_home, and the bind overloads
 * end in ViewDataBinding.bind for an existing root. The setters for both variables are left to the
 * subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * fragment_home.xml 生成的 Binding 类
 * 
 * @see DataBindingUtil
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /** 对应的是 "include" 引入的布局 */
    @NonNull
    public final HomeFilterBinding includeFilter;

    /** 绑定到 "recyclerView" 控件的 adapter 变量 */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    /** 绑定到 fragment_home.xml 中的 viewModel 变量 */
    @Bindable
    protected HomeViewModel viewModel;

    /**
     * Like every view field here, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout flCart;

    @NonNull
    public final MLFooter footer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Typed as MaterialProgressBar rather than the platform ProgressBar.
     */
    @NonNull
    public final MaterialProgressBar progressBar;

    /**
     * The subclass gives it its item list, item binding and adapter together through
     * BindingRecyclerViewAdapters.setAdapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Shows the cart count; the subclass sets its text and hides it when the count is not above
     * zero.
     */
    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvError;

    /**
     * localFieldCount is the number of observable slots the subclass watches; includeFilter is a
     * binding object, not a view, and is passed among the views in constructor order.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppBarLayout appBar,
                                  FrameLayout flCart,
                                  MLFooter footer,
                                  HomeFilterBinding includeFilter,
                                  ImageView ivBack,
                                  ImageView ivMore,
                                  ImageView ivSearch,
                                  LinearLayout llContent,
                                  MaterialProgressBar progressBar,
                                  RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout,
                                  RelativeLayout rlBack,
                                  Toolbar toolbar,
                                  TextView tvCartCount,
                                  TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.flCart = flCart;
        this.footer = footer;
        this.includeFilter = includeFilter;
        // Marks the include as contained in this binding, so a rebind the include requests is
        // handled through this binding instead of on its own.
        setContainedBinding(this.includeFilter);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlBack = rlBack;
        this.toolbar = toolbar;
        this.tvCartCount = tvCartCount;
        this.tvError = tvError;
    }

    /**
     * 返回 "recyclerView" 控件的 adapter 变量值
     * 
     * @return 返回 adapter 变量值
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Returns null until setAdapter has been called.
        return adapter;
    }

    /**
     * 返回 fragment_home.xml 中的 viewModel 变量值
     * 
     * @return 返回 fragment_home.xml 中的 viewModel 变量值
     */
    @Nullable
    public HomeViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return viewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToParent false, so the returned root is left detached.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View inflate) {
        // Falls back to the default component registered with DataBindingUtil, null when none was
        // set.
        return bind(inflate, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 给 "recyclerView" 控件的 adapter 变量赋值
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    /**
     * @param parent         父容器
     * @param attachToParent 若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Same as the four-argument form, using the default component.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 给 fragment_home.xml 布局中的 viewModel 变量赋值
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * @param parent                       父容器
     * @param attachToParent               若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent,
                                              @Nullable DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.fragment_home to a
        // FragmentHomeBinding subclass; with attachToParent true the root is added to parent.
        return (FragmentHomeBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home,
            parent, attachToParent, dataBindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        // Builds the binding for an already inflated root of the fragment_home layout.
        return (FragmentHomeBinding)bind(dataBindingComponent, root, R.layout.fragment_home);
    }
}
