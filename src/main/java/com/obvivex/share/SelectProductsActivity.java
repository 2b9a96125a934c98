/*
 * Lets the user tap product images to choose which ones to share. initData reads a ShareEntity
 * from the extras under SHARE_KEY and hands it to the view model. The activity then reacts to two
 * view-model events: a refresh event that redraws the list, and a result event carrying the chosen
 * paths, which it passes to ShareHelper2.shareImagesOrCopy before closing.
 */
package com.obvivex.share;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;

import java.util.ArrayList;

import unnamed.ActivitySelectProductsBinding;
import android.arch.lifecycle.Observer;
import unnamed.ShareHelper2;

/**
 * 选择要分享的商品
 */
public class SelectProductsActivity extends XActivity<ActivitySelectProductsBinding, SelectProductsViewModel> {
    /**
     * Same value as the images key used by CopyFacebookActivity.
     */
    public static final String IMAGES = "imagesssss";
    public static final String SHARE_KEY = "pathspathspathspathspaths";
    public static final int RESULT_CODE = 1193046;
    RecyclerView recyclerView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_products;
    }

    @Override
    public Class<SelectProductsViewModel> initViewModel_() {
        return SelectProductsViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView = findViewById(R.id.recyclerView);
        viewModel.initToolBar();

        // The extras must contain a ShareEntity under SHARE_KEY; otherwise the view model's
        // initData fails when it reads the entity's paths.
        ShareEntity shareEntity = (ShareEntity) getIntent().getExtras().getSerializable(SHARE_KEY);
        viewModel.initData(shareEntity);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.listEvents.refreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Posting runs the redraw later on the UI thread's message queue instead of inside
                // the observer callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
        viewModel.events.resultEvent.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(@Nullable ArrayList<String> list) {
                // Receives either the selected paths or all paths, depending on the view model's
                // selectionMode.
                ShareHelper2.shareImagesOrCopy(list);
                finish();
            }
        });
    }
}
