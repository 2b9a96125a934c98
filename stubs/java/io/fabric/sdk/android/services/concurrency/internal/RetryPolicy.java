package io.fabric.sdk.android.services.concurrency.internal;

/**
 * Stand-in for the Fabric SDK's RetryPolicy: whether another retry is allowed.
 */
public interface RetryPolicy {

    boolean shouldRetry(int retries);
}
