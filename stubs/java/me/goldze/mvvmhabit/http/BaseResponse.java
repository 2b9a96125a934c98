package me.goldze.mvvmhabit.http;

/**
 * Stand-in for the MVVMHabit library's BaseResponse: the JSON envelope of every server answer,
 * {"code": int, "message": string, "result": payload}, read by Gson.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
