/*
 * Runs the SMS login step: it asks the server to send a one-time code to the phone number from the
 * launching intent, and fills the six-digit PIN field from an incoming SMS when Google Play
 * Services is available. When Play Services is present, the code request is sent only after the
 * SMS Retriever has started. A full PIN enables Continue, which calls validateCode; on success,
 * finishValidate stores the token and calls getUserInfor. When that profile request ends,
 * finishLogin routes the user and closes this screen. The loading dialog is shown when each
 * request subscribes and is dismissed in that request's own callbacks, or by the later profile
 * request.
 */
package com.obvivex.ui.signup;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.TextViewCompat;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.basiclib.widget.PinEntryEditText;
import com.obvivex.entity.SmsEnity;
import com.obvivex.entity.TokenEntity;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.ui.base.viewmodel.DefaultViewModel;
import com.obvivex.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.CodeEvent;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.AnalyticsTracker;
import unnamed.CommonUtils;
import unnamed.AppHelper;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.FirebaseTokenHelper;
import unnamed.IntentKeys;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import com.google.android.gms.tasks.OnSuccessListener;
import unnamed.RequestUtils;
import unnamed.ResellerApi;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SelectionActionInterceptor;
import unnamed.SmsCodeBinding;
import unnamed.SmsRepository;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import me.goldze.mvvmhabit.utils.SPUtils;
import com.gyf.barlibrary.ImmersionBar;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class EnterSmsCodeActivity extends XActivity<SmsCodeBinding, DefaultViewModel> {

    /**
     * Request code checked in onActivityResult; a result with this code and RESULT_OK passes its
     * SMS extra to the PIN field.
     */
    private static final int SMS_CONSENT_REQUEST = 2;
    private static final String TAG = "EnterSmsCodeActivity";

    /**
     * Read from the launching intent in initParam; used in the phone label, the code request,
     * validation and the stored login data.
     */
    private String phoneCode;
    private String phoneNumber;
    /**
     * Holds the latest PIN text, set on every pin event even when it is shorter than six
     * characters, and sent as smscode by validateCode.
     */
    private String valideCode;

    /**
     * Gives a fresh device_id for each validateCode call.
     */
    Random random = new Random();
    private ImmersionBar mImmersionBar;
    private SelectionActionInterceptor interceptor;

    /**
     * Registered in initData only when Play Services is supported, and unregistered in onDestroy
     * under the same check.
     */
    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // The status object comes from the broadcast extras and decides whether the
                // message text is read.
                Status smsRetrieverStatus = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

                // Only status code 0 reads the message; any other status is dropped without
                // feedback.
                if (smsRetrieverStatus.getStatusCode() == 0) {
                    // Get SMS message contents
                    try {
                        String message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        Toast.makeText(EnterSmsCodeActivity.this, "message", Toast.LENGTH_LONG).show();

                        // Extract the one-time code from the message
                        Pattern p = Pattern.compile("\\d{6}");   //连续的6位数字
                        Matcher m = p.matcher(message);
                        String oneTimeCode = null;
                        // The loop keeps the last six-digit run found. For example, "Code 123456
                        // ref 987654" yields 987654, and "1234567" yields 123456, because the
                        // seventh digit alone does not match.
                        while (m.find()) {
                            oneTimeCode = m.group();
                        }
                        //给输入框赋值
                        if ((oneTimeCode != null && oneTimeCode.length() == 6)) {
                            // Only a six-character result is written into the PIN field; the field
                            // keeps its contents when nothing matched.
                            binding.pinEntryEditText.setText(oneTimeCode);
                        }
                    } catch (ActivityNotFoundException e) {
                        // Ignored
                    }
                }
            }
        }
    };

    /**
     * 初始化沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        // The bar is built on every call and is applied by init() below, whichever API level is
        // running.
        this.mImmersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImmersionBar.statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarDarkIcon(true);
        }
        mImmersionBar.init();
    }


    @Override
    public void initParam() {
        super.initParam();
        // With no extras, both phone fields stay null and are used as null later.
        if (getIntent().getExtras() != null) {
            phoneCode = getIntent().getExtras().getString(IntentKeys.phoneCodeKey);
            phoneNumber = getIntent().getExtras().getString(IntentKeys.phoneNumberKey);
        }
        initImmersionBar();
    }

    @Override
    public void initData() {
        // Registers the retriever receiver only when Play Services is supported, and asks for the
        // code only after the retriever has started.
        if (CommonUtils.isSupportGooglePlayServices(EnterSmsCodeActivity.this)) {
            // Registers the broadcast receiver to receive the response from the
            // SMS Retriever API and handle the success response.
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // The permission argument restricts delivery to broadcasters that hold that
            // permission.
            registerReceiver(smsVerificationReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
            // 启动短信检索，成功后再请求验证码
            SmsRetriever.getClient(this).startSmsRetriever().addOnSuccessListener(new OnSuccessListener<Void>() {

                @Override
                public void onSuccess(Void aVoid) {
                    // The code request is sent only from this success listener, so the retriever
                    // is already running before the message can arrive.
                    requestOtp();
                }
            });
        } else {
            requestOtp();
        }

        binding.enterCodeText.setOnClickListener(new View.OnClickListener() {
            // Holds the uptime of the last five clicks, oldest first. It starts as zeros.
            long[] mHits = new long[5];

            @Override
            public void onClick(View v) {
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于3秒，即连续5次点击
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Each click shifts the array left and appends the current uptime, so mHits[0] is
                // the click from five clicks ago. For clicks at 1000, 1500, 2000, 2500 and 3200
                // ms, 1000 ≥ 3200 − 3000 = 200, so the debug text is shown.
                if (mHits[0] >= (SystemClock.uptimeMillis() - 3000)) {
                    //显示debug信息
                    try {
                        binding.messageText.setText("V" + RequestUtils.getVersionName(EnterSmsCodeActivity.this) + "\n" + CommonUtils.UTCToCST("2019-11-23 01:49:39")
                                + "\nhttps://api.example/api/v1.0/");
                    } catch (Exception e) {
                        Logger.d(e.toString());
                    }
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            }
        });

        // Shows the number as "+<code> <number>", built from the two intent extras.
        binding.phoneNumberText.setText("+" + phoneCode + " " + phoneNumber);

        binding.resendText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Resend uses the same path as the first request, including the network check and
                // the analytics event.
                requestOtp();
            }
        });
        binding.pinEntryEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                valideCode = str.toString();
                // The Continue button becomes active only at exactly six characters. Any other
                // length disables it and removes its listener, so a shorter PIN cannot be
                // submitted.
                if (str.toString().length() == 6) {
                    binding.continueText.setClickable(true);
                    binding.continueText.setBackgroundResource(R.drawable.bg_corner8_content_orange);
                    binding.continueText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (CommonUtils.isNetworkAvailable()) {
                                // Validation runs only with a network connection, but the
                                // Login_Click event below is logged either way.
                                validateCode();
                            } else {
                                ToastUtils.showShort(R.string.network_anomaly);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
                            AnalyticsTracker.getInstance().logEvent("Login_Click", bundle);
                        }
                    });
                } else {
                    binding.continueText.setClickable(false);
                    binding.continueText.setBackgroundResource(R.drawable.bg_corner8_content_light_orange);
                    binding.continueText.setOnClickListener(null);
                }
            }
        });
        // Blocks long press, text selection and paste on the PIN field; see initEdit.
        initEdit();

        AnalyticsTracker.getInstance().setCurrentScreen(this, TAG, null);
    }

    /**
     * 网络可用时请求短信验证码
     */
    private void requestOtp() {
        // Without a network connection, only a toast is shown and no analytics event is sent.
        if (CommonUtils.isNetworkAvailable()) {
            try {
                requestPhoneSms();
            } catch (Exception exception) {
                // Catches exceptions thrown while the request is being built or subscribed. Later
                // failures reach the error consumer in requestPhoneSms.
                dismissLoadingDialog();
                AppHelper.umengServerError();
            }
            // The analytics event is sent even when requestPhoneSms threw.
            Map<String, String> map = new HashMap<String, String>(1);
            map.put("phoneNumber", phoneNumber);
            MobclickAgent.onEvent(this, "requestPhoneSms", map);
        } else {
            ToastUtils.showShort(R.string.network_anomaly);
        }
    }

    /**
     * Called only after the server accepted the code. The phone pair is saved only when the number
     * is non-empty, but the token, the reseller id and the login flag are always saved before
     * getUserInfor starts the next request.
     */
    private void finishValidate(TokenEntity token) {
        if (!StringUtils.isEmpty(phoneNumber)) {
            SPUtils.getInstance().put("phoneCode", phoneCode);
            SPUtils.getInstance().put("phone", phoneNumber);
        }
        SPUtils.getInstance().put("token", token.getToken());
        SPUtils.getInstance().put("Reseller_id", token.getReseller_id());
        SPUtils.getInstance().put("isLoginUser", true);
        FirebaseTokenHelper.initFireBaseToken();
        getUserInfor();
        AnalyticsTracker.getInstance().logEventLogin("OPT");

        Bundle bundle = new Bundle();
        bundle.putString("value", phoneNumber);
        AnalyticsTracker.getInstance().logEvent("app_signup", bundle);
    }

    public void onCallbackSmsContent(final String url) {
    }

    /**
     * Routes by stored profile data. If any of birthday, gender or occupation is empty,
     * PersonalActivity opens. Otherwise, on Android M and later, the stored "permission" flag
     * chooses between MainActivity and PermissionActivity; older versions go straight to
     * MainActivity.
     */
    private void finishLogin() {
        String birthday = SPUtils.getInstance().getString("birthday");
        String gender = SPUtils.getInstance().getString("gender");
        String occupation = SPUtils.getInstance().getString("occupation");

        if (StringUtils.isEmpty(birthday) || StringUtils.isEmpty(gender) || StringUtils.isEmpty(occupation)) {
            startActivity(PersonalActivity.class);
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The "permission" flag is written true by PermissionActivity once the permissions
                // are granted.
                if (SPUtils.getInstance().getBoolean("permission")) {
                    startMainActivity();
                } else {
                    startActivity(PermissionActivity.class);
                }
            } else {
                startMainActivity();
            }
        }

        // Whichever screen opens, the event is posted and this activity finishes.
        EventBus.getDefault().post(new CodeEvent(2));
        finish();
    }

    private void requestPhoneSms() {
        Map<String, Object> map = new HashMap<>();
        // The body holds the phone number and the country code and is wrapped by
        // RequestUtils.getRequestParam as JSON.
        map.put("phone", phoneNumber);
        map.put("telephone_code", phoneCode);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(this, map));
        SmsRepository.getInstance().getPhoneSms(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe. The success, error and completion
                        // callbacks each dismiss it.
                        showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<SmsEnity>>() {
                    @Override
                    public void accept(BaseResponse<SmsEnity> response) throws Exception {
                        // Any code other than 10000 shows the server's message; the dialog is
                        // dismissed in both cases.
                        if (response.getCode() != 10000) {
                            ToastUtils.showShort(response.getMessage());
                        }
                        dismissLoadingDialog();
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        Logger.d("dismissLoadingDialog: " + responseThrowable.toString());
                        ToastUtils.showShort(responseThrowable.message);
                        dismissLoadingDialog();
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_requestPhoneSms");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * Sends the phone number, the latest PIN text and a non-negative random device_id. Success
     * continues through finishValidate; a server rejection or an error shows a toast and dismisses
     * the dialog.
     */
    private void validateCode() {
        int random_id = random.nextInt();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("smscode", valideCode);
        // Negative draws are negated; for example, −42 is sent as 42.
        map.put("device_id", random_id < 0 ? -random_id : random_id);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(this, map));
        SmsRepository.getInstance().validateCode(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<TokenEntity>>() {
                    @Override
                    public void accept(BaseResponse<TokenEntity> response) throws Exception {
                        // With code 10000, the dialog is left open, because getUserInfor dismisses
                        // it when the profile request ends.
                        if (response.getCode() == 10000) {
                            finishValidate(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            dismissLoadingDialog();
                        }

                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        ToastUtils.showShort(responseThrowable.message);
                        dismissLoadingDialog();
                        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "server_error_validateCode");
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Runs only when the stream completes, not on error, so the loggingOut
                        // flag stays unchanged after a failed validation.
                        UserManager.getInstance().loggingOut = false;
                    }
                });
    }


    /**
     * Fetches the profile after login. Both its error and its completion call finishLogin, so the
     * user moves on even when the profile fetch fails.
     */
    private void getUserInfor() {
        MediaTypes.getInstance().create(ResellerApi.class)
                .getUserInfor()
                .compose(RxUtils.<BaseResponse<UserInforEntity>>schedulersTransformer())                //线程调度
                .compose(RxUtils.<BaseResponse<UserInforEntity>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInforEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInforEntity> response) throws Exception {

                        if (response.getCode() == 10000) {
                            // The profile is stored only with code 10000 and non-null reseller
                            // info; otherwise the existing stored values decide the routing in
                            // finishLogin.
                            if (response.getResult() != null && response.getResult().getReseller_info() != null) {
                                AppHelper.updatePersonInfor(response.getResult());
                            }

                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable t) throws Exception {
                        // On error, the login still finishes, with whatever profile fields are
                        // already stored.
                        finishLogin();
                        dismissLoadingDialog();
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        finishLogin();
                        dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Dismisses any open loading dialog before the activity is torn down.
        dismissLoadingDialog();
        // Registered in initData under the same condition.
        if (CommonUtils.isSupportGooglePlayServices(this)) {
            unregisterReceiver(smsVerificationReceiver);
        }
        super.onDestroy();

    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(IntentKeys.fromSmsLoginKey, true);
        startActivity(intent);
    }

    /**
     * The interceptor is created once and reused for both selection and insertion menus.
     */
    private void initEdit() {

        if (interceptor == null) {
            interceptor = new SelectionActionInterceptor();
        }

        binding.pinEntryEditText.setLongClickable(false);
        //禁止长按进入编辑区域
        binding.pinEntryEditText.setCustomSelectionActionModeCallback(interceptor);
        //禁止粘贴功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The insertion callback, which controls paste, can only be set from API 23, so it is
            // guarded by the version check.
            binding.pinEntryEditText.setCustomInsertionActionModeCallback(interceptor);
        }
        //兼容低版本
        binding.pinEntryEditText.setCustomSelectionActionModeCallback(
                TextViewCompat.wrapCustomSelectionActionModeCallback(binding.pinEntryEditText, interceptor));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sms_code;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for SMS_CONSENT_REQUEST with RESULT_OK are handled. The extra is used only
        // when it is exactly six characters long.
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Get SMS message content
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                if (message != null && message.length() == 6) {
                    binding.pinEntryEditText.setText(message);
                }
                Toast.makeText(this, "message", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause for Umeng session timing.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
