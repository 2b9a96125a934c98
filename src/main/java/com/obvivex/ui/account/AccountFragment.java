/*
 * Account screen fragment that binds AccountViewModel to its layout. initData fills in the
 * version, cache size and cart count, and initViewObservable reacts to the view model's popup and
 * clear-cache events. The popup is a PopupWindow of three links; each opens SturdyWebActivity with
 * a URL, closes the popup and clears isPopWindowVisible. The cart count starts from the stored
 * CartCount value and is then updated by CartCounter events from EventBus. The EventBus
 * registration in initData is paired with unregistration in onDestroy.
 */
package com.obvivex.ui.account;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.base.fragment.XFragment;
import com.obvivex.ui.main.MainActivity;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountBindingBase;
import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import unnamed.CartCounter;
import unnamed.CommonUtils;
import unnamed.DialogUtils;
import unnamed.DoubleClickListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageCacheManager;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import com.orhanobut.logger.Logger;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UiColors;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class AccountFragment extends XFragment<AccountBindingBase, AccountViewModel> {


    private static final String TAG = "AccountFragment";
    private PopupWindow popupWindow;
    private boolean isPopWindowVisible;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_account;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public AccountViewModel initViewModel() {
        // Scoped to this fragment; the shared ViewModelFactory, given the Application, builds the
        // view model on first request.
        AccountViewModel accountViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(AccountViewModel.class);
        return accountViewModel;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        updateCacheSize();
        // Shown as V plus the version name, e.g. V1.2.3 for version name 1.2.3.
        binding.versionText.setText("V" + RequestUtils.getVersionName(getContext()));

        // A double click swaps in a longer label holding a converted fixed timestamp and an
        // endpoint. It then replaces this listener with the five-click counter below, so the
        // double click takes effect only once per view setup.
        binding.versionText.setOnClickListener(new DoubleClickListener() {

            @Override
            public void onDoubleClick(View v) {
                try {
                    binding.versionText.setText("V" + RequestUtils.getVersionName(getContext()) + " " + CommonUtils.UTCToCST("2019-11-23 01:49:39") + "\nhttps://www.shop.example/api/v1.0/");
                    // five quick clicks within three seconds close the app
                    binding.versionText.setOnClickListener(new View.OnClickListener() {
                        long[] clickTimes = new long[5];

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Shifts the five-slot history left, dropping the oldest time, then
                            // stores the current time in the last slot. Slot 0 then holds the time
                            // of the fifth most recent click.
                            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                            clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                            // Passes only if the fifth most recent click is within 3000 ms of now.
                            // For example, clicks at 10000, 10400, 10900, 11500 and 12200 ms leave
                            // slot 0 at 10000, which is at least 12200 - 3000. Unfilled slots stay
                            // 0, so fewer than five clicks fail once uptime exceeds three seconds.
                            if ((clickTimes[0] >= (SystemClock.uptimeMillis() - 3 * 1000))) {
                                System.exit(0);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.d(e.toString());
                }
            }
        });
        // five quick clicks within three seconds reveal the hidden views
        binding.secretTrigger.setOnClickListener(new View.OnClickListener() {
            long[] clickTimes = new long[5];

            @Override
            public void onClick(View v) {
                // Same five-slot window as the version label; this listener only makes the two
                // views visible and never hides them again.
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                if ((clickTimes[0] >= (SystemClock.uptimeMillis() - 3 * 1000))) {
                    binding.secretView.setVisibility(View.VISIBLE);
                    binding.secretPanel.setVisibility(View.VISIBLE);
                }
            }
        });
        // getActivity() is cast to MainActivity, so this fragment must be hosted there.
        binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The flag is written before the service call, so it follows the switch even below
                // API 23, where no service is started.
                AppApplication.floatingWindowEnabled = isChecked;
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((MainActivity) getActivity()).startFloatingService();
                    }
                } else {
                    ((MainActivity) getActivity()).stopFloatingService();
                }
            }
        });

        viewModel.initData();
        // Seeds the cart count from preferences; later changes arrive through onCartCountEvent.
        int cartCount = SPUtils.getInstance().getInt("CartCount");

        viewModel.setCartCount(cartCount);
        // Must stay matched by the unregister in onDestroy; EventBus rejects registering a
        // subscriber that is already registered.
        EventBus.getDefault().register(this);

        AnalyticsTracker.getInstance().setCurrentScreen(getActivity(), TAG, null);
    }

    /**
     * Set true when showPopWindow displays the popup, and false by this fragment's own dismiss
     * paths.
     */
    public boolean isPopWindowVisible() {
        return isPopWindowVisible;
    }

    @Override
    public void initViewObservable() {
        // The event carries no payload; each call from the view model builds a fresh popup.
        viewModel.events.popWindowEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showPopWindow();
            }
        });
        viewModel.events.clearCacheEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // The disk cache is cleared only after OK; Cancel leaves everything as it was.
                DialogUtils.createNormalDialog(getContext(), "Prompt", "Is the cache cleared?", "OK", "Cancel", new DialogUtils.NormalDialogCallback() {
                    @Override
                    public void onOK() {
                        ImageCacheManager.getInstance().clearImageDiskCache(getContext());
                        // The label is reset to a fixed zero text rather than measured again. The
                        // Handler is created in an observer callback, which runs on the main
                        // thread, so the update is queued there.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                binding.cacheSizeText.setText("0.0Byte");
                            }
                        });
                    }

                    @Override
                    public void onCancle() {

                    }
                });

            }
        });
    }

    @Override
    public void realLazyLoad() {

    }

    /**
     * Reads the current image disk cache size as display text; called from initData and whenever
     * the fragment is shown again.
     */
    public void updateCacheSize() {
        binding.cacheSizeText.setText(ImageCacheManager.getInstance().getCacheSize(getContext()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when becoming visible, so hiding the fragment skips the size lookup.
        if (!hidden) {
            updateCacheSize();
        }
    }

    /**
     * Builds a new PopupWindow on every call and keeps it in popupWindow, so dissmissPopWindow and
     * onDestroy can close the latest one.
     */
    private void showPopWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_h5_pages, null);
        contentView.setFocusable(true);  //popWindow获取焦点
        contentView.setFocusableInTouchMode(true);
        popupWindow = new PopupWindow(contentView, UiColors.dimen178dp, ViewGroup.LayoutParams.WRAP_CONTENT);  //宽高, 或者传入 WRAP_CONTENT
        // 设置点击外部关闭popWindow
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // All three entries follow the same steps: put the page URL under IntentKeys.urlKey, start
        // SturdyWebActivity, dismiss the popup and clear the flag.
        TextView open_sourceView = contentView.findViewById(R.id.tv_open_source);
        open_sourceView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.urlKey, AppConstants.openSourceLicensesUrl);
                startActivity(SturdyWebActivity.class, bundle);
                popupWindow.dismiss();
                isPopWindowVisible = false;
            }
        });

        TextView term_conditionView = contentView.findViewById(R.id.tv_term_condition);
        term_conditionView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.urlKey, AppConstants.teamConditionUrl);
                startActivity(SturdyWebActivity.class, bundle);
                popupWindow.dismiss();
                isPopWindowVisible = false;
            }
        });
        TextView privacy_policyView = contentView.findViewById(R.id.tv_privacy_policy);
        privacy_policyView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.urlKey, AppConstants.privateAgreementUrl);
                startActivity(SturdyWebActivity.class, bundle);
                popupWindow.dismiss();
                isPopWindowVisible = false;
            }
        });
        // Anchored directly below anchorView with no offset; the flag is set only after the popup
        // is shown.
        popupWindow.showAsDropDown(binding.anchorView, 0, 0);
        isPopWindowVisible = true;
    }

    /**
     * Does nothing until showPopWindow has created a popup at least once.
     */
    public void dissmissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            isPopWindowVisible = false;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the bound cart count is updated
     * there whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(CartCounter cartCounter) {
        viewModel.setCartCount(cartCounter.getCartCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes a popup that is still showing so its window does not outlive the fragment.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored name on every resume so a name saved while away shows on return; the
        // phone text is not refreshed here.
        viewModel.updateName();

        // The page start here pairs with the page end in onPause for MobclickAgent page timing.
        MobclickAgent.onPageStart("AccountFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AccountFragment");
    }
}
