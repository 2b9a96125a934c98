package com.obvivex.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * Multi-line text input for reviews and reasons. It accepts at most MAX_LENGTH characters unless
 * the layout sets its own android:maxLength.
 */
public class LimitEditText extends AppCompatEditText {

    public static final int MAX_LENGTH = 500;

    public LimitEditText(Context context) {
        this(context, null);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        limitLength();
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        limitLength();
    }

    private void limitLength() {
        if (getFilters().length == 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        }
    }
}
