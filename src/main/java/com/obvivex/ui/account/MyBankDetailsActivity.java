/*
 * Shows the bank details stored in the current user info from UserManager, converting them through
 * MyBankDetailsEntity.getData before passing them to the view model. It also observes that user
 * info, so the same conversion runs again on every update. The view model decides whether to show
 * the details or to open the edit screen. Resume and pause are reported to MobclickAgent
 * analytics.
 */
package com.obvivex.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.entity.MyBankDetailsEntity;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import android.arch.lifecycle.Observer;
import com.orhanobut.logger.Logger;
import unnamed.MyBankDetailsBinding;
import unnamed.UserManager;

public class MyBankDetailsActivity extends XActivity<MyBankDetailsBinding, MyBankDetailsViewModel> {

    public static final String MY_BANK_DETAILS = "MyBankDetails";
    @Override
    public void initParam() {
        super.initParam();
        // Sets the window background so any area the layout leaves uncovered shows this color
        // instead of the theme default.
        getWindow().setBackgroundDrawableResource(R.color.color_f5f5f5);
    }

    @Override
    public Class<MyBankDetailsViewModel> initViewModel_() {
        return MyBankDetailsViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化如果Data为空则跳转到编辑页面


        viewModel.initMyBankDetails(MyBankDetailsEntity.getData(UserManager.getInstance().userInfo.getValue()));
        // The observer is tied to this activity's lifecycle, so it stops receiving updates when
        // the activity is destroyed.
        UserManager.getInstance().userInfo.observe(this, new Observer<UserInforEntity.ResellerInfoBean>() {
            @Override
            public void onChanged(@Nullable UserInforEntity.ResellerInfoBean resellerInfoBean) {
                Logger.i("更新用户数据"+resellerInfoBean.getAccount_number());
                viewModel.initMyBankDetails(MyBankDetailsEntity.getData(resellerInfoBean));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so the analytics session sees when this screen
        // comes to the front and when it leaves.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_bank_details;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
