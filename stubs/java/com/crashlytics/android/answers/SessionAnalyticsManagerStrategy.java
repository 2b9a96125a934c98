package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.events.FileRollOverManager;
import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

/**
 * Stand-in for Crashlytics Answers' SessionAnalyticsManagerStrategy: how session events are
 * stored and sent.
 */
public interface SessionAnalyticsManagerStrategy extends FileRollOverManager {

    void processEvent(SessionEvent.a eventBuilder);

    void sendEvents();

    void deleteAllEvents();

    void setAnalyticsSettingsData(AnalyticsSettingsData analyticsSettingsData, String protocolAndHostOverride);
}
