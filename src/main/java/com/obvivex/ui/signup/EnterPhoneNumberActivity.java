/*
 * Phone number entry for signup. The Next button is enabled only while the typed number's length
 * equals the length for code type 0 and the agreement box is ticked. Next then opens
 * EnterSmsCodeActivity with the prefix and number. An SMS permission flow goes to the same screen
 * on grant, and shows a dialog on denial whose allow choice asks again while deny proceeds anyway.
 * A CodeEvent with value 2 on EventBus closes this screen; registration runs in initData and
 * unregistration in onDestroy.
 */
package com.obvivex.ui.signup;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConstants;
import unnamed.AppHelper;
import unnamed.AppSignatureHelper;
import unnamed.AnalyticsTracker;
import unnamed.CodeEvent;
import io.reactivex.functions.Consumer;
import unnamed.DialogUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.EnterPhoneNumberBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntentKeys;
import com.orhanobut.logger.Logger;
import unnamed.PhoneNumberHelper;
import com.gyf.barlibrary.ImmersionBar;
import org.greenrobot.eventbus.Subscribe;

public class EnterPhoneNumberActivity extends BaseActivity<EnterPhoneNumberBinding, BaseViewModel> implements DialogUtils.PermissionCallback {
    /**
     * Required digit count for the selected code type; upState compares the typed length against
     * it exactly.
     */
    private int targetPhoneNumberLength;
    /**
     * Latest text from the watcher; null until the first edit, and upState treats null as not
     * ready.
     */
    private Editable phoneText;
    private String phoneCode;
    /**
     * Holds the number only while the input is valid; upState sets it to "" otherwise.
     */
    private String phoneNumber;
    private List<String> phoneCodeList;
    /**
     * Agreement checkbox state; it starts false, so Next starts disabled.
     */
    private boolean agreed;
    private RxPermissions rxPermissions;
    private CompositeDisposable compositeDisposable;
    private MaterialDialog permissionDialog;
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enter_phone_number;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initParam() {
        super.initParam();
        initImmersionBar();
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT >= 19) {
            mImmersionBar.statusBarDarkFont(true)//状态栏字体是深色
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)//状态栏颜色
                    .navigationBarDarkIcon(true);
        }
        mImmersionBar.init();


    }

    @Override
    public void initData() {
        // Logs every app signature hash reported by AppSignatureHelper.
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(EnterPhoneNumberActivity.this);
        ArrayList<String> list = appSignatureHelper.getAppSignatures();
        String s = list.get(0);
        for (String string : list) {
            Logger.w("hash: " + string);
        }
        // Code type 0 picks both the required length and the prefix sent on to the SMS screen.
        int code_type = 0;
        targetPhoneNumberLength = PhoneNumberHelper.getPhoneNumberLength(code_type);
        phoneCode = PhoneNumberHelper.getPhoneNumberPrefix(code_type);
        phoneCodeList = AppHelper.getPhoneCodeList(this);
        binding.phoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the current text and re-evaluates whether Next may be used.
                EnterPhoneNumberActivity.this.phoneText = s;
                upState();
            }
        });
        // Needed for onFinishEvent to receive CodeEvents; onDestroy unregisters.
        EventBus.getDefault().register(this);
        AnalyticsTracker.getInstance().setCurrentScreen(this, "EnterPhoneNumberActivity", null);

        initAgreement();
        // upSelect also calls upState, so the checkbox image and the disabled Next state are set
        // before any input.
        upSelect();
        binding.agreementImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                agreed = !agreed;
                upSelect();
            }
        });
    }

    private void toSmsCodeActivity() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.phoneCodeKey, phoneCode);
        bundle.putString(IntentKeys.phoneNumberKey, phoneNumber);
        startActivity(EnterSmsCodeActivity.class, bundle);
    }

    /**
     * Delivered on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(CodeEvent codeEvent) {
        // Only value 2 closes this screen; other CodeEvent values are ignored here.
        if (codeEvent.value == 2) {
            Logger.d("EnterPhoneNumberActivity onFinishEvent");
            finish();
        }
    }

    private void requestPermission() {
        // Created lazily once and reused for later requests.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        Disposable disposable = rxPermissions
                .request(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when both RECEIVE_SMS and READ_SMS are
                        // granted; if either is refused, the dialog is shown.
                        if (aBoolean) {
                            //获得了权限
                            toSmsCodeActivity();
                        } else {
                            showPermissionsDialog();
                        }
                    }
                });

        // Created on first use; onDestroy disposes it so a pending permission result cannot run
        // after the activity is gone.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    private void showPermissionsDialog() {
        permissionDialog = DialogUtils
                .createPermissionsDialog(this,
                        this);
        permissionDialog.show();
    }

    @Override
    public void onDeny() {
        // Declining in the dialog still opens the SMS code screen, just without the SMS
        // permissions.
        toSmsCodeActivity();
    }

    @Override
    public void onAllow() {
        // Allowing asks the system again; another refusal shows the dialog once more.
        requestPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    private void initAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.agreement));
        // Colours characters 15 to 32 of the agreement string. setSpan throws if the string is
        // shorter than 33 characters, so this range must be kept in step with the string resource.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green00B0FF)), 15, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setText(spannableStringBuilder);
        binding.agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // Tapping anywhere on the agreement text opens the terms URL in SturdyWebActivity.
                bundle.putString(IntentKeys.urlKey, AppConstants.teamConditionUrl);
                startActivity(SturdyWebActivity.class, bundle);
            }
        });
    }

    private void upSelect() {
        upState();
        binding.agreementImage.setImageResource(agreed ? R.drawable.icon_checkbox_checked_selected
                : R.drawable.icon_checkbox_checked_default);
    }

    private void upState() {
        // All three must hold. For example, if the target length were 11, ten digits keep Next
        // disabled even when the box is ticked, and eleven digits enable it only once agreed is
        // true.
        if (phoneText != null && phoneText.toString().length() == targetPhoneNumberLength && agreed) {
            binding.nextText.setClickable(true);
            binding.nextText.setBackgroundResource(R.drawable.bg_corner8_content_orange);
            phoneNumber = phoneText.toString();
            // A fresh listener replaces the earlier one on every valid edit; it reads phoneNumber
            // when clicked.
            binding.nextText.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    toSmsCodeActivity();
                }
            });
        } else {
            binding.nextText.setClickable(false);
            binding.nextText.setBackgroundResource(R.drawable.bg_corner8_content_light_orange);
            // Clearing the number and listener together means a disabled Next cannot send a number
            // from an earlier valid state.
            phoneNumber = "";
            binding.nextText.setOnClickListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page sessions are paired: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
