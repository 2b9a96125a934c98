/*
 * Builds a white vertical column in code, with three centred rows for camera, gallery and cancel,
 * inside a dialog view. Every row sends its taps to this view's onClick. onClick tells the
 * callback set by setCanBack true for the camera row or false for the gallery row. It then closes
 * the dialog with cancel(), whichever row was tapped.
 */
package com.obvivex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.dialog.BaseDialogView;

import unnamed.ItemDataSetter;

/**
 * Bottom dialog content that asks where a picture comes from: Camera reports true, Gallery reports
 * false, and either one (or Cancel) closes the dialog.
 */
public class CameraOrGallery extends BaseDialogView implements View.OnClickListener {

    private TextView cameraText;
    private TextView galleryText;
    private TextView cancelText;
    /**
     * Optional; while it is null, a tap on any row just closes the dialog.
     */
    private ItemDataSetter<Boolean> canBack;

    public CameraOrGallery(Context context) {
        super(context);
    }

    public CameraOrGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraOrGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The order of these calls is the top-to-bottom order of the rows.
        cameraText = addRow(content, context.getString(R.string.camera));
        galleryText = addRow(content, context.getString(R.string.gallery));
        cancelText = addRow(content, context.getString(R.string.cancel));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView addRow(LinearLayout content, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.BLACK);
        // 14 dip is converted to pixels for the current screen, for example 28 px at a density of
        // 2, and the same padding goes above and below the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        row.setPadding(0, padding, 0, padding);
        // All three rows share this one listener, and onClick tells them apart by comparing the
        // tapped view with the stored fields by reference.
        row.setOnClickListener(this);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void initData() {
    }

    /**
     * Receives true for the camera and false for the gallery.
     */
    public void setCanBack(ItemDataSetter<Boolean> canBack) {
        this.canBack = canBack;
    }

    @Override
    public void onClick(View v) {
        if (v == cameraText && canBack != null) {
            canBack.setData(true);
        } else if (v == galleryText && canBack != null) {
            canBack.setData(false);
        }
        // Runs for every row, including Cancel, which never reaches the callback.
        cancel();
    }
}
