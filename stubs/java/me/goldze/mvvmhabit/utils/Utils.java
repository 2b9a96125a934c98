package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Stand-in for the MVVMHabit library's Utils: holds the application context for the other
 * utilities. The application calls init once at start.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
