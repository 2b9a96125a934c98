package me.goldze.mvvmhabit.http;

/**
 * Stand-in for the MVVMHabit library's ResponseThrowable: a failed request, with the server's (or
 * the transport's) error code and message.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    /**
     * Code and message in one line, for reports.
     */
    public String getErrorMessage() {
        return "code: " + code + ", message: " + message;
    }
}
