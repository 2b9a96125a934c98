/*
 * Shows one row of a single-choice dialog. The row holds a data item of type T and displays its
 * text and a selection icon. Taps on the icon go to the owning SingleDialogView's
 * ItemClickListener, which decides the selection and calls upSelect back. The row is filled
 * through the three-argument initData, not through the empty override.
 */
package com.obvivex.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.OrderAppCancelReasonListEntity;

public class SingleDialogItemView<T> extends BaseLibertyView implements View.OnClickListener {

    private TextView title;
    private ImageView selectIcon;
    private SingleDialogView.ItemClickListener listener;
    private T item;

    public SingleDialogItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        setContentView(R.layout.item_single_dialog);
        title = (TextView) findView(R.id.tv_title);
        selectIcon = (ImageView) findView(R.id.iv_select);
        // Only the icon is clickable, so taps on the title text never reach onClick.
        selectIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Returns this so that a caller can build, fill and add a row in one expression. A String is
     * shown as is and a ReturnReasonBean shows its desc; any other type leaves the title text from
     * the layout.
     */
    public SingleDialogItemView initData(T data, boolean showSelected, SingleDialogView.ItemClickListener listener) {
        this.listener = listener;
        this.item = data;
        if (data instanceof String) {
            title.setText((String) data);
        } else if (data instanceof OrderAppCancelReasonListEntity.ReturnReasonBean) {
            title.setText(((OrderAppCancelReasonListEntity.ReturnReasonBean) data).getDesc());
        }

        upSelect(showSelected);
        return this;
    }


    /**
     * Returns the stored data item, not the displayed text; the dialog passes this item to its
     * data callback.
     */
    public T getTitle() {
        return item;
    }

    public void upSelect(boolean showSelected) {
        int resId;
        if (showSelected) {
            resId = R.drawable.icon_select_grayed2;
        } else {
            resId = R.drawable.icon_select_grayed_;
        }
        selectIcon.setImageResource(resId);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A row built without a listener ignores taps.
        if (listener == null) return;
        listener.OnItemClick(this);
    }
}
