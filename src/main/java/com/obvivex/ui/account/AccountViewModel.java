/*
 * View model for the account screen. It exposes name and phone text read from SPUtils preferences,
 * BindingCommands that mostly open other activities, and an Events holder whose two
 * SingleLiveEvents the fragment observes. Actions that need the fragment's views, clearing the
 * cache and showing the popup, only fire these events. initToolbar picks the toolbar parts to
 * show, initData loads the name and phone, and updateName refreshes only the name.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.ui.base.activity.WebActivity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.ui.mycatalogs.MyCatalogActivity;

import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.IntentKeys;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.UserManager;

public class AccountViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Stays empty until initData finds a stored phone; after that it holds a plus sign, the code
     * and the number.
     */
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> fullName = new ObservableField<>("");
    /**
     * False when no full name is stored, in which case fullName keeps its earlier value.
     */
    public ObservableBoolean hasName = new ObservableBoolean();
    public AccountViewModel.Events events = new AccountViewModel.Events();

    /**
     * This command and the five after it each start the named activity with no extras.
     */
    public BindingCommand editProfileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(EditProfileActivity.class);
        }
    });

    public BindingCommand bankDetailsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyBankDetailsActivity.class);
        }
    });

    public BindingCommand chooseLanguageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChooseLanguageActivity.class);
        }
    });

    public BindingCommand notificationsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(NotificationsActivity.class);
        }
    });

    public BindingCommand wemoreCreditsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(WemoreCreditsActivity.class);
        }
    });

    public BindingCommand paymentsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyPaymentsActivity.class);
        }
    });

    public BindingCommand myCatalogCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens the catalog screen with SELECT_INDEX_KEY set to 1.
            bundle.putInt(IntentKeys.SELECT_INDEX_KEY, 1);
            startActivity(MyCatalogActivity.class, bundle);

        }
    });

    /**
     * The three legal-page commands differ only in the AppConstants URL passed to WebActivity
     * under IntentKeys.urlKey.
     */
    public BindingCommand openSourceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.urlKey, AppConstants.openSourceLicensesUrl);
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand termsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.urlKey, AppConstants.teamConditionUrl);
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand privacyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.urlKey, AppConstants.privateAgreementUrl);
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand contactUsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ContactUsActivity.class);
        }
    });

    public BindingCommand aboutUsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the about page the same way, then logs an AboutUs analytics event with no
            // parameters.
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.urlKey, AppConstants.aboutUsUrl);
            startActivity(WebActivity.class, bundle);
            AnalyticsTracker.getInstance().logEvent("AboutUs", null);
        }
    });

    /**
     * Clearing needs a confirm dialog, which the fragment owns, so this only fires
     * clearCacheEvent.
     */
    public BindingCommand clearCacheCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            events.clearCacheEvent.call();
        }
    });

    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Delegates entirely to UserManager; none of this view model's fields are reset here.
            UserManager.getInstance().logout();
        }
    });

    public AccountViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Called by the fragment in its initData, before this view model's own initData.
     */
    public void initToolbar() {
        setBackVisible(View.GONE);
        setMyCatalogVisible(View.GONE);
        setIconForH5Visible(View.VISIBLE);
    }

    /**
     * Reads fullname, phoneCode and phone from preferences. The phone text is built only if phone
     * is non-empty; for example, code 44 and phone 12345 give +4412345. An empty phone leaves
     * phoneText unchanged.
     */
    public void initData() {
        String fullnameLocal = SPUtils.getInstance().getString("fullname");
        if (StringUtils.isEmpty(fullnameLocal)) {
            hasName.set(false);
        } else {
            this.fullName.set(fullnameLocal);
            hasName.set(true);
        }
        String phoneCode = SPUtils.getInstance().getString("phoneCode");
        String phone = SPUtils.getInstance().getString("phone");
        if (!StringUtils.isEmpty(phone)) {
            phoneText.set("+" + phoneCode + phone);
        }
    }

    /**
     * Same name logic as initData without the phone part; the fragment calls it on every resume.
     */
    public void updateName() {

        String fullnameLocal = SPUtils.getInstance().getString("fullname");
        if (StringUtils.isEmpty(fullnameLocal)) {
            hasName.set(false);
        } else {
            fullName.set(fullnameLocal);
            hasName.set(true);
        }

    }

    /**
     * Inner class, so each holder belongs to one AccountViewModel; both events are called with no
     * payload.
     */
    public class Events {
        public SingleLiveEvent popWindowEvent = new SingleLiveEvent();

        public SingleLiveEvent clearCacheEvent = new SingleLiveEvent();
    }

    /**
     * Toolbar base hook; it forwards to popWindowEvent so the fragment, which owns the views,
     * builds the popup.
     */
    @Override
    public void showPopWindow() {
        events.popWindowEvent.call();
    }
}
