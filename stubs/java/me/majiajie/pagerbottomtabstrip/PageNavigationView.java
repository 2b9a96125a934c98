package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PagerBottomTabStrip library's PageNavigationView: a bottom tab bar. Tabs are
 * added with material().addItem(...).build(), which returns the NavigationController that selects
 * tabs and reports selections. Each tab is an icon over a title, spread evenly; the selected tab
 * shows its checked icon and its checked colour. After build() the first tab is selected, without
 * a callback.
 */
public class PageNavigationView extends LinearLayout {

    private final List<Item> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int defaultColor = Color.GRAY;
    private int selected = -1;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Starts building the tabs; the builder replaces any tabs built before.
     */
    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    void addListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    int getSelected() {
        return selected;
    }

    int getItemCount() {
        return items.size();
    }

    void select(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        show(index);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            if (index == old) {
                listener.onRepeat(index);
            } else {
                listener.onSelected(index, old);
            }
        }
    }

    private void show(int index) {
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            boolean checked = i == index;
            item.icon.setImageResource(checked ? item.checkedDrawable : item.drawable);
            item.title.setTextColor(checked ? item.checkedColor : defaultColor);
        }
    }

    private void build(List<Item> newItems, int defaultColor) {
        removeAllViews();
        items.clear();
        this.defaultColor = defaultColor;
        int padding = dp(4);
        for (int i = 0; i < newItems.size(); i++) {
            final Item item = newItems.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            item.icon = new ImageView(getContext());
            tab.addView(item.icon, new LayoutParams(dp(24), dp(24)));
            item.title = new TextView(getContext());
            item.title.setText(item.text);
            item.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(item.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            items.add(item);
        }
        if (!items.isEmpty()) {
            show(0);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static class Item {
        int drawable;
        int checkedDrawable;
        String text;
        int checkedColor;
        ImageView icon;
        TextView title;
    }

    /**
     * Collects the tabs of a PageNavigationView.
     */
    public class MaterialBuilder {
        private final List<Item> newItems = new ArrayList<>();
        private int builderDefaultColor = Color.GRAY;

        public MaterialBuilder addItem(int drawable, String title) {
            return addItem(drawable, drawable, title);
        }

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            return addItem(drawable, checkedDrawable, title, 0xFF009688);
        }

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            Item item = new Item();
            item.drawable = drawable;
            item.checkedDrawable = checkedDrawable;
            item.text = title;
            item.checkedColor = checkedColor;
            newItems.add(item);
            return this;
        }

        /**
         * Sets the title colour of the tabs that are not selected.
         */
        public MaterialBuilder setDefaultColor(int color) {
            builderDefaultColor = color;
            return this;
        }

        public NavigationController build() {
            PageNavigationView.this.build(newItems, builderDefaultColor);
            return new NavigationController(PageNavigationView.this);
        }
    }
}
