/*
 * Builds a tabbed pager from the fragments and titles a subclass supplies, with the toolbar view
 * model's back button hidden. initData wires the adapter, tabs and page listener, selects the
 * starting tab, seeds the cart badge from saved preferences, and registers with EventBus. From
 * then on, onCartCountEvent keeps the badge current until onDestroy unregisters.
 */
package com.obvivex.ui.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePagerBinding;
import unnamed.CartCounter;
import org.greenrobot.eventbus.EventBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabPagerAdapter;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public abstract class BasePagerFragment extends BaseFragment<BasePagerBinding, ToolbarViewModel> {

    private List<Fragment> mFragments;
    private List<String> titlePager;
    private int defaultSelectIndex = 0;


    protected abstract List<Fragment> pagerFragment();

    protected abstract List<String> pagerTitleString();

    /**
     * Only takes effect if called before initData, which selects the tab at this index. The index
     * must be within the tab count, because getTabAt returns null otherwise.
     */
    public void setDefaultSelectIndex(int defaultSelectIndex) {
        this.defaultSelectIndex = defaultSelectIndex;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        viewModel.setBackVisible(View.GONE);
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.getTabAt(defaultSelectIndex).select();
        int cartCount = SPUtils.getInstance().getInt("CartCount");
        viewModel.setCartCount(cartCount);
        // Registration happens here and removal in onDestroy. initData is expected to run once per
        // instance, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public ToolbarViewModel initViewModel() {
        // Obtains the view model through the app's factory, scoped to this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance((getActivity().getApplication()))).get(ToolbarViewModel.class);
    }

    /**
     * Delivered on the main thread, so the observable badge count can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(CartCounter event) {
        viewModel.setCartCount(event.getCartCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_pager;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
