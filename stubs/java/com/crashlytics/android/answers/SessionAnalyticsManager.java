package com.crashlytics.android.answers;

import android.app.Activity;

/**
 * Stand-in for Crashlytics Answers' SessionAnalyticsManager: lifecycle events are dropped,
 * nothing is recorded or sent.
 */
public class SessionAnalyticsManager {

    public void onLifecycle(Activity activity, SessionEvent.Type type) {
    }
}
