/*
 * Keeps one boolean under the key analytics_launched in a PreferenceStore named "settings". build
 * makes that store from a Context, while the package-level constructor takes any store. This class
 * only ever writes true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import io.fabric.sdk.android.services.persistence.PreferenceStore;
import io.fabric.sdk.android.services.persistence.PreferenceStoreImpl;

class AnalyticsSettings {
    private final PreferenceStore prefs;

    public static AnalyticsSettings build(Context context) {
        return new AnalyticsSettings(new PreferenceStoreImpl(context, "settings"));
    }

    AnalyticsSettings(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    @SuppressLint("CommitPrefEdits")
    public void setAnalyticsLaunched() {
        prefs.save(prefs.edit().putBoolean("analytics_launched", true));
    }

    @SuppressLint("CommitPrefEdits")
    public boolean hasAnalyticsLaunched() {
        // Reads false until setAnalyticsLaunched has saved the key.
        return prefs.get().getBoolean("analytics_launched", false);
    }
}
