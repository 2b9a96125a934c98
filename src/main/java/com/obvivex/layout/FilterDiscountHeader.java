/*
 * Header holding one switch, whose checked changes are forwarded to a FreeShipListener as the new
 * free-shipping flag. setSwitchButtonState sets the switch from outside.
 */
package com.obvivex.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obvivex.R;
import com.suke.widget.SwitchButton;

public class FilterDiscountHeader extends FrameLayout {

    private SwitchButton switchButton;

    public interface FreeShipListener {
        public void onSwitchFreeShip(boolean isFreeShip);
    }

    private FreeShipListener listener;

    public void setOnSwitchFreeShipListener(FreeShipListener freeShipListener) {
        FilterDiscountHeader.this.listener = freeShipListener;
    }

    public FilterDiscountHeader(Context context) {
        this(context, null);
    }

    public FilterDiscountHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {

        LayoutInflater.from(getContext()).inflate(R.layout.filter_discount_header, FilterDiscountHeader.this, true);

        switchButton = (SwitchButton) findViewById(R.id.switch_button);

        // Changes made before a listener is registered are dropped, because the callback checks
        // for null.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (listener != null) {
                    listener.onSwitchFreeShip(isChecked);
                }
            }
        });
    }

    public void setSwitchButtonState(boolean state) {
        switchButton.setChecked(state);
    }
}
