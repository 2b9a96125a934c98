/*
 * Builds the body of a single-choice dialog. setList creates one SingleDialogItemView per element
 * and adds it to the container, and taps on each row come to the inner ItemClickListener. That
 * listener tracks the selected row, toggles the icons, hands the chosen element or null to the
 * ItemDataSetter and then asks the Canceller to close. The exit icon calls the Canceller alone.
 * init must have found the container before setList runs.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDataSetter;
import unnamed.SingleDialogWrapper;

public class SingleDialogView <T> extends BaseLibertyView implements View.OnClickListener {
    /**
     * Null when nothing is selected; tapping this row again clears it.
     */
    private SingleDialogItemView selectedItem; //当前被选中的一项
    /**
     * Holds the row that setList created last.
     */
    private SingleDialogItemView currentItem; //当前操作的一项

    private String title;
    private List<SingleDialogItemView> items;
    private SingleDialogWrapper.Canceller callback;
    private ItemDataSetter dataCallback;
    private ItemClickListener itemClickListener = new ItemClickListener();

    private TextView titleView;
    private LinearLayout itemContainer;


    public SingleDialogView(Context context, String title, ItemDataSetter dataCallback) {
        super(context);
        this.dataCallback = dataCallback;
        this.title = title;
        // initView sets the title only if init has already found titleView.
        initView();
    }

    public SingleDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        setContentView(R.layout.view_single_dialog);
        titleView = (TextView) findView(R.id.tv_title);
        itemContainer = (LinearLayout) findView(R.id.ll_group);
        findView(R.id.iv_exit).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public void initView() {
        if (titleView != null)
            titleView.setText(title);
    }

    public void setList(List<T> titles, SingleDialogWrapper.Canceller callback) {
        this.callback = callback;
        items = new ArrayList<SingleDialogItemView>();
        // Every row starts unselected and shares the single itemClickListener.
        for (T t : titles) {
            currentItem = new SingleDialogItemView(context).initData(t, false, itemClickListener);
            items.add(currentItem);
            itemContainer.addView(currentItem);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // exit
        canCel();
    }

    private void canCel() {
        if (callback != null) {
            callback.canCel();
        }
    }

    private void backData(T data) {
        if (dataCallback != null) {
            dataCallback.setData(data);
        }
    }

    class ItemClickListener {
        public void OnItemClick(SingleDialogItemView item) {
            // Tapping the row that is already selected deselects it and reports null, so the data
            // callback learns that the choice was cleared.
            if (item == selectedItem) {
                item.upSelect(false);
                selectedItem = null;
                backData(null);
            } else {
                // The new row is marked before the old one is unmarked, and then the element
                // passed to setList for that row is reported through getTitle.
                item.upSelect(true);
                if (selectedItem != null) {
                    selectedItem.upSelect(false);
                }
                selectedItem = item;
                backData((T) selectedItem.getTitle());
            }
            // On either path the dialog is asked to close after each tap.
            canCel();
        }
    }

}
