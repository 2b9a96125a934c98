/*
 * Limits input to PIN_LENGTH characters with a numeric keyboard, and removes the background and
 * the cursor. onDraw never calls super, so the normal text rendering is replaced: it paints one
 * underline per slot and centres each typed character above its slot. Because the listener is
 * driven from onTextChanged, it also receives partial codes and deletions.
 */
package com.obvivex.basiclib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Entry field for a six-digit code, drawn as six underlined slots with one digit in each. The
 * OnPinEnteredListener hears the text after every change, whatever its length.
 */
public class PinEntryEditText extends AppCompatEditText {

    /**
     * This value sets both the length filter in init and the number of slots onDraw lays out, so
     * changing it changes both together.
     */
    public static final int PIN_LENGTH = 6;

    /**
     * Told the current text after each change.
     */
    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    /**
     * This is null until setOnPinEnteredListener is called, and onTextChanged reports nothing
     * while it is null.
     */
    private OnPinEnteredListener onPinEnteredListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * slotSpace is the 8dp gap between slots and lineHeight is the 2dp underline thickness; at
     * density 2 they come to 16px and 4px.
     */
    private float slotSpace;
    private float lineHeight;

    public PinEntryEditText(Context context) {
        super(context);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // With the background removed, only the underlines drawn in onDraw mark the field.
        setBackgroundResource(0);
        setCursorVisible(false);
        slotSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        linePaint.setStrokeWidth(lineHeight);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the super constructor, before the listener can be set.
        if (onPinEnteredListener != null) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each slot takes an equal share of the width left after the five gaps; with a width of
        // 400px and slotSpace 16px, that is (400 - 80) / 6 ≈ 53.3px.
        float slotWidth = (width - slotSpace * (PIN_LENGTH - 1)) / PIN_LENGTH;
        float bottom = getHeight() - getPaddingBottom();
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The baseline puts the text's vertical centre halfway between the top padding and the top
        // of the underline, because ascent is negative; subtracting (ascent + descent) / 2 moves
        // the glyphs down by half their height.
        float baseline = (getPaddingTop() + bottom - lineHeight) / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < PIN_LENGTH; i++) {
            // For example, with the numbers above, slot 2 starts 2 × 69.3 ≈ 138.7px to the right
            // of the left padding.
            float slotLeft = left + i * (slotWidth + slotSpace);
            // The next slot to fill is underlined in the text colour, the others in the hint colour.
            linePaint.setColor(i == length ? getCurrentTextColor() : getCurrentHintTextColor());
            // The line is drawn at bottom - lineHeight / 2, so the whole stroke sits just above
            // the bottom padding. Once all six digits are entered, no index equals length, so
            // every underline takes the hint colour.
            canvas.drawLine(slotLeft, bottom - lineHeight / 2, slotLeft + slotWidth, bottom - lineHeight / 2, linePaint);
            if (i < length) {
                // Each character is measured on its own so it can be centred in its slot, whatever
                // the width of the glyph.
                String digit = String.valueOf(text.charAt(i));
                float digitWidth = textPaint.measureText(digit);
                canvas.drawText(digit, slotLeft + (slotWidth - digitWidth) / 2, baseline, textPaint);
            }
        }
    }
}
