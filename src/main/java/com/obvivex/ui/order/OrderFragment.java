/*
 * Hosts the order list screen: it wires the pull-to-refresh layout and the search box to
 * OrderViewModel and maps that model's events onto the refresh layout and the view animator's
 * loading, content, empty and error states. initData sets up the toolbar and data, seeds the cart
 * count from SPUtils and registers with EventBus, and onDestroy unregisters. Later cart counts
 * arrive on the main thread through onCartCountEvent. Umeng page timing starts in onResume and
 * ends in onPause under the tag OrderFragment.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obvivex.R;
import com.obvivex.ui.base.fragment.XFragment;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FragmentOrderBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ViewModelFactory;
import unnamed.CartCounter;
import unnamed.AnalyticsTracker;
import me.goldze.mvvmhabit.utils.SPUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderFragment extends XFragment<FragmentOrderBinding, OrderViewModel> {

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        viewModel.initData();

        initRefreshLayout();
        initEdit();

        // 设置购物车数量显示
        int CartCount = SPUtils.getInstance().getInt("CartCount");
        viewModel.setCartCount(CartCount);
        EventBus.getDefault().register(this);
        AnalyticsTracker.getInstance().setCurrentScreen(getActivity(), "OrderFragment", null);

        // The All radio button is checked last, after the listeners and registration above are in
        // place.
        binding.radioGroup.check(binding.radioAll.getId());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public OrderViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OrderViewModel.class);
    }

    @Override
    public void realLazyLoad() {
    }

    private void initEdit() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes the whole current text to the view model, not just the changed
                // range.
                viewModel.afterTextChanged(s.toString());
            }
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more is posted to the layout's message queue instead of running inside the
                // listener callback.
                binding.refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.loadMoreListItem();
                    }
                });
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //关闭下拉刷新
        viewModel.uiEvents.loadingDone.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finishLoadMore();
                finishRefresh();
            }
        });

        //关闭上拉加载，且不再支持上拉加载
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // 控制监听
        viewModel.listEvents.loadFailed.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showError();
            }
        });
        viewModel.listEvents.showList.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showContent();
            }
        });
        viewModel.listEvents.showEmpty.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                binding.viewAnimator.showEmpty();
            }
        });
        viewModel.listEvents.refreshList.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                binding.viewAnimator.showLoading();
            }
        });

        //恢复上拉加载
        viewModel.uiEvents.filterChanged.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }

    private void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    private void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();
    }

    private void setEnableLoadMore(boolean enabled) {
        binding.refreshLayout.setEnableLoadMore(enabled);
    }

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
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(TAG);
    }

    private static final String TAG = "OrderFragment";
}
