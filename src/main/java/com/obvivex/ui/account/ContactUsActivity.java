/*
 * Contact screen with a toolbar that shows back and a title, plus one row that opens an email app.
 * initParam styles the status and navigation bars through ImmersionBar. initData sets up the
 * toolbar and wires the row. The row launches a mailto SENDTO intent when some app can handle it
 * and logs an analytics event either way.
 */
package com.obvivex.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AnalyticsTracker;
import unnamed.ContactUsBinding;
import me.goldze.mvvmhabit.utils.SPUtils;
import com.gyf.barlibrary.ImmersionBar;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class ContactUsActivity extends BaseActivity<ContactUsBinding, ToolbarViewModel> {
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_us;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ChooseLanguageViewMode initViewModel() {
        // Obtained as a ChooseLanguageViewMode through the shared factory; this screen uses only
        // the toolbar methods backAndTitle and setTitle.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(ChooseLanguageViewMode.class);
    }


    @Override
    public void initParam() {
        super.initParam();
        initImmersionBar();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.backAndTitle();
        viewModel.setTitle(getResources().getString(R.string.contact_us));

        binding.llContactLay.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // ACTION_SENDTO with a bare mailto URI matches only email apps; the recipient goes
                // in EXTRA_EMAIL as a one-element array.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "help@support.example" });
                // With no matching app, startActivity would throw ActivityNotFoundException, so
                // the launch is skipped.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                // Logged whether or not an email app opened, tagged with the stored Reseller_id.
                Bundle bundle = new Bundle();
                bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
                AnalyticsTracker.getInstance().logEvent("Account_Click_Menu_Contact_Us", bundle);
            }
        });
    }

    /**
     * Called from initParam. The styling applies only on KitKat and later, while init() runs on
     * every version to apply whatever was set.
     */
    protected void initImmersionBar() {

        mImmersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            mImmersionBar.statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .navigationBarDarkIcon(true);

        }

        mImmersionBar.init();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause for MobclickAgent session timing.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
