package com.crashlytics.android.answers;

import java.util.concurrent.TimeUnit;

import io.fabric.sdk.android.services.concurrency.internal.RetryState;

/**
 * Stand-in for Crashlytics Answers' RetryManager: after a failure, a retry is allowed once the
 * backoff delay has passed and while the retry policy allows more. Times are System.nanoTime()
 * values.
 */
public class RetryManager {
    private RetryState retryState;
    private long lastRetry;

    public RetryManager(RetryState retryState) {
        this.retryState = retryState;
    }

    public boolean canRetry(long timeNanos) {
        if (lastRetry == 0) {
            return true;
        }
        long delayNanos = TimeUnit.MILLISECONDS.toNanos(retryState.getRetryDelay());
        return retryState.canRetry() && timeNanos - lastRetry >= delayNanos;
    }

    public void recordRetry(long timeNanos) {
        lastRetry = timeNanos;
        retryState = retryState.nextRetryState();
    }

    public void reset() {
        lastRetry = 0;
        retryState = retryState.initialRetryState();
    }
}
