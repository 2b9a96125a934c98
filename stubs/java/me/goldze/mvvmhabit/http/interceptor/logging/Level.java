package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * Stand-in for the MVVMHabit library's logging Level: whether the logging interceptor writes
 * requests and responses.
 */
public enum Level {
    /** Nothing is logged. */
    NONE,
    /** Request and response lines, headers and text bodies are logged. */
    BASIC
}
