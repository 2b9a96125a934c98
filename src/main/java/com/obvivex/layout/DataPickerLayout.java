/*
 * Wraps an inflated DatePicker so callers can set its starting date and later read the chosen date
 * through getDatePicker.
 */
package com.obvivex.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.obvivex.R;

public class DataPickerLayout extends FrameLayout {
    DatePicker datePicker;

    public DataPickerLayout(Context context) {
        this(context, null);
    }

    public DataPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public DataPickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.data_picker,this,true);
        datePicker=(DatePicker)findViewById(R.id.datePicker);
    }
    public void init(int year,int monthOfYear,int dayOfMonth){
        // The month follows DatePicker's zero-based numbering, where 0 is January. Passing null as
        // the listener means no callback fires when the date changes.
        datePicker.init(year,monthOfYear,dayOfMonth,null);
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }
}
