/*
 * Wraps another FilesSender so that uploads are gated by a retry manager. A send is attempted only
 * when the manager allows it at the current time. Success resets the manager, and failure records
 * a retry at that time.
 */
package unnamed;

import com.crashlytics.android.answers.RandomBackoff;
import com.crashlytics.android.answers.RetryManager;

import java.io.File;
import java.util.List;

import io.fabric.sdk.android.services.concurrency.internal.DefaultRetryPolicy;
import io.fabric.sdk.android.services.concurrency.internal.ExponentialBackoff;
import io.fabric.sdk.android.services.concurrency.internal.RetryState;
import io.fabric.sdk.android.services.events.FilesSender;

class RetryingFileSender implements FilesSender {

    private final RetryManager retryPolicy;
    private final FilesSender uploader;

    public static RetryingFileSender build(FilesSender uploader) {
        // RandomBackoff wraps an ExponentialBackoff built with 1000 ms and 8, with a 0.1 factor. A
        // DefaultRetryPolicy built with 5 supplies the limit.
        RandomBackoff backoff = new RandomBackoff(new ExponentialBackoff(1000L, 8), 0.1);
        DefaultRetryPolicy limit = new DefaultRetryPolicy(5);
        RetryState strategy = new RetryState(backoff, limit);
        RetryManager policy = new RetryManager(strategy);
        return new RetryingFileSender(uploader, policy);
    }

    RetryingFileSender(FilesSender uploader, RetryManager retryPolicy) {
        this.uploader = uploader;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public boolean send(List<File> files) {
        // System.nanoTime is the clock given to both canRetry and recordRetry, so the manager
        // compares times from one base.
        long now = System.nanoTime();
        if (retryPolicy.canRetry(now)) {
            if (uploader.send(files)) {
                //success, reset policy
                retryPolicy.reset();
                return true;
            } else {
                //failure, record the retry
                retryPolicy.recordRetry(now);
                return false;
            }
        }
        // While the manager blocks, the call returns false without touching the uploader or
        // recording another retry.
        return false;
    }
}
