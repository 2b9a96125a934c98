package com.crashlytics.android.answers;

/**
 * Stand-in for Crashlytics Answers' BackgroundManager: tracks nothing.
 */
public class BackgroundManager {

    public void onActivityResumed() {
    }

    public void onActivityPaused() {
    }
}
