/*
 * Common base for the app's data-bound activities: it builds the view model through
 * ViewModelFactory, returns 4 as the binding variable id, sets a white status bar with dark icons
 * and offers one reusable loading dialog. If the view model has a holder, its integer event sets
 * the state of the layout's MultiStateView, which is looked up in initData. Subclasses give the
 * layout id and, through initViewModel_, the view model class.
 */
package com.obvivex.ui.base.activity;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.kennyc.view.MultiStateView;
import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.XViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

/**
 * mvvm 结构管理器
 */
public abstract class XActivity<V extends ViewDataBinding, VM extends XViewModel>
        extends BaseActivity<V, VM> {
    private Dialog loadingDialog;
    /**
     * Set in initData; stays null when the layout has no R.id.multiStateView.
     */
    View viewById;

    private ImmersionBar mImmersionBar;

    @Override
    public VM initViewModel() {
        // Subclasses that don't override initViewModel_ get a null view model.
        if (initViewModel_() != null) {
            // ViewModelProviders keeps one instance per activity across configuration changes,
            // built by ViewModelFactory.
            return ViewModelProviders.of(this,
                    ViewModelFactory.getInstance(getApplication()))
                    .get(initViewModel_());
        } else {
            return null;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // Subclasses that override initImmersionBar change the style here without overriding
        // initParam.
        initImmersionBar();
    }

    @Override
    public abstract int initContentView(Bundle savedInstanceState);

    @Override
    public int initVariableId() {
        return 4;
    }

    public Class<VM> initViewModel_() {
        return null;
    }

    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImmersionBar.statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .navigationBarDarkIcon(true);
        }
        mImmersionBar.init();
    }

    /**
     * 加载Dialog的显示
     */
    public void showLoadingDialog() {
        // Only one dialog is created and reused; show() is skipped while it is already visible.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Subclasses overriding initData must call super, or the state observer below only logs an
        // error.
        viewById = findViewById(R.id.multiStateView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is attached only if the view model has a holder at this point.
        if (viewModel.holder != null) {
            viewModel.holder.event.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    if (viewById != null) {
                        ((MultiStateView) viewById).setViewState(integer);
                        Logger.i("页面状态：" + integer);
                    } else {
                        Logger.e("MultiStateView 的id是否为 R.id.multiStateView  或者 super.initData()掉了");
                    }
                }
            });
        }

    }
}
