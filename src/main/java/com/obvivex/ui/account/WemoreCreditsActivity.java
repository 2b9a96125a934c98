/*
 * Shows a paged list of reseller entries backed by WemoreCreditsViewModel, with a tab view whose
 * selection and sort trigger a fresh query and a refresh layout that asks for the next page. The
 * view model owns paging and list state. It talks back only through two single-shot events: one
 * ends the refresh or load-more animation, the other switches load-more on or off. Both listeners
 * read views from the binding, so they are attached in initData once the binding exists.
 */
package com.obvivex.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.view.WemoreCreditsTabView;
import com.umeng.analytics.MobclickAgent;

import unnamed.ItemDataSetter;
import unnamed.WemoreCreditsBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import android.arch.lifecycle.Observer;

/**
 * WEMORE CREDITS 信用
 *
 */
public class WemoreCreditsActivity extends XActivity<WemoreCreditsBinding, WemoreCreditsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wemore_credits;
    }

    @Override
    public Class<WemoreCreditsViewModel> initViewModel_() {
        return WemoreCreditsViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        // initToolbar also fires the first refresh and the totals request, so the list starts
        // loading before the listeners below are attached.
        viewModel.initToolbar();
        initVIew();
        initSmartRefreshLayout();
    }

    private void initVIew() {
        WemoreCreditsTabView tabView = binding.tabView;
        // The callback ignores its argument and reads the current selection and sort straight from
        // the tab view; any tab change resets the list to page one.
        tabView.setCanBack(new ItemDataSetter() {
            @Override
            public void setData(Object obj) {
                viewModel.upSelectOrSort(tabView.getSelect_id(), tabView.getSort());
            }
        });
    }


    private void initSmartRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Posting defers the page request to a later pass of the main loop instead of
                // running it inside the library's callback.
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
        //监听下拉刷新完成
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // One event serves both gestures, so both finish calls are made; the one not in
                // progress has nothing to stop.
                finishLoadMore();
                finishRefresh();
            }
        });
        //加载更多是否可用
        viewModel.uiEvents.loadMoreEnabledEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                setEnableLoadMore(aBoolean);
            }
        });

    }

    private void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    private void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();
    }

    private void setEnableLoadMore(boolean aBoolean) {
        binding.refreshLayout.setEnableLoadMore(aBoolean);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng pairs this with the onPause call below to measure time on the page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
