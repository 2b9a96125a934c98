/*
 * Serves as the sign-up entry screen and runs fullscreen. The phone-number option opens
 * ContextActivity on the first tap, using a stored flag, and EnterPhoneNumberActivity on every tap
 * after that. It wires a Facebook login button, whose results are only logged, and a share button.
 * It subscribes to EventBus in initData and unsubscribes in onDestroy, closing itself when a
 * CodeEvent with value 2 arrives.
 */
package com.obvivex.ui.signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.model.ShareLinkContent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsTracker;
import unnamed.CodeEvent;
import org.greenrobot.eventbus.EventBus;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.orhanobut.logger.Logger;
import unnamed.SignUpBinding;
import me.goldze.mvvmhabit.utils.SPUtils;
import org.greenrobot.eventbus.Subscribe;

public class SignupActivity extends BaseActivity<SignUpBinding, BaseViewModel> {

    CallbackManager callbackManager;

    @Override
    public void initParam() {
        super.initParam();
        // The fullscreen flag is set during parameter setup, before the content is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {
        //注册注解
        EventBus.getDefault().register(this);

        binding.phoneNumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The flag defaults to true when absent. The first tap stores false before opening
                // ContextActivity, so later taps, even after a restart, open
                // EnterPhoneNumberActivity.
                if (SPUtils.getInstance().getBoolean("First_start", true)) {
                    SPUtils.getInstance().put("First_start", false);
                    startActivity(ContextActivity.class);
                } else {
                    startActivity(EnterPhoneNumberActivity.class);
                }
            }
        });

        AnalyticsTracker.getInstance().setCurrentScreen(this, "SignupActivity", null);

        // The login button delivers its results through this manager. It only receives them
        // because onActivityResult forwards each activity result to it.
        callbackManager = CallbackManager.Factory.create();
        LoginButton loginButton = findViewById(R.id.login_button);
        // Asks Facebook for read access to the user's email address.
        loginButton.setReadPermissions("email");
        // All three outcomes only write a log line; no login state is stored here.
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Logger.e("facebook登录成功");
            }

            @Override
            public void onCancel() {
                Logger.e("facebook登录成功2");
            }

            @Override
            public void onError(FacebookException error) {
                Logger.e("facebook登录失败");
            }
        });

        // The share content is a fixed link built once and attached to the share button.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://developers.facebook.com"))
                .build();

        binding.fbShareButton.setShareContent(content);
    }

    /**
     * MAIN mode runs the handler on the UI thread, where finish() may be called. Events with any
     * value other than 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(CodeEvent codeEvent) {
        if (codeEvent.value == 2) {
            Logger.d("SignupActivity onFinishEvent");
            this.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook login results arrive here and must reach the callback manager, or the callback
        // above never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in initData, so a destroyed activity no
        // longer receives events.
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_signup;
    }

    @Override
    public int initVariableId() {
        return 4;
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
