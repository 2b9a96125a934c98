package com.obvivex.basiclib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose RadioButtons may sit anywhere inside it, also nested in other layouts (a
 * plain RadioGroup only handles direct children). Checking one button unchecks the others and
 * reports the new id. Buttons added from code after inflation join the group when
 * updateChildForCodeMode() is called.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Told when the checked button changes.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button becoming checked is a new choice; unchecks come from setCheckedId.
            if (!isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public MyRadioGroup(Context context) {
        this(context, null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateChildForCodeMode();
    }

    /**
     * Takes every RadioButton now inside the group into it, including ones added from code. A
     * button without an id gets a generated one. Of several checked buttons only the last stays
     * checked.
     */
    public void updateChildForCodeMode() {
        joinButtons(this);
    }

    private void joinButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                button.setOnCheckedChangeListener(childListener);
                if (button.isChecked()) {
                    setCheckedId(button.getId());
                }
            } else if (child instanceof ViewGroup) {
                joinButtons((ViewGroup) child);
            }
        }
    }

    /**
     * Checks the button with this id and unchecks the others; NO_ID clears the choice.
     */
    public void check(int id) {
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (id == View.NO_ID) {
            setCheckedId(View.NO_ID);
        } else {
            View view = findViewById(id);
            if (view instanceof CompoundButton) {
                // Checking it goes through childListener, which updates the group.
                ((CompoundButton) view).setChecked(true);
            }
        }
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        if (id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            View old = findViewById(checkedId);
            if (old instanceof CompoundButton) {
                ((CompoundButton) old).setChecked(false);
            }
        }
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }
}
