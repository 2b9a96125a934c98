/*
 * Wishlist tab: a GoodsListFragment whose view model is a MyCatalogPageViewModel obtained through
 * the shared factory, with page visits reported to analytics.
 */
package com.obvivex.ui.mycatalogs;

import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class MyCatalogPageFragment extends GoodsListFragment<MyCatalogPageViewModel> {
    private static final String TAG = "MyCatalogPageFragment";


    public MyCatalogPageFragment() {
    }

    /**
     * Stores the name in arguments, where GoodsListFragment.initContentView reads it; the empty
     * public constructor lets the framework recreate the fragment.
     */
    public static MyCatalogPageFragment newInstance(String name) {
        Bundle args = new Bundle();
        MyCatalogPageFragment fragment = new MyCatalogPageFragment();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MyCatalogPageViewModel initViewModel() {
        Application application = getActivity().getApplication();
        ViewModelFactory factory = ViewModelFactory.getInstance(application);
        MyCatalogPageViewModel viewModel = ViewModelProviders.of(this, factory).get(MyCatalogPageViewModel.class);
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
