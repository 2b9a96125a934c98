package me.goldze.mvvmhabit.utils;

import android.support.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.json.JSONException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * Stand-in for the MVVMHabit library's RxUtils: the transformers the requests are composed with.
 */
public final class RxUtils {
    /** Code given to failures that are neither a server answer nor a known transport error. */
    private static final int UNKNOWN = 9000;
    /** Code given to answers that could not be parsed. */
    private static final int PARSE_ERROR = 9001;
    /** Code given to connection failures and timeouts (the app's "no network" code). */
    private static final int NETWORK_ERROR = 2001;

    private RxUtils() {
    }

    /**
     * Ends the stream when the screen behind the provider is destroyed.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns errors into ResponseThrowable (HTTP status, parse error, network error, unknown).
     * ResponseThrowable and APIException, which carry the server's own code, pass unchanged.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable t) {
                        return Observable.error(handleException(t));
                    }
                });
            }
        };
    }

    private static Throwable handleException(Throwable e) {
        if (e instanceof ResponseThrowable || e instanceof APIException) {
            return e;
        }
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(((HttpException) e).code(), "Server error (HTTP " + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ResponseThrowable(PARSE_ERROR, "Data parse error");
        } else if (e instanceof IOException) {
            // Connection refused, unknown host, timeout and other transport failures.
            ex = new ResponseThrowable(NETWORK_ERROR, "Network error, please try again");
        } else {
            ex = new ResponseThrowable(UNKNOWN, e.getMessage());
        }
        ex.initCause(e);
        return ex;
    }
}
