package io.fabric.sdk.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Fabric SDK's ActivityLifecycleManager: only its Callbacks base class.
 */
public class ActivityLifecycleManager {

    /**
     * Activity lifecycle callbacks with empty defaults; subclasses override the ones they need.
     */
    public abstract static class Callbacks {

        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
