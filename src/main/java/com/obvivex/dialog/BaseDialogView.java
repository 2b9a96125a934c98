/*
 * Abstract base view for dialog content: the hosting dialog installs a cancel callback with
 * setCancel, and cancel() passes the request to it. cancel() does nothing until a callback has
 * been set.
 */
package com.obvivex.dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.obvivex.view.BaseLibertyView;

import unnamed.CustomViewDialog;

@SuppressWarnings("all")
public abstract class BaseDialogView extends BaseLibertyView {

    public BaseDialogView(Context context) {
        super(context);
    }

    public BaseDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Holds only one callback; a later setCancel replaces the earlier one, and passing null turns
     * cancel() back into a no-op.
     */
    private CustomViewDialog.CancelCallback cancelListener;

    public void setCancel(CustomViewDialog.CancelCallback callback)
    {
        this.cancelListener = callback;
    }

    public void cancel()
    {
        if(cancelListener != null)
        {
            cancelListener.canCel();
        }
    }
}
