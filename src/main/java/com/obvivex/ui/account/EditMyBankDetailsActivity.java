/*
 * Runs the bank-details edit screen and passes what the user types to EditMyBankDetailsViewModel.
 * During data setup it adds text watchers, asks the view model to start from a null entity, and
 * sets the state view to 0. Each watcher turns the current text into a show or hide call on one of
 * the view model's hint fields. The four UI events from the view model are mapped onto stateView
 * values 1, 0, 2 and 3.
 */
package com.obvivex.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;

import com.obvivex.R;
import com.obvivex.ui.base.activity.BaseChooseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityEditMyBankDetailsBinding;
import unnamed.SimpleTextWatcher;
import com.orhanobut.logger.Logger;
import android.arch.lifecycle.Observer;

public class EditMyBankDetailsActivity extends BaseChooseActivity<ActivityEditMyBankDetailsBinding, EditMyBankDetailsViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        getWindow().setBackgroundDrawableResource(R.color.color_f5f5f5);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_my_bank_details;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public Class<EditMyBankDetailsViewModel> initViewModel_() {
        return EditMyBankDetailsViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        Logger.e("EditMyBankDetailsActivity");
        // With null, the bound fields keep their initial values and no existing photo is recorded,
        // so the no-photo view is shown and the save control is made visible.
        viewModel.initMyBankDetails2(null);
        binding.stateView.setViewState(0);
    }

    private void initView() {
        binding.bankNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The text of bankNameInput is checked with the 9-to-18-character account-number
                // rule, and the hint shows when that check fails. The confirmation hint is then
                // refreshed from branchInput's current text, so it stays current when either field
                // changes.
                viewModel.showAccountNumberHint(!viewModel.accountNumberVerification(editable.toString()));
                viewModel.showAccountNumber(binding.branchInput.getText().toString());
            }
        });
        binding.branchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // branchInput's text is compared with the view model's accountNumber. Empty text
                // gives the required message and different text gives the mismatch message.
                viewModel.showAccountNumber(editable.toString());
            }
        });

        binding.accountNumberInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The hint is shown only while the field is empty.
                viewModel.showAccountNameHint(editable.length() < 1);
            }
        });
        binding.holderNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.showAccountCodeHint(editable.length() < 1);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event only switches stateView: showSuccess sets 1, showContent sets 0 (the same
        // value initData sets), showEmpty sets 2 and showLoading sets 3.
        viewModel.uiEvents2.showSuccess.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.stateView.setViewState(1);
            }
        });

        viewModel.uiEvents2.showContent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.stateView.setViewState(0);
            }
        });

        viewModel.uiEvents2.showEmpty.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.stateView.setViewState(2);
            }
        });

        viewModel.uiEvents2.showLoading.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.stateView.setViewState(3);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the Umeng analytics SDK sees when the activity
        // becomes visible and when it stops being visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
