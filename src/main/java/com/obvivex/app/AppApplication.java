package com.obvivex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.Map;

import me.goldze.mvvmhabit.utils.Utils;

import unnamed.OneLinkManager;

/**
 * The app's Application: process-wide context holders, the resumed activity and the debug flags
 * the screens read.
 */
public class AppApplication extends Application {

    public static AppApplication instance;
    /**
     * The application, used as the context for file sharing and activity callbacks.
     */
    public static Application application;
    public static Context appContext;
    /**
     * The activity last resumed; cleared when that activity is destroyed.
     */
    public static Activity currentActivity;

    /**
     * Shows the test button on the search page.
     */
    public static boolean testMode = false;
    /**
     * Shows debug info on the product cards.
     */
    public static boolean isDebug = false;
    /**
     * Copied by the SKU page when it loads.
     */
    public static boolean cartEnabled = true;
    /**
     * The Account page's floating-window switch.
     */
    public static boolean floatingWindowEnabled = false;
    /**
     * When true, LoggingInterceptor posts each request and response to the floating window.
     */
    public static boolean floatingLogEnabled = false;

    /**
     * The app's key with the AppsFlyer attribution service.
     */
    private static final String AF_DEV_KEY = "obvivex-af-dev-key";

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        appContext = getApplicationContext();
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Deep links (OneLink): the install's conversion data goes to OneLinkManager, and the main
        // screen acts on it.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                OneLinkManager.getInstance().getOneLinkEntity(conversionData);
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                Logger.e("AppsFlyer conversion failure: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Logger.e("AppsFlyer attribution failure: " + errorMessage);
            }
        }, this);
        AppsFlyerLib.getInstance().startTracking(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}
