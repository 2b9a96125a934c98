/*
 * Screen where the user picks a return reason and submits a return request for one order. initData
 * reads order_id from the intent, passes it to the view model and then starts the view model's
 * loading, which fetches the reason list. When that list arrives, a single-choice dialog is built,
 * and picking an entry writes the reason back to the view model. A later showDialogEvent reopens
 * the same dialog. The description text and the chosen reason survive instance-state saving, and
 * analytics are told about resume and pause.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.entity.OrderAppCancelReasonListEntity;
import com.obvivex.ui.base.activity.BasePhotoActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivitySelectReasonBinding;
import unnamed.ItemDataSetter;
import android.arch.lifecycle.Observer;
import unnamed.SingleDialogWrapper;

public class ReturnForActivity extends BasePhotoActivity<ActivitySelectReasonBinding, ReturnForViewModel> {

    private SingleDialogWrapper singleDialog;

    @Override
    public Class<ReturnForViewModel> initViewModel_() {
        return ReturnForViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        // Assumes the intent carries extras; a missing order_id key reads as 0.
        int id = getIntent().getExtras().getInt("order_id");
        // The id is stored before initData so it is already set by the time a return is submitted.
        viewModel.setData(id);
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents3.reasonListEvent.observe(this, new Observer<List<OrderAppCancelReasonListEntity.ReturnReasonBean>>() {
            @Override
            public void onChanged(@Nullable List<OrderAppCancelReasonListEntity.ReturnReasonBean> returnReasons) {
                // Each arrival of the reason list replaces the dialog with one holding the new
                // items.
                showSARFCDialog(returnReasons);
            }
        });

        viewModel.uiEvents3.showDialogEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // singleDialog is set before this can fire: the view model raises showDialogEvent
                // only when hasReasonList is true, and that flag is set in the same callback that
                // emits the reason list.
                singleDialog.showMaterialDialog();
            }
        });
    }

    public void showSARFCDialog(List<OrderAppCancelReasonListEntity.ReturnReasonBean> items) {
        singleDialog = new SingleDialogWrapper<>(this,
                this.getResources().getString(R.string.reasons_for_return),
                new ItemDataSetter<OrderAppCancelReasonListEntity.ReturnReasonBean>() {
                    @Override
                    public void setData(OrderAppCancelReasonListEntity.ReturnReasonBean bean) {
                        // The picked reason replaces the view model's selection and its reason
                        // text.
                        viewModel.setReason(bean);
                    }
                });
        singleDialog.setList(items);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Values are stored before calling super, so they are part of the saved bundle.
        outState.putString("data", viewModel.descText.get());
        outState.putSerializable("reason", viewModel.getReason());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored after super; a null saved reason makes setReason show the prompt text again.
        viewModel.descText.set(savedInstanceState.getString("data"));
        OrderAppCancelReasonListEntity.ReturnReasonBean reason = (OrderAppCancelReasonListEntity.ReturnReasonBean) savedInstanceState.getSerializable("reason");
        viewModel.setReason(reason);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_return_for;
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
