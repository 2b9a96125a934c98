/*
 * Drives a tab bar with three exclusive tabs and a fourth sort toggle. select handles both kinds:
 * for tabs 0 to 2 it recolours the names and shows the square under the chosen one, and for tab 3
 * it flips sortOrder between asc and desc and swaps the arrow. After either kind it hands the
 * ItemDataSetter an empty string, and callers read the state through getSelect_id and getSort. A
 * repeat tap on the tab already chosen returns before the callback, but every sort tap fires it.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;

import unnamed.ItemDataSetter;
import com.orhanobut.logger.Logger;
import unnamed.ViewBindingAdapter2;

public class WemoreCreditsTabView extends BaseLibertyView implements View.OnClickListener {

    private LinearLayout tab0, tab1, tab2,tab3;
    private TextView name0, name1, name2,sortName;
    private View square0, square1, square2;

    /**
     * -1 means no tab is chosen, which lets the select(0) in initData pass the repeat check.
     */
    private int selectedIndex = -1;
    /**
     * Empty until the first sort tap, which makes it asc.
     */
    private String sortOrder = "";
    private ItemDataSetter callback;

    public WemoreCreditsTabView(Context context) {
        super(context);
    }

    public WemoreCreditsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WemoreCreditsTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        setContentView(R.layout.view_wemore_credits_tab);
        tab0 = (LinearLayout) findView(R.id.ll_click_0);
        tab1 = (LinearLayout) findView(R.id.ll_click_1);
        tab2 = (LinearLayout) findView(R.id.ll_click_2);
        tab3 = (LinearLayout) findView(R.id.ll_click_3);
        name0 = (TextView) findView(R.id.tv_name_0);
        name1 = (TextView) findView(R.id.tv_name_1);
        name2 = (TextView) findView(R.id.tv_name_2);
        sortName = (TextView) findView(R.id.tv_name_3);
        square0 = findView(R.id.view_square_0);
        square1 = findView(R.id.view_square_1);
        square2 = findView(R.id.view_square_2);

        tab0.setOnClickListener(this);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Resetting first makes select(0) run even if tab 0 was chosen before; it also notifies
        // the callback if one has been set.
        selectedIndex = -1;
        select(0);
    }

    public void setCanBack(ItemDataSetter listener) {
        this.callback = listener;
    }

    private void select(int i) {
        Logger.i("select:" + i);
        if (i == 3) {
            // From "" or desc the order becomes asc, and from asc it becomes desc.
            sortOrder = "asc".equals(sortOrder) ? "desc" : "asc";
            // set sort icon
            ViewBindingAdapter2.setrightDrawable(sortName, sortOrder.equals("asc") ? R.drawable.icon_screen_up : R.drawable.title_screen_down);
        } else {
            // A repeat tap on the chosen tab changes nothing and does not notify.
            if (selectedIndex == i) {
                return;
            }
            selectedIndex = i;
            name0.setTextColor(getResources().getColor(selectedIndex == 0 ? R.color.green05b0ff : R.color.black666666));
            square0.setVisibility(selectedIndex == 0 ? View.VISIBLE : View.INVISIBLE);
            name1.setTextColor(getResources().getColor(selectedIndex == 1 ? R.color.green05b0ff : R.color.black666666));
            square1.setVisibility(selectedIndex == 1 ? View.VISIBLE : View.INVISIBLE);
            name2.setTextColor(getResources().getColor(selectedIndex == 2 ? R.color.green05b0ff : R.color.black666666));
            square2.setVisibility(selectedIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        }
        // The value passed carries no data; the new state is read through getSelect_id and
        // getSort.
        if (callback != null) {
            callback.setData("");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_click_0:
                select(0);
                break;
            case R.id.ll_click_1:
                select(1);
                break;
            case R.id.ll_click_2:
                select(2);
                break;
            case R.id.ll_click_3:
                select(3);
                break;
        }
    }

    /**
     * Shifts the index down by one: tab 0 gives -1, tab 1 gives 0, tab 2 gives 1, and before any
     * selection the result is -2.
     */
    public int getSelect_id() {
        return selectedIndex-1;
    }


    /**
     * Returns "" before any sort tap, and asc or desc after one.
     */
    public String getSort() {
        return sortOrder;
    }
}
