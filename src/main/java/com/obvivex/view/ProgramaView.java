/*
 * Shows a section header whose text can come from the programaView XML attribute or from
 * setHeadText. init inflates the layout and finds the TextView that both initData and setHeadText
 * write to.
 */
package com.obvivex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvivex.R;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ProgramaView extends BaseLibertyView {

    public ProgramaView(Context context) {
        super(context);
    }

    public ProgramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgramaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private TextView head;


    @Override
    public void init() {
        setContentView(R.layout.view_programa);
        head = (TextView) findView(R.id.tv_head);
    }

    @Override
    public void initData() {
        // Reads the attributes held by the base view; index 0 is the first attribute of the
        // styleable, and the array is recycled once the string has been copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.programaView);
        String text = array.getString(0);
        array.recycle();
        // A missing or empty attribute keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(text)) {
            setHeadText(text);
        }
    }


    public void setHeadText(String text) {
        head.setText(text);
    }


}
