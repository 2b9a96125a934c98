package io.fabric.sdk.android.services.concurrency.internal;

/**
 * Stand-in for the Fabric SDK's DefaultRetryPolicy: allows up to maxRetries retries.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    private final int maxRetries;

    public DefaultRetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean shouldRetry(int retries) {
        return retries < maxRetries;
    }
}
