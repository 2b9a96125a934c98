/*
 * Shows one image full screen: initParam reads the url from the launch extras into imageUrl,
 * initData loads it with Glide into the layout's photo view, and the resume and pause hooks report
 * the screen's visible periods to Umeng analytics.
 */
package com.obvivex.ui.sku;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.ui.base.viewmodel.DefaultViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.FullScreenImageBinding;
import unnamed.IntentKeys;

/**
 * Shows one product image full screen in a zoomable PhotoView. The image url comes in the
 * IntentKeys.imageUrlKey extra.
 */
public class FullScreenImageActivity extends XActivity<FullScreenImageBinding, DefaultViewModel> {

    private String imageUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_full_screen_image;
    }

    @Override
    public Class<DefaultViewModel> initViewModel_() {
        return DefaultViewModel.class;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // With no extras the url stays null, and nothing else in this class sets it.
        if (bundle != null) {
            imageUrl = bundle.getString(IntentKeys.imageUrlKey);
        }
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(imageUrl).into(binding.photoView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause below so that analytics sees each period the screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
