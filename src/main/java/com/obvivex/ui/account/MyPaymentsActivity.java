/*
 * Displays a paged list inside a SmartRefreshLayout. initData sets up the toolbar, wires the
 * layout's pull-to-refresh and pull-up gestures to the view model's loadMoreViewModel, and then
 * starts the first load. The view model reports back through two events. completeEvent stops both
 * the refresh and load-more indicators. loadMoreEnabled turns the pull-up gesture on or off
 * depending on whether the loaded count has reached the server total. Resume and pause are
 * reported to MobclickAgent.
 */
package com.obvivex.ui.account;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import android.arch.lifecycle.Observer;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.MyPaymentsBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyPaymentsActivity extends XActivity<MyPaymentsBinding, MyPaymentsViewModel> {

    @Override
    public Class<MyPaymentsViewModel> initViewModel_() {
        return MyPaymentsViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.initToolbar();
        initSmartRefreshLayout();
        viewModel.initData();
    }

    private void initSmartRefreshLayout() {
        binding.refreshLayout.autoLoadMore();//自动加载更多
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each pull-up asks for the next page. The indicator does not stop here; it stops
                // in complete once the view model fires completeEvent.
                viewModel.loadMoreViewModel.loadMore();
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Blocks interaction with the list content while the refresh is running.
                binding.refreshLayout.setDisableContentWhenLoading(true);
                // refresh reloads from page 1, which in the view model's loadPage also resets the
                // date grouping.
                viewModel.loadMoreViewModel.refresh();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.completeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object model) {
                complete();

            }
        });

        viewModel.loadMoreEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The value is false once the loaded item count reaches the server total, and true
                // otherwise.
                binding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
    }

    /**
     * completeEvent carries no value saying whether a refresh or a load-more finished, so both are
     * ended.
     */
    private void complete() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mypayments;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
