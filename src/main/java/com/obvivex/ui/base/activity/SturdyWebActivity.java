/*
 * Shows a web page inside MyH5Fragment under a toolbar whose title follows the page. initParam
 * reads the URL from the launching intent under IntentKeys.urlKey. initData then sets up the
 * toolbar and puts the fragment into R.id.fragment, and the fragment reports titles back through
 * an ItemDataSetter callback.
 */
package com.obvivex.ui.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.obvivex.R;
import com.obvivex.ui.base.fragment.MyH5Fragment;

import unnamed.ActivitySturdWebBinding;
import unnamed.IntentKeys;
import unnamed.ItemDataSetter;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 不浮躁的webactivity
 */
public class SturdyWebActivity extends XActivity<ActivitySturdWebBinding, SturdyWebViewModel> {
    /**
     * Static, so the value is shared by every instance and keeps the last launch's URL when an
     * intent carries no extras.
     */
    private static String url;


    MyH5Fragment fragment;
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sturd_web;
    }

    @Override
    public Class<SturdyWebViewModel> initViewModel_() {
        return SturdyWebViewModel.class;
    }

    /**
     * Replaces XActivity.initParam without calling super, so the status bar is set only by the
     * override below.
     */
    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(IntentKeys.urlKey);
        }
        initImmersionBar();
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        initH5Fragment();
    }

    /**
     * Same status bar style as XActivity; before KitKat only init() runs.
     */
    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImmersionBar.statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .navigationBarDarkIcon(true);
        }
        mImmersionBar.init();
    }

    private void initH5Fragment() {
        fragment = MyH5Fragment.newInstance(url);
        //开启事务
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment was already in R.id.fragment.
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
        // Titles reported by the page replace the empty title that initToolBar set.
        fragment.setCanBank(new ItemDataSetter<String>() {
            @Override
            public void setData(String obj) {
                viewModel.setTitle(obj);
            }
        });
    }

}
