package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * Stand-in for the MVVMHabit library's logging Logger: where the logging interceptor's lines go
 * instead of android.util.Log.
 */
public interface Logger {
    /**
     * @param level an android.util.Log priority
     */
    void log(int level, String tag, String msg);
}
