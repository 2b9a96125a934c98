/*
 * Pager fragment with two tabs, the wishlist page and the shared page, whose titles come from
 * string resources in the same order as the fragment list. initData sets up the header: back
 * button and title shown, the my-catalog entry hidden, and the title text taken from resources.
 * Page start and end are reported to analytics under TAG.
 */
package com.obvivex.ui.mycatalogs;

import android.support.v4.app.Fragment;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.base.fragment.BasePagerFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyCatalogFragment extends BasePagerFragment {
    private static final String TAG = "MyCatalogFragment";

    public MyCatalogFragment() {
    }

    public static MyCatalogFragment newInstance() {
        return new MyCatalogFragment();
    }

    @Override
    public List<Fragment> pagerFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyCatalogPageFragment.newInstance("WishList"));
        fragmentList.add(MySharedPageFragment.newInstance("SharedList"));
        return fragmentList;
    }


    @Override
    public List<String> pagerTitleString() {
        List<String> stringTitleList = new ArrayList<>();
        stringTitleList.add(getString(R.string.mycatalog_wishlist));
        stringTitleList.add(getString(R.string.mycatalog_shared));
        return stringTitleList;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.setBackVisible(View.VISIBLE);
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setTitleVisible(View.VISIBLE);
        viewModel.setTitle(getResources().getString(R.string.my_catalogs));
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
