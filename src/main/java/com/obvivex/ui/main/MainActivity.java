package com.obvivex.ui.main;

import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.FilteResultEntity;
import com.obvivex.entity.FilterEntity;
import com.obvivex.entity.MainSelectEntity;
import com.obvivex.layout.DoubleListLayout;
import com.obvivex.service.FloatingNetWorkService;
import com.obvivex.ui.account.AccountFragment;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.ui.collection.CollectionFragment;
import com.obvivex.ui.home.HomeFragment;
import com.obvivex.ui.order.OrderFragment;
import com.obvivex.ui.signup.SignupActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import unnamed.CodeEvent;
import unnamed.FragmentUtils;
import unnamed.LogEntry;
import unnamed.MainBinding;
import unnamed.OneLinkManager;
import unnamed.UserManager;

/**
 * Main screen and launcher. It opens under its splash view; with nobody logged in it hands over to
 * SignupActivity and closes. Otherwise it loads the user, the home filter options and the login
 * state, and shows the Home, Collections, Orders and Account tabs. It also hosts the home filter
 * sheet and the debug floating network log window.
 */
public class MainActivity extends XActivity<MainBinding, MainViewModel>
        implements DoubleListLayout.DoubleListCallback {

    /**
     * How long the splash view stays over the tabs.
     */
    private static final long SPLASH_MILLIS = 1500L;

    private static final int TAB_HOME = 0;
    private static final int TAB_COLLECTION = 1;
    private static final int TAB_ORDER = 2;
    private static final int TAB_ACCOUNT = 3;

    private final Fragment[] fragments = new Fragment[4];
    private int currentTab = -1;
    private NavigationController navigationController;

    /**
     * The home filter sheet, created the first time it is shown.
     */
    private DoubleListLayout doubleListLayout;
    /**
     * The latest filter options from MainViewModel; null until the first answer.
     */
    private FilterEntity filterEntity;

    private FloatingNetWorkService.LogBinder logBinder;
    private boolean floatingBound;
    private final ServiceConnection floatingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logBinder = (FloatingNetWorkService.LogBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logBinder = null;
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainViewModel> initViewModel_() {
        return MainViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        binding.splashLayout.setVisibility(View.VISIBLE);
        if (!UserManager.getInstance().isLoginUser()) {
            // Sign-up starts MainActivity again once the user is logged in.
            startActivity(SignupActivity.class);
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        initTabs();

        viewModel.loadUserInfor();
        viewModel.loadFilter(null);
        viewModel.login();
        OneLinkManager.getInstance().linkValidatesAndProcesses();

        binding.splashLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splashLayout.setVisibility(View.GONE);
            }
        }, SPLASH_MILLIS);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.filterResult.observe(this, new Observer<FilterEntity>() {
            @Override
            public void onChanged(@Nullable FilterEntity entity) {
                filterEntity = entity;
                if (doubleListLayout != null) {
                    doubleListLayout.fillData(entity);
                    doubleListLayout.toContentState();
                }
            }
        });
        viewModel.uiEvents.failEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (doubleListLayout != null) {
                    doubleListLayout.toErrorState();
                }
            }
        });
    }

    private void initTabs() {
        fragments[TAB_HOME] = restoredOr(HomeFragment.class, HomeFragment.newInstance());
        fragments[TAB_COLLECTION] = restoredOr(CollectionFragment.class, CollectionFragment.newInstance());
        fragments[TAB_ORDER] = restoredOr(OrderFragment.class, OrderFragment.newInstance());
        fragments[TAB_ACCOUNT] = restoredOr(AccountFragment.class, AccountFragment.newInstance());

        int checkedColor = ContextCompat.getColor(this, R.color.green05b0ff);
        navigationController = binding.pageNavigation.material()
                .addItem(R.drawable.tab_home_normal, R.drawable.tab_home_selected,
                        getString(R.string.tab_home), checkedColor)
                .addItem(R.drawable.tab_collection_normal, R.drawable.tab_collection_selected,
                        getString(R.string.tab_collection), checkedColor)
                .addItem(R.drawable.tab_order_normal, R.drawable.tab_order_selected,
                        getString(R.string.tab_order), checkedColor)
                .addItem(R.drawable.tab_account_normal, R.drawable.tab_account_selected,
                        getString(R.string.tab_account), checkedColor)
                .setDefaultColor(ContextCompat.getColor(this, R.color.black666666))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                showTab(index);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        // The bar starts on its first tab without a callback.
        showTab(TAB_HOME);
    }

    private Fragment restoredOr(Class<? extends Fragment> type, Fragment fresh) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return fresh;
    }

    /**
     * Hides the current tab's fragment and shows the one at index, adding it the first time.
     */
    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (currentTab >= 0) {
            FragmentUtils.hideFragmentToActivity(fragmentManager, fragments[currentTab]);
        } else {
            for (Fragment other : fragments) {
                if (other != fragments[index] && other.isAdded()) {
                    FragmentUtils.hideFragmentToActivity(fragmentManager, other);
                }
            }
        }
        Fragment fragment = fragments[index];
        if (fragment.isAdded()) {
            FragmentUtils.showFragmentToActivity(fragmentManager, fragment);
        } else {
            FragmentUtils.addFragmentToActivity(fragmentManager, fragment, R.id.fragment_container);
        }
        currentTab = index;
    }

    /**
     * Opens the home filter sheet. The options loaded at start fill it; when there are none yet
     * they are requested again.
     */
    public void showBottomSheet() {
        if (doubleListLayout == null) {
            doubleListLayout = new DoubleListLayout(this);
            doubleListLayout.setOnDoubleListLayoutListener(this);
        }
        binding.bottomSheet.setPeekSheetTranslation(doubleListLayout.getShowHeight());
        binding.bottomSheet.showWithSheetView(doubleListLayout);
        // Drops edits that were not applied the last time the sheet was open, and fills the sheet
        // again so that what is ticked is the applied filter.
        doubleListLayout.copyFilteResultEntity();
        if (filterEntity != null) {
            doubleListLayout.fillData(filterEntity);
            doubleListLayout.toContentState();
        } else {
            doubleListLayout.toLoadingState();
            viewModel.loadFilter(null);
        }
    }

    @Override
    public void reloadFilter(FilteResultEntity filteResultEntity) {
        doubleListLayout.toPartLoadingState();
        viewModel.loadFilter(filteResultEntity.getFilters());
    }

    @Override
    public void onClose() {
        binding.bottomSheet.dismissSheet();
    }

    @Override
    public void onApplyFilter(FilteResultEntity filteResultEntity, int resultNum, int filterNum) {
        binding.bottomSheet.dismissSheet();
        ((HomeFragment) fragments[TAB_HOME]).loadFilter(filteResultEntity, resultNum, filterNum);
    }

    /**
     * Starts the floating network log window and routes the app's request and response logs to it.
     * Without the overlay permission it opens the system setting for it instead.
     */
    public void startFloatingService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
            return;
        }
        Intent intent = new Intent(this, FloatingNetWorkService.class);
        startService(intent);
        floatingBound = bindService(intent, floatingConnection, Context.BIND_AUTO_CREATE);
        AppApplication.floatingLogEnabled = true;
    }

    /**
     * Stops the floating network log window and the logs sent to it.
     */
    public void stopFloatingService() {
        AppApplication.floatingLogEnabled = false;
        if (floatingBound) {
            unbindService(floatingConnection);
            floatingBound = false;
            logBinder = null;
        }
        stopService(new Intent(this, FloatingNetWorkService.class));
    }

    /**
     * CodeEvent 1 opens the home filter sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeEvent(CodeEvent event) {
        if (event.value == 1) {
            showBottomSheet();
        }
    }

    /**
     * Selects the tab the event names (0 is Home).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSelectEvent(MainSelectEntity entity) {
        navigationController.setSelect(entity.select);
    }

    /**
     * A network log line for the floating window; dropped while the window is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEntry(LogEntry logEntry) {
        if (logBinder != null) {
            logBinder.addLog(logEntry);
        }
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

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (floatingBound) {
            unbindService(floatingConnection);
            floatingBound = false;
        }
        super.onDestroy();
    }
}
