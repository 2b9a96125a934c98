package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer attribution SDK's AppsFlyerLib: it keeps the conversion listener the
 * app registers and asks no attribution server, so it never produces conversion data itself.
 * {@link #deliverConversionData} is the SDK's hand-over of the data to that listener; here only
 * a test calls it, in the SDK's place.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the listener that gets the conversion data; the dev key and context are not used.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    /**
     * Nothing to track here: no attribution server is asked.
     */
    public void startTracking(Application application) {
    }

    /**
     * Hands an install's conversion data to the registered listener, as the SDK does when its
     * server answers the first launch. Without a listener the data is dropped.
     */
    public void deliverConversionData(Map<String, String> conversionData) {
        if (conversionListener != null) {
            conversionListener.onInstallConversionDataLoaded(conversionData);
        }
    }
}
