package com.buildware.widget.indeterm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * Stand-in for the IndeterminateCheckBox library's IndeterminateCheckBox: a CheckBox with a third,
 * indeterminate state (state null), drawn as an empty box with a dash. A click on an
 * indeterminate box checks it.
 */
public class IndeterminateCheckBox extends AppCompatCheckBox {

    private boolean indeterminate;
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return true when checked, false when unchecked, null when indeterminate
     */
    public Boolean getState() {
        return indeterminate ? null : isChecked();
    }

    /**
     * @param state true checks the box, false unchecks it, null makes it indeterminate
     */
    public void setState(Boolean state) {
        if (state == null) {
            setChecked(false);
            indeterminate = true;
        } else {
            indeterminate = false;
            setChecked(state);
        }
        invalidate();
    }

    @Override
    public void toggle() {
        if (indeterminate) {
            setState(true);
        } else {
            super.toggle();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        indeterminate = false;
        super.setChecked(checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable button = CompoundButtonCompat.getButtonDrawable(this);
        if (indeterminate && button != null) {
            Rect box = button.getBounds();
            float height = Math.max(2f, box.height() / 10f);
            dashPaint.setColor(getCurrentTextColor());
            canvas.drawRect(box.left + box.width() * 0.3f, box.exactCenterY() - height / 2,
                    box.right - box.width() * 0.3f, box.exactCenterY() + height / 2, dashPaint);
        }
    }
}
