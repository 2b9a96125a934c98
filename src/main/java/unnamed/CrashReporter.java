/*
 * Logs a text message to Crashlytics wrapped in a Throwable, without throwing it.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;

public class CrashReporter {
    public static void sendCrash(String crash) {
        Crashlytics.logException(new Throwable(crash));
    }
}
