package io.fabric.sdk.android.services.concurrency.internal;

/**
 * Stand-in for the Fabric SDK's RetryState: the retry count with its backoff and policy.
 * Immutable; nextRetryState and initialRetryState return new states.
 */
public class RetryState {
    private final int retryCount;
    private final Backoff backoff;
    private final RetryPolicy retryPolicy;

    public RetryState(Backoff backoff, RetryPolicy retryPolicy) {
        this(0, backoff, retryPolicy);
    }

    public RetryState(int retryCount, Backoff backoff, RetryPolicy retryPolicy) {
        this.retryCount = retryCount;
        this.backoff = backoff;
        this.retryPolicy = retryPolicy;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * The wait before the next retry, in milliseconds.
     */
    public long getRetryDelay() {
        return backoff.getDelayMillis(retryCount);
    }

    public boolean canRetry() {
        return retryPolicy.shouldRetry(retryCount);
    }

    public RetryState nextRetryState() {
        return new RetryState(retryCount + 1, backoff, retryPolicy);
    }

    public RetryState initialRetryState() {
        return new RetryState(backoff, retryPolicy);
    }
}
