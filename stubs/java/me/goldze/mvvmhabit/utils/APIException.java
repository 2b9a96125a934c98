package me.goldze.mvvmhabit.utils;

/**
 * Stand-in for the MVVMHabit library's APIException: a server answer with an error code.
 */
public class APIException extends RuntimeException {
    private final int code;
    public String mMessage;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
        this.mMessage = message;
    }

    public int getCode() {
        return code;
    }
}
