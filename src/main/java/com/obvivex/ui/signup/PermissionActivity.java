/*
 * Asks for storage, phone state and contacts permissions when Continue is pressed, and opens
 * MainActivity once all three are granted. A denial that can still be asked again shows a dialog
 * whose allow and deny callbacks retry or close this screen. A "don't ask again" denial offers the
 * app's system settings page instead. On success, the "permission" preference is written on a
 * single background thread; EnterSmsCodeActivity reads it to decide whether to skip this screen.
 * Request subscriptions and the executor are released in onDestroy.
 */
package com.obvivex.ui.signup;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.ui.main.MainActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AnalyticsTracker;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.IntentKeys;
import com.orhanobut.logger.Logger;
import unnamed.PermissionBinding;
import unnamed.DialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import com.gyf.barlibrary.ImmersionBar;

public class PermissionActivity extends BaseActivity<PermissionBinding, BaseViewModel> implements DialogUtils.PermissionCallback {
    private static final String TAG = "PermissionActivity";
    private MaterialDialog permissionDialog;
    private RxPermissions rxPermissions;
    private CompositeDisposable compositeDisposable;
    /**
     * Single-thread executor created in initData, used only for the preference write, and shut
     * down in onDestroy.
     */
    ExecutorService executorService;
    private ImmersionBar mImmersionBar;


    @Override
    public void initData() {
        executorService = Executors.newSingleThreadExecutor();
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                requestPermission();
            }
        });
        AnalyticsTracker.getInstance().setCurrentScreen(this, TAG, null);
    }

    @Override
    public void onDeny() {
        Logger.d(TAG + " onDeny");
        finish();
    }

    @Override
    public void onAllow() {
        // Called from the rationale dialog to ask for the three permissions again.
        requestPermission();
    }

    private void requestPermission() {
        // The RxPermissions instance is created on first use and reused for every retry.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // The combined request emits one Permission for all three. It counts as granted only when
        // every one is granted, so a single denial takes one of the dialog branches.
        Disposable disposable = rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        Logger.d("rxPermissions accept:" + permission.name);
                        if (permission.granted) {
                            Logger.d("rxPermissions accept 111 :" + permission.name);
                            toOneActivity();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了权限，但没有选择"不再询问"。
                            Logger.d("rxPermissions accept 222: " + permission.name);
                            showPermissionsDialog();
                        } else {
                            // 用户拒绝了权限，并且选择了"不再询问"。
                            Logger.d("rxPermissions accept 333: " + permission.name);
                            showToSettingDialog();
                        }
                    }
                });
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Each request's subscription is kept so onDestroy can clear it; retries add more entries
        // to the same container.
        compositeDisposable.add(disposable);
    }

    private void showToSettingDialog() {
        // 弹出权限被拒绝的提示框，并跳转到设置界面
        new MaterialDialog.Builder(this).title(getString(R.string.access_required)).content(getString(R.string.permission_dlg_content)).positiveText(getString(R.string.go_to_setting))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The positive button is the only action this dialog sets, and it leads to
                        // the settings page.
                        goIntentSetting();
                    }
                }).show();
    }

    /**
     * 打开应用详情设置界面
     */
    private void goIntentSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI points the settings page at this app's own details.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            // Exceptions from starting the settings screen are caught and only printed.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showPermissionsDialog() {
        // This activity is passed as the PermissionCallback, so the dialog's buttons come back to
        // onAllow or onDeny.
        permissionDialog = DialogUtils.createPermissionsDialog(this, this);
        permissionDialog.show();
    }

    private void toOneActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(IntentKeys.fromSmsLoginKey, true);
        // MainActivity gets the same fromSmsLoginKey extra that EnterSmsCodeActivity sets, so it
        // sees the same entry either way.
        startActivity(intent);
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // The write runs off the main thread; finish() below does not wait for it.
                SPUtils.getInstance().put("permission", true);
            }
        });
        finish();
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear() disposes of every request still pending.
            compositeDisposable.clear();
        }
        if (executorService != null) {
            // Lets an already queued preference write finish, then ends the worker thread.
            executorService.shutdown();
        }
        super.onDestroy();


    }

    @Override
    public void initParam() {
        super.initParam();
        initImmersionBar();
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        this.mImmersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImmersionBar.statusBarDarkFont(true).
                    fitsSystemWindows(true).statusBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .navigationBarDarkIcon(true);
        }
        mImmersionBar.init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_permission;
    }

    @Override
    public int initVariableId() {
        return 4;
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
