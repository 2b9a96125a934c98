package io.fabric.sdk.android.services.settings;

/**
 * Stand-in for the Fabric SDK's AnalyticsSettingsData: the analytics settings fetched from
 * Fabric's server. Nothing is fetched here, so it carries no values.
 */
public class AnalyticsSettingsData {
}
