package com.crashlytics.android.answers;

import java.util.Random;

import io.fabric.sdk.android.services.concurrency.internal.Backoff;

/**
 * Stand-in for Crashlytics Answers' RandomBackoff: another backoff's delay, moved up or down by a
 * random share of at most jitterPercent.
 */
public class RandomBackoff implements Backoff {
    private final Backoff backoff;
    private final double jitterPercent;
    private final Random random = new Random();

    public RandomBackoff(Backoff backoff, double jitterPercent) {
        this.backoff = backoff;
        this.jitterPercent = jitterPercent;
    }

    @Override
    public long getDelayMillis(int retries) {
        double jitter = 1 - jitterPercent + random.nextDouble() * 2 * jitterPercent;
        return (long) (backoff.getDelayMillis(retries) * jitter);
    }
}
