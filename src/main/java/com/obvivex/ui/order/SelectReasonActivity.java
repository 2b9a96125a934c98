/*
 * Shows the cancel-reason screen for one order and passes the order id to SelectReasonViewModel.
 * It builds a single-choice dialog once the view model delivers the reason list, and shows that
 * dialog when the view model asks. The picked reason and the typed note are saved and restored
 * across instance-state changes through the view model.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivitySelectReasonBinding;
import unnamed.ItemDataSetter;
import android.arch.lifecycle.Observer;
import unnamed.SingleDialogWrapper;

public class SelectReasonActivity extends XActivity<ActivitySelectReasonBinding, SelectReasonViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        getWindow().setBackgroundDrawableResource(R.color.color_f5f5f5);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_reason;
    }

    @Override
    public Class<SelectReasonViewModel> initViewModel_() {
        return SelectReasonViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        // getInt yields 0 when the extra is missing.
        int orderId = getIntent().getExtras().getInt("order_id");

        //传个订单id进去
        viewModel.initData(orderId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.reasonListEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> list) {
                // The dialog is rebuilt each time a reason list arrives, replacing any earlier
                // one.
                showSARFCDialog(list);
            }
        });

        // The view model sends dialogEvent only once reasonSelected is set, which happens just
        // before it sends the reason list that builds singleDialog.
        viewModel.uiEvents.dialogEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                //显示单选
                singleDialog.showMaterialDialog();
            }
        });
    }


    private SingleDialogWrapper singleDialog;

    //初始化 单选
    public void showSARFCDialog(List<String> list) {
        // Choosing an entry stores it through setReason, which also puts it into the note row's
        // hint.
        singleDialog = new SingleDialogWrapper<>(this, getResources().getString(R.string.causes_for_cancellation), new ItemDataSetter<String>() {
            @Override
            public void setData(String data) {
                viewModel.setReason(data);
            }
        });

        singleDialog.setList(list);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The keys "data" and "reason" must match the ones read in onRestoreInstanceState.
        outState.putString("data", viewModel.noteItem.getEditText());
        outState.putString("reason", viewModel.getReason());

        //一定要调父类
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Writes the saved note text and reason back; setReason also refreshes the hint.
        viewModel.noteItem.setReasonEdit(savedInstanceState.getString("data"));
        viewModel.setReason(savedInstanceState.getString("reason"));
        //Restore UI state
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
