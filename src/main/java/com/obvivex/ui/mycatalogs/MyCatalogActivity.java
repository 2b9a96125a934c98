/*
 * Hosts a MyCatalogFragment in R.id.content with the tab index read from the launching intent,
 * styles the status and navigation bars, and reports session resume and pause to analytics.
 */
package com.obvivex.ui.mycatalogs;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.obvivex.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.IntentKeys;
import unnamed.ShareHelper;
import com.gyf.barlibrary.ImmersionBar;

public class MyCatalogActivity extends RxAppCompatActivity {
    private ImmersionBar statusBar;
    private Activity activity;
    private final int requestCode = 563;
    private int selectIndex = 0;
    private ShareHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_fragment);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras the index stays 0.
            selectIndex = extras.getInt(IntentKeys.SELECT_INDEX_KEY);
        }
        MyCatalogFragment myCatalogFragment = MyCatalogFragment.newInstance();
        myCatalogFragment.setDefaultSelectIndex(selectIndex);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // On a fresh start the new fragment is added; on recreation the fragment manager has
        // already restored the old one, so the new instance is not added and the restored fragment
        // gets the index instead.
        if (savedInstanceState == null) {
            transaction.add(R.id.content, myCatalogFragment);
        } else if (fm.findFragmentById(R.id.content) instanceof MyCatalogFragment) {
            myCatalogFragment = (MyCatalogFragment) fm.findFragmentById(R.id.content);
            myCatalogFragment.setDefaultSelectIndex(selectIndex);
        }
        // commitAllowingStateLoss does not throw if state has already been saved; on recreation
        // the transaction holds no operations.
        transaction.commitAllowingStateLoss();
        helper = new ShareHelper();
        activity = this;
    }

    protected void initStatusBar() {
        statusBar = ImmersionBar.with(this);
        // Bar styling applies only on API 19 and above, while init runs on every level.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBar.statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    //根据背景色自动改变虚拟按键的颜色
                    .autoNavigationBarDarkModeEnable(true)
                    .navigationBarDarkIcon(true);
        }
        statusBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(MyCatalogActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(MyCatalogActivity.this);
    }

}
