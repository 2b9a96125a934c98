/*
 * Builds, entirely in code, a white padded column that holds a hidden title and a grid container.
 * setTitle reveals the title, and setList refills the grid with rows of four equal-width cells,
 * each an icon over a single-line name. The click listener of every cell passes that cell's
 * LoadedResource to the ItemDataSetter given to the constructor. Sizes are given in dips and
 * converted to pixels by dp.
 */
package com.obvivex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.entity.LoadedResource;

import java.util.List;

import unnamed.ItemDataSetter;

/**
 * Share target picker: an optional title over a grid of app icons with their names, four to a
 * row. Tapping an entry hands its LoadedResource to the setter given at construction.
 */
public class IntentionChooseView extends BaseLibertyView {

    private static final int COLUMNS = 4;

    /**
     * This field is assigned only after the base constructor has already run init() and
     * initData(), so neither of them may use it; the cells read it at click time instead.
     */
    private ItemDataSetter dataSetter;
    private TextView titleText;
    private LinearLayout gridLayout;

    public IntentionChooseView(Context context, ItemDataSetter dataSetter) {
        super(context);
        this.dataSetter = dataSetter;
    }

    @Override
    public void init() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // One 12 dip value pads the column on all sides and also separates the title from the
        // grid.
        int padding = dp(12);
        content.setPadding(padding, padding, padding, padding);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(Color.BLACK);
        titleText.setPadding(0, 0, 0, padding);
        // Shown only once a title is set.
        titleText.setVisibility(View.GONE);
        content.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        gridLayout = new LinearLayout(context);
        gridLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(gridLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void initData() {
    }

    /**
     * Can be called any number of times; nothing here hides the title again once it is shown.
     */
    public void setTitle(String title) {
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the entries with one cell per resource, in list order.
     */
    public void setList(List<LoadedResource> list) {
        // Each call throws away the previous cells, so the grid shows only the latest list.
        gridLayout.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // Rows start at indexes 0, 4, 8 and so on, so a list of 10 entries gives rows of 4, 4
            // and 2.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                gridLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(createCell(list.get(i)), new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row so its cells keep the same width as the others.
        if (row != null) {
            // For 10 entries the loop starts at 10 % 4 = 2 and adds blanks at 2 and 3; a full last
            // row starts at 0 and adds none.
            for (int i = list.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
    }

    private View createCell(final LoadedResource resource) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each cell has 8 dip above and below it, with the 48 by 48 dip icon and its name centred
        // horizontally.
        cell.setPadding(0, dp(8), 0, dp(8));

        ImageView icon = new ImageView(context);
        icon.setImageDrawable(resource.drawable);
        cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));

        TextView name = new TextView(context);
        name.setText(resource.name);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.DKGRAY);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while no setter was supplied are ignored.
                if (dataSetter != null) {
                    dataSetter.setData(resource);
                }
            }
        });
        return cell;
    }

    private int dp(float value) {
        // Converts dips to whole pixels by scaling with the screen density and dropping the
        // fraction; for example, 12 dip is 18 px at a density of 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
