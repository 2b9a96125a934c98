/*
 * Lets the user choose or type a six-digit pincode, checks it with the server through
 * PincodeVideModel, and returns an accepted result to the screen that opened it. initData loads
 * the suggestion list and wires the input. A typed code is checked with select false. A code
 * chosen from the list arrives through the pincodeRequest event and is checked with select true.
 * Each check shows a loading dialog that the result or error observer dismisses, and verifyPincode
 * then finishes with the entity or reports the rejection, with the select flag choosing a toast or
 * a field error.
 */
package com.obvivex.ui.sku;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.PincodeEntity;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.PincodeBinding;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import android.arch.lifecycle.Observer;

public class PincodeActivity extends XActivity<PincodeBinding,PincodeVideModel> {
    /**
     * SkuActivity.onActivityResult checks for this result code before it reads the "entity" extra.
     */
    public final static int RESULT_CODE = 291;

    @Override
    public Class<PincodeVideModel> initViewModel_() {
        return PincodeVideModel.class;
    }

    @Override
    public int initContentView(Bundle queryAll) {
        return R.layout.activity_pincode;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        viewModel.quest();
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state follows the text length on every edit: "56001" leaves it
                // disabled and "560011" enables it.
                viewModel.setEnabled(s.length() == 6);
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!StringUtils.isEmpty(binding.editText.getText().toString())) {
                    showLoadingDialog();
                    // Parsing drops leading zeros, so "012345" is sent as 12345.
                    int code = Integer.parseInt(binding.editText.getText().toString());
                    viewModel.questPincode(code, false);
                }

            }
        });

    }
    //注册回调事件
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model's setCode fires this event. A code checked this way has select set to
        // true, so a rejection appears as a toast instead of an error on the input field.
        viewModel.events.pincodeRequest.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                showLoadingDialog();
                int code = s;
                viewModel.questPincode(code, true);
            }
        });

        viewModel.events.pincodeResult.observe(this, new Observer<PincodeEntity>() {
            @Override
            public void onChanged(@Nullable PincodeEntity s) {
                dismissLoadingDialog();
                verifyPincode(s);
            }
        });
        viewModel.events.pincodeError.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Hands the entity back under the "entity" key with RESULT_CODE, and finish closes this
     * screen.
     */
    public void callBackIsValid(PincodeEntity isValid) {//接受验证后的回调
            Intent intent = new Intent();
            intent.putExtra("entity", isValid);
            setResult(RESULT_CODE, intent);
            finish();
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

    private void verifyPincode(PincodeEntity entity) {
        // A mark of 1 accepts the pincode and sends the result back to the caller; any other mark
        // is treated as a rejection.
        if (entity.getMark() == 1) {
            callBackIsValid(entity);

        } else {
            // select is true for codes checked through pincodeRequest, and the toast shows the
            // message with that pincode appended. Typed codes instead get the hint text set as an
            // error on the input.
            if (entity.isSelect()) {
                ToastUtils.showShort(getResources().getString(R.string.delivery_not_available_at_pincode)+" "+entity.getPincode());
            } else {
                binding.editText.setError(getResources().getString(R.string.pincode_hint));
            }
        }
    }

}
