package io.fabric.sdk.android.services.concurrency.internal;

/**
 * Stand-in for the Fabric SDK's Backoff: the wait before a retry.
 */
public interface Backoff {

    long getDelayMillis(int retries);
}
