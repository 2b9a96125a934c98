package com.appsflyer;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener: the callbacks through which the
 * SDK hands over an install's conversion data (deep link parameters included).
 */
public interface AppsFlyerConversionListener {

    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
