package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the app's compound views. Each constructor stores the context and attributes, then calls
 * init() (which usually inflates the content with setContentView) and initData().
 */
public abstract class BaseLibertyView extends FrameLayout {

    protected Context context;
    protected AttributeSet attrs;

    public BaseLibertyView(Context context) {
        this(context, null);
    }

    public BaseLibertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLibertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        init();
        initData();
    }

    /**
     * Inflates the layout into this view.
     */
    public void setContentView(int layoutId) {
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Sets up the views; runs first in every constructor.
     */
    public abstract void init();

    /**
     * Fills in the data; runs right after init().
     */
    public abstract void initData();
}
