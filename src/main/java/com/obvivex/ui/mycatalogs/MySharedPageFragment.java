/*
 * Shared-list tab: a GoodsListFragment backed by a MySharedPageViewModel from the shared factory,
 * with page visits reported to analytics.
 */
package com.obvivex.ui.mycatalogs;

import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class MySharedPageFragment extends GoodsListFragment<MySharedPageViewModel> {
    private static final String TAG = "MySharedPageFragment";

    public MySharedPageFragment() {
    }

    /**
     * The "name" argument set here is read by GoodsListFragment.initContentView, which needs
     * arguments to be present.
     */
    public static MySharedPageFragment newInstance(String name) {
        Bundle args = new Bundle();
        MySharedPageFragment fragment = new MySharedPageFragment();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public MySharedPageViewModel initViewModel() {
        Application application = getActivity().getApplication();
        ViewModelFactory factory = ViewModelFactory.getInstance(application);
        // Scoped to this fragment, so the view model and its loaded list survive configuration
        // changes.
        MySharedPageViewModel viewModel = ViewModelProviders.of(this, factory).get(MySharedPageViewModel.class);
        return viewModel;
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
}
