/*
 * Retry handler for an RxJava error stream: each error becomes either a timer, whose item signals
 * a retry after delayMillis, or the same error passed on as final.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import com.orhanobut.logger.Logger;

/*使用三方库RxJava2 实现延迟重试
 */
public class RetryWithDelay implements Function<Observable<Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts retries across every error this instance sees and is never reset, so streams that
     * share one instance share the limit.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> apply(Observable<Throwable> attempts) {
        return attempts
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public Observable<?> apply(Throwable throwable) {
                        //仅在错误码为501且未超过maxRetries次时重试，其他情况直接返回原错误
                        if ((throwable instanceof ResponseThrowable)
                                && ((ResponseThrowable) throwable).code == 501
                                && ++retryCount <= maxRetries) {
                            // 当发生错误时等待delayMillis后重试
                            Logger.e("xxxxxxxxx发生重试！！！" + retryCount);
                            // With maxRetries 2, the first two 501 errors wait and retry; the
                            // third makes retryCount 3 and is passed on. Other errors skip the
                            // increment because && stops early.
                            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                        }
                        return Observable.error(throwable);
                    }
                });
    }
}
