package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for the PagerBottomTabStrip library's OnTabItemSelectedListener: told when a tab is
 * selected, or tapped again while selected.
 */
public interface OnTabItemSelectedListener {

    /**
     * @param index the newly selected tab
     * @param old   the tab selected before
     */
    void onSelected(int index, int old);

    void onRepeat(int index);
}
