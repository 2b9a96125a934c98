/*
 * Sends analytics events to both Firebase Analytics and the Facebook app events logger through one
 * lazily created shared instance. The Firebase handle is built once from the application object
 * when the instance is first created. A Facebook logger is rebuilt from the current foreground
 * activity on every event. The event helpers fill a Bundle, several adding a Reseller_id read from
 * shared preferences, then pass the same name and bundle to both back ends, while setCurrentScreen
 * reaches Firebase only.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvivex.app.AppApplication;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;

public class AnalyticsTracker {
    private FirebaseAnalytics firebaseAnalytics;
    private static AppEventsLogger facebookLogger;


    /**
     * The JVM initializes InstanceHolder on its first access, so the constructor runs once, on the
     * first call here, without explicit locking.
     */
    public static AnalyticsTracker getInstance() {

        return AnalyticsTracker.InstanceHolder.instance;
    }

    private AnalyticsTracker() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppApplication.getInstance());

    }

    public void setCurrentScreen(Activity activity, String s1, String s2) {
        firebaseAnalytics.setCurrentScreen(activity, s1, s2);
    }

    public void logEvent(String s, @Nullable Bundle bundle) {
        firebaseAnalytics.logEvent(s, bundle);
        facebookEvent(s, bundle);
    }

    /**
     * id_value becomes the event name, not a parameter. Routing through logEvent sends the bundle
     * to both Firebase and Facebook.
     */
    public void logEventShare(String id_value, String id_product) {
        Bundle bundle = new Bundle();
        bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        bundle.putString("Catalog_ID", id_product);
        AnalyticsTracker.getInstance().logEvent(id_value, bundle);
    }

    public void logEventLogin(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        firebaseAnalytics.logEvent("login", bundle);
        facebookEvent("login",bundle);
    }

    public void logEventSearch(String keywords) {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", keywords);
        bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        firebaseAnalytics.logEvent("search", bundle);
        facebookEvent("search", bundle);
    }

    /**
     * The price goes in as a double, while the ids and Reseller_id go in as strings.
     */
    public void logEventAddToCart(String product_id, double unitprice) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product_id);
        bundle.putDouble("price", unitprice);
        bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        firebaseAnalytics.logEvent("add_to_cart", bundle);
        facebookEvent("add_to_cart", bundle);
    }

    public void logEventAddToWishList(String product_id) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product_id);
        firebaseAnalytics.logEvent("add_to_wishlist", bundle);
        facebookEvent("add_to_wishlist",bundle);
    }

    /**
     * The caller picks the event name, and the single value is always stored under the key
     * item_name.
     */
    public void logEventWithParam(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", value);
        firebaseAnalytics.logEvent(name, bundle);
        facebookEvent(name,bundle);
    }

    static class InstanceHolder {
        private static AnalyticsTracker instance = new AnalyticsTracker();

        private InstanceHolder() {
        }
    }

    /**
     * Each call replaces the static facebookLogger with a new logger bound to whichever activity
     * AppManager reports as current, so the field holds only the most recent one.
     */
    private void facebookEvent(String name, Bundle bundle){
        facebookLogger=AppEventsLogger.newLogger(AppManager.getAppManager().currentActivity());
        facebookLogger.logEvent(name, bundle);
    }
}
