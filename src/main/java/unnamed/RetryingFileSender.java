package unnamed;

import java.io.File;
import java.util.List;

/**
 * Sends files only while the retry policy allows it. A success resets the policy and a failure is
 * recorded against it.
 */
class RetryingFileSender implements FileSender {

    private final RetryPolicy retryPolicy;
    private final FileUploader uploader;

    public static RetryingFileSender build(FileUploader uploader) {
        JitteredBackoff backoff = new JitteredBackoff(new BackoffParams(1000L, 8), 0.1);
        RetryLimit limit = new RetryLimit(5);
        RetryStrategy strategy = new RetryStrategy(backoff, limit);
        RetryPolicy policy = new RetryPolicy(strategy);
        return new RetryingFileSender(uploader, policy);
    }

    RetryingFileSender(FileUploader uploader, RetryPolicy retryPolicy) {
        this.uploader = uploader;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public boolean send(List<File> files) {
        // nanoTime is monotonic, so wall-clock changes cannot move this timestamp. The same
        // instant is used for both the check and the record.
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
        // When the policy blocks the send, this returns false without calling the uploader and
        // without recording another retry.
        return false;
    }
}
