package unnamed;

import com.crashlytics.android.answers.SessionEvent;

import java.io.IOException;

class NoOpEventsStorage implements SessionEventStorage {

    @Override
    public boolean rollFileOver() throws IOException {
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
