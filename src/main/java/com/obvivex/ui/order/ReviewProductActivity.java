/*
 * Hosts the product review screen: it reads the order id from the launching intent and hands it to
 * ReviewProductViewModel. It also answers the view model's score request with the current score of
 * the progress view.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.ui.base.activity.BasePhotoActivity;
import com.obvivex.view.ProgressMaxView;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivitySelectReasonBinding;
import unnamed.ItemDataSetter;
import android.arch.lifecycle.Observer;

public class ReviewProductActivity extends BasePhotoActivity<ActivitySelectReasonBinding, ReviewProductViewModel> {

    ProgressMaxView viewById;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_review_product;
    }

    @Override
    public Class<ReviewProductViewModel> initViewModel_() {
        return ReviewProductViewModel.class;
    }


    @Override
    public void initData() {
        super.initData();
        // getInt falls back to 0 when the extras hold no "order_id"; the id is stored before
        // initData so the later review request can send it.
        int orderId = getIntent().getExtras().getInt("order_id");
        viewModel.setData(orderId);
        viewModel.initToolBar();

        viewModel.initData();
        initProgress();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // On submit, the view model sends a setter here; the callback passes the progress view's
        // score back so it is stored before the request is built.
        viewModel.uiEvents4.scoreEvent.observe(this, new Observer<ItemDataSetter<Integer>>() {

            @Override
            public void onChanged(@Nullable ItemDataSetter<Integer> setter) {
                setter.setData(viewById.getScore() );
            }
        });

    }

    private void initProgress() {
        // Assigned here and read by the score observer, so a submit relies on this having run.
        viewById = (ProgressMaxView) findViewById(R.id.progressMaxView);
        //可以移动
        viewById.setEnable(true);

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
}
