package me.goldze.mvvmhabit.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Stand-in for the MVVMHabit library's StringUtils: text checks and number formatting.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or zero-length text.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * The amount with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String format(double value) {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
