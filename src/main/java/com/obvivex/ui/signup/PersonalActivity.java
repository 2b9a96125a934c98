/*
 * Runs a two-page sign-up step inside one container, fl_container. initData puts LearnMoreFragment
 * there, toPersonalizeFragment swaps in PersonalizeFragment, and toPermissionActivity leaves the
 * flow and closes this activity. initParam styles the status and navigation bars through
 * ImmersionBar, and onResume and onPause report session time to Umeng.
 */
package com.obvivex.ui.signup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AnalyticsTracker;
import unnamed.FragmentUtils;
import unnamed.IntentKeys;
import unnamed.PersonalBinding;
import com.gyf.barlibrary.ImmersionBar;

public class PersonalActivity extends BaseActivity<PersonalBinding, BaseViewModel> {

    LearnMoreFragment learnMoreFragment;
    PersonalizeFragment personalizeFragment;

    private ImmersionBar mImmersionBar;

    @Override
    public void initParam() {
        super.initParam();
        initImmersionBar();
    }

    @Override
    public void initData() {
        // The first page is added rather than replaced, since the container starts empty. After
        // recreation the container already holds the restored page, so nothing is added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            learnMoreFragment = LearnMoreFragment.newInstance();
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), learnMoreFragment, R.id.fl_container);
        }
        AnalyticsTracker.getInstance().setCurrentScreen(this, "PersonalActivity", null);
    }

    public void toPersonalizeFragment() {
        // The fragment is built on the first call and the same instance is reused by later calls.
        if (personalizeFragment == null) {
            personalizeFragment = PersonalizeFragment.newInstance();
        }
        FragmentUtils.replaceFragmentToActivity(getSupportFragmentManager(), personalizeFragment, R.id.fl_container);
    }

    public void toPermissionActivity() {
        // Android 6.0 (API 23) and later have runtime permissions, so those devices go to
        // PermissionActivity. Older devices go straight to MainActivity with the fromSmsLoginKey
        // extra set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(PermissionActivity.class);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(IntentKeys.fromSmsLoginKey, true);
            startActivity(intent);
        }
        // Finishing here means Back from the next screen cannot return to the sign-up pages.
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The bar colours and dark icons apply only on API 19 and above, but init still runs on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImmersionBar.statusBarDarkFont(true).fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .navigationBarDarkIcon(true);
        }
        mImmersionBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng's onResume and onPause must be called as a pair for session time to be counted.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
