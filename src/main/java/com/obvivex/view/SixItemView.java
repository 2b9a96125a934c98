/*
 * Shows one rounded image cell. setUrl loads the URL into the image with two fallback drawables
 * and makes a tap open FullScreenImageActivity for the same URL. The tap starts from the activity
 * that AppManager reports as current and uses a fade in and fade out transition.
 */
package com.obvivex.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obvivex.R;
import com.obvivex.ui.sku.FullScreenImageActivity;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.ImageBindingAdapter2;
import unnamed.IntentKeys;

public class SixItemView extends BaseLibertyView {

    public SixItemView(Context context) {
        super(context);
        // Only this one-argument constructor, which SixImageView uses, sets a wrap-content size;
        // cells built from XML get their size from the layout.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public SixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SixItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    RoundedImageView image;

    @Override
    public void init() {
        setContentView(R.layout.view_six_image);
        image = (RoundedImageView) findView(R.id.riv_01);
    }

    public void setUrl(String url) {
        // Calling setUrl again replaces the listener, so a tap always opens the latest URL.
        image.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Activity activity = AppManager.getAppManager().currentActivity();
                Bundle mBundle = new Bundle();
                // The URL travels to the full-screen activity under IntentKeys.imageUrlKey.
                mBundle.putString(IntentKeys.imageUrlKey, url);
                Intent mIntent = new Intent(activity, FullScreenImageActivity.class);
                mIntent.putExtras(mBundle);
                activity.startActivity(mIntent);
                activity.overridePendingTransition(R.anim.android_fade_in, R.anim.android_fade_out);
            }
        });
        ImageBindingAdapter2.setImageUri(image, url, R.drawable.ohters_abnormal_nopictures, R.drawable.ohters_abnormal_load_failure);
    }

    @Override
    public void initData() {
    }
}
