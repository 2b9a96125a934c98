package com.obvivex.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view for the post text on the Facebook share page; the text can be selected and copied.
 */
public class CopyFacebookTextView extends AppCompatTextView {

    public CopyFacebookTextView(Context context) {
        this(context, null);
    }

    public CopyFacebookTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }

    public CopyFacebookTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextIsSelectable(true);
    }
}
