/*
 * Implements the Crashlytics Answers session analytics strategy with bodies that do nothing.
 * Events passed to processEvent are discarded and nothing is sent or stored.
 */
package unnamed;

import com.crashlytics.android.answers.SessionAnalyticsManagerStrategy;
import com.crashlytics.android.answers.SessionEvent;
import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

import java.io.IOException;

class NoOpEventsStorage implements SessionAnalyticsManagerStrategy {

    @Override
    public boolean rollFileOver() throws IOException {
        // Reporting false tells the caller that no file was rolled over.
        return false;
    }

    @Override
    public void cancelTimeBasedFileRollOver() {
    }

    @Override
    public void scheduleTimeBasedRollOverIfNeeded() {
    }

    @Override
    public void deleteAllEvents() {
    }

    @Override
    public void processEvent(SessionEvent.a eventBuilder) {
    }

    @Override
    public void sendEvents() {
    }

    @Override
    public void setAnalyticsSettingsData(AnalyticsSettingsData analyticsSettingsData, String protocolAndHostOverride) {
    }
}
