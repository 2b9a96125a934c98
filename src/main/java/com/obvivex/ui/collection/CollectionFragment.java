/*
 * Shows a paged grid of collections driven by CollectionViewModel. initData lays out the grid and
 * adapter, seeds the cart badge from saved preferences, registers on the event bus and starts the
 * first load. The view model reports each outcome through its uiEvents, and initViewObservable
 * maps these to the view animator's error, empty and content states and to the refresh layout's
 * load-more calls. Pulling up for more calls the view model's loadData for the next page, while
 * reload starts again from the first page. The bus registration lasts from initData until
 * onDestroy, so cart count changes keep reaching the badge.
 */
package com.obvivex.ui.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.R;
import com.obvivex.ui.base.fragment.XFragment;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;
import com.orhanobut.logger.Logger;
import unnamed.CartCounter;
import unnamed.CollectionBinding;
import unnamed.GridSpacingItemDecoration;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import android.arch.lifecycle.Observer;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import me.goldze.mvvmhabit.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class CollectionFragment extends XFragment<CollectionBinding, CollectionViewModel> {

    private static final String TAG = "CollectionFragment";

    /**
     * Takes no arguments and sets no bundle, so the fragment carries no state of its own into the
     * view model.
     */
    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    public CollectionViewModel initViewModel() {
        // Scopes the view model to this fragment through the shared factory built from the
        // activity's application, so getActivity must already be non-null when this is called.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(CollectionViewModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration());
        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        // 初始化购物包商品数量角标
        int cartCount = SPUtils.getInstance().getInt("CartCount");
        viewModel.setCartCount(cartCount);

        // Pairs with the unregister in onDestroy, which is what lets onCartCountEvent receive
        // CartCounter posts.
        EventBus.getDefault().register(this);

        // Shows the loading view and asks the view model for page one. Any previous no-more-data
        // mark is cleared first.
        reload();

        AnalyticsTracker.getInstance().setCurrentScreen(getActivity(), TAG, null);

        // The load-more listener is attached only after the first request has been started.
        initRefreshLayout();
    }

    /**
     * resetNoMoreData is needed because noMoreDataEvent locks the footer. Without it, a list that
     * reached its end once could never load more after a reload.
     */
    public void reload() {
        try {
            binding.viewAnimator.showLoading();
            binding.refreshLayout.resetNoMoreData();
            viewModel.reload();
        } catch (Exception e) {
        }
    }

    @Override
    public void initViewObservable() {
        // errorEvent fires when the network is down, when the server returns an unhandled code, or
        // when the request fails.
        viewModel.uiEvents.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object s) {
                binding.viewAnimator.showError();
            }
        });

        viewModel.uiEvents.contentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showContent();
            }
        });
        viewModel.uiEvents.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object s) {
                binding.viewAnimator.showEmpty();
            }
        });
        // Fired from the request's completion action, so it ends the load-more spinner after each
        // request that completes.
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finishLoadMore();
            }
        });
        // Fires only when a page after the first comes back empty. The footer then stays locked
        // until reload calls resetNoMoreData.
        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * Delivered on the main thread because it updates the bound cart count that the view shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(CartCounter cartCounter) {
        viewModel.setCartCount(cartCounter.getCartCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collection;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void realLazyLoad() {

    }

    /**
     * 初始化下拉刷新控件设置
     */
    private void initRefreshLayout() {

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Posting defers loadData until the refresh layout has finished handling this
                // load-more callback.
                binding.refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.loadData();
                    }
                });
            }
        });

    }

    /**
     * 完成下拉刷新
     */
    private void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * 完成上拉加载更多
     */
    private void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * 设置是否允许上拉加载更多
     *
     * @param enable {@code true}: 允许，{@code false}: 不允许
     */
    private void setEnableLoadMore(boolean enable) {
        binding.refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("setUserVisibleHint: " + isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("onHiddenChanged: " + hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("onDestroyView");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause mean analytics only time the fragment while it
        // is resumed.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

}
