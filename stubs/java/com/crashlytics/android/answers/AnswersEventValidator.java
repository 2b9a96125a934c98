package com.crashlytics.android.answers;

/**
 * Stand-in for Crashlytics Answers' AnswersEventValidator: the attribute count and string length
 * limits of an event.
 */
public class AnswersEventValidator {
    final int maxNumAttributes;
    final int maxStringLength;
    final boolean failFast;

    public AnswersEventValidator(int maxNumAttributes, int maxStringLength, boolean failFast) {
        this.maxNumAttributes = maxNumAttributes;
        this.maxStringLength = maxStringLength;
        this.failFast = failFast;
    }

    /**
     * Cuts the value to maxStringLength characters.
     */
    public String limitStringLength(String value) {
        if (value.length() > maxStringLength) {
            return value.substring(0, maxStringLength);
        }
        return value;
    }
}
