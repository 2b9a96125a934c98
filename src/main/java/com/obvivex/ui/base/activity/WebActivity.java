/*
 * Web activity built on BaseWebActivity that reads its URL from the intent's IntentKeys.urlKey
 * extra in initParam, returns it from getUrl, and applies a white status bar with dark icons.
 */
package com.obvivex.ui.base.activity;

import android.os.Build;
import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.basiclib.activity.BaseWebActivity;

import unnamed.IntentKeys;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 浮躁的webactivity
 */
public class WebActivity extends BaseWebActivity {

    private String url;
    private ImmersionBar immersionBar;

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(IntentKeys.urlKey);
        }
        initStatusBar();
    }

    @Override
    public String getUrl() {
        // Null when the intent had no extras or no URL entry.
        return url;
    }

    protected void initStatusBar() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this);
        // Below KitKat the style calls are skipped and only init() runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            immersionBar.statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .navigationBarDarkIcon(true);
        }
        immersionBar.init();
    }
}
