package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics SDK's Crashlytics kit: logged exceptions are dropped, nothing is
 * reported.
 */
public class Crashlytics {

    public static void logException(Throwable throwable) {
    }
}
