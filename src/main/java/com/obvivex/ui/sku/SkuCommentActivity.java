/*
 * Opens the review screen. The static starter packs a query id and a mode into the intent extras.
 * On creation the activity reads them back and passes them, with an optional supplier name, to its
 * view model. It also reports resume and pause to the Umeng analytics agent.
 */
package com.obvivex.ui.sku;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.SkuCommentBinding;

/**
 * 评论总界面
 */

public class SkuCommentActivity extends XActivity<SkuCommentBinding, SkuCommentViewModel> {

    /**
     * These are the bundle keys the starter writes and initData reads back, so both sides must use
     * the same constants.
     */
    public static final String TYPE="skuOrSpu";
    public static final String ID="wcate";
    private int type,id;
    private String supplierName;
    /**
     *
     * @param id 查询评论所用的 id
     * @param type =0 按 wsku 查询，=1 按 wcate 查询，其它按 wsku_id 查询
     */
    public static void startSkuCommentActivity(Context context,int id,int type){
        Intent intent=new Intent(context,SkuCommentActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt(TYPE,type);
        bundle.putInt(ID,id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sku_comment;
    }

    @Override
    public Class initViewModel_() {
        return SkuCommentViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle=getIntent().getExtras();
        type=bundle.getInt(TYPE,0);
        id=bundle.getInt(ID,0);
        // The starter never puts this extra, so on that path it is null and the view model uses
        // its string-resource title instead.
        supplierName=bundle.getString("supplierName");
        viewModel.initData(type,id,supplierName);
    }
    @Override
    public void onResume() {
        super.onResume();
        // This is paired with MobclickAgent.onPause below so the analytics agent sees each span
        // while the screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
