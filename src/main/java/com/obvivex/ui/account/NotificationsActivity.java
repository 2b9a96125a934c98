/*
 * Displays a paged list of subscription options that the user can toggle and save. It finds the
 * RecyclerView, creates an OpenLoadMoreBindingAdapter whose load-more callback is the view model's
 * loadMoreListener, and binds that adapter to the layout. It then starts loading and configures
 * the toolbar. The view model's finishLoadMore event is forwarded to the adapter. Resume and pause
 * are reported to MobclickAgent.
 */
package com.obvivex.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import android.arch.lifecycle.Observer;
import unnamed.NotificationsBinding;
import unnamed.OpenLoadMoreBindingAdapter;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class NotificationsActivity extends XActivity<NotificationsBinding, NotificationsViewModel> {


    RecyclerView recyclerView;
    private OpenLoadMoreBindingAdapter adapter;

    @Override
    public NotificationsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        NotificationsViewModel notificationsViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(NotificationsViewModel.class);
        return notificationsViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        adapter = new OpenLoadMoreBindingAdapter<>();
        // The adapter asks for further pages through this listener, which leads to the view
        // model's loadPage and its subscriptionList request.
        adapter.setLoadMoreInterface(viewModel.loadMoreViewModel.loadMoreListener);
        binding.setAdapter(adapter);

        // initData resets the static selection state before requesting the first page, so rows
        // from an earlier visit start from a rebuilt map.
        viewModel.initData();
        viewModel.initToolBar();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The adapter receives the finishLoadMore flag unchanged: true once every item is loaded.
        viewModel.loadMoreViewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEmpty) {
                adapter.isEmpty(isEmpty);
            }
        });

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
        return R.layout.activity_notifications;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

}
