/*
 * Base fragment for a paged product list: it reads the "name" argument, binds a load-more adapter,
 * and wires swipe-to-refresh and reaching the list end to the view model's loadData and loadMore.
 * It observes the view model's events to stop the refresh spinner and switch the view animator
 * between error, content and empty states, and uses the refreshing event to turn the footer and
 * further loading on or off. Share events from shareHolder are routed to ShareHelper2 by type.
 * Subclasses only supply the view model.
 */
package com.obvivex.ui.mycatalogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obvivex.R;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.ui.base.viewmodel.GoodsListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMycatalogsBinding;
import android.arch.lifecycle.Observer;
import unnamed.LoadMoreBindingAdapter;
import unnamed.ShareHelper2;
import unnamed.UiColors;

public abstract class GoodsListFragment<T extends GoodsListFragmentViewMode> extends BaseFragment<FragmentMycatalogsBinding, T> {
    LoadMoreBindingAdapter goodsRecyclerViewAdapter;

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set before this runs, as the subclasses' newInstance methods do; a
        // missing "name" key just leaves name null.
        name = getArguments().getString("name");
        return R.layout.fragment_mycatalogs;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        goodsRecyclerViewAdapter = new LoadMoreBindingAdapter<>();
        // Reaching the end of the list calls loadMore, which requests the next page of ten.
        goodsRecyclerViewAdapter.setLoadMoreInterface(new LoadMoreBindingAdapter.LoadMoreListener() {
            /**
             * desc:上拉加载
             */
            @Override
            public void loadMore() {
                viewModel.loadMore();
            }
        });
        binding.setAdapter(goodsRecyclerViewAdapter);
        // The first page is requested as soon as the adapter is bound, and again on each pull to
        // refresh.
        viewModel.loadData();
        binding.refreshLayout.setColorSchemeColors(UiColors.colorRed);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadData();
            }
        });
        // The name reaches the view model only after the first loadData call has been made.
        if (name != null) {
            ((GoodsListViewModel) viewModel).setName(name);
        }
    }

    @Override
    public void initViewObservable() {
        //加载错误
        viewModel.uiEvents.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Each state event first stops the refresh spinner, so a finished load clears it
                // whatever its outcome.
                end();
                binding.viewAnimator.showError();
            }
        });
        //加载完成
        viewModel.uiEvents.contentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                end();
                binding.viewAnimator.showContent();
            }
        });
        //数据为空
        viewModel.uiEvents.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                end();
                binding.viewAnimator.showEmpty();
            }
        });
        //是否还能加载更多
        viewModel.uiEvents.refreshing.observe
                (this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean refresh) {
                        // true shows the footer and enables loading more; false removes the footer
                        // from items and disables it. setValue reaches this active observer
                        // synchronously, so the view model's footer state changes before its next
                        // line runs.
                        viewModel.setShowE(refresh);
                        goodsRecyclerViewAdapter.isLoadMore(refresh);
                    }
                });
        viewModel.shareHolder.event.observe(this, new Observer<DownOrShareEntity>() {
            @Override
            public void onChanged(@Nullable DownOrShareEntity entity) {
                // Types 1 to 3 choose a sharing target and -1 a download, each through
                // ShareHelper2 with setType(1); other values do nothing.
                int type = entity.getType();
                switch (type) {
                    case 1:
                        ShareHelper2.setType(1).shareWhatsApp(entity);
                        break;
                    case 2:
                        ShareHelper2.setType(1).shareFaceBook(entity);
                        break;
                    case 3:
                        ShareHelper2.setType(1).shareOthers(entity);
                        break;

                    case -1:
                        ShareHelper2.setType(1).download(entity);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void end() {
        binding.refreshLayout.setRefreshing(false);
    }
}
