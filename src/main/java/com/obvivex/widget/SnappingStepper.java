/*
 * Builds a horizontal row of three TextViews, each 32dp wide, in the constructor, and sends taps
 * on the outer two through onClick. onClick works out the next value, drops any step that would
 * leave [minValue, maxValue], saves it through setValue and only then tells the listener. Both
 * paths use setValue, which clamps the value and updates the middle text, so the field and the
 * text always agree.
 */
package com.obvivex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.OnValueChangeListener;

/**
 * Quantity stepper: a minus button, the value and a plus button. Taps move the value by one
 * within [min, max] and report it to the OnValueChangeListener; setValue only shows a value and
 * reports nothing.
 */
public class SnappingStepper extends LinearLayout implements View.OnClickListener {

    /**
     * Starts equal to minValue, so the first text is "1" and minus taps do nothing until a plus
     * tap.
     */
    private int value = 1;
    private int minValue = 1;
    private int maxValue = 99;

    private final TextView minusButton;
    private final TextView valueText;
    private final TextView plusButton;
    private OnValueChangeListener onValueChangeListener;

    public SnappingStepper(Context context) {
        this(context, null);
    }

    public SnappingStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusButton = addText("-");
        // The field initialisers have already run here, so this shows the starting value.
        valueText = addText(String.valueOf(value));
        plusButton = addText("+");
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Converts 32dp to pixels with the screen density; at density 2.0 this gives 64 px.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                getResources().getDisplayMetrics());
        addView(view, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    public int getValue() {
        return value;
    }

    /**
     * Shows value, kept within [min, max]; the listener is not called.
     */
    public void setValue(int value) {
        // With the range 1..99, setValue(150) gives max(1, min(99, 150)) = 99, and setValue(-5)
        // gives 1.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        valueText.setText(String.valueOf(this.value));
    }

    @Override
    public void onClick(View v) {
        // Any view other than plusButton counts as minus; only the two buttons have this listener.
        int newValue = v == plusButton ? value + 1 : value - 1;
        // At value 99, plus gives 100 > 99, so the tap is dropped and no event is sent.
        if (newValue < minValue || newValue > maxValue) {
            return;
        }
        setValue(newValue);
        if (onValueChangeListener != null) {
            // Sends the stored value after setValue has updated the field and text.
            onValueChangeListener.onValueChange(this, value);
        }
    }
}
