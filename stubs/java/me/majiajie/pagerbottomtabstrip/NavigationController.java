package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Stand-in for the PagerBottomTabStrip library's NavigationController: selects tabs of a built
 * PageNavigationView and reports the selection.
 */
public class NavigationController {

    private final PageNavigationView view;

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        view.addListener(listener);
    }

    /**
     * Selects the tab at index and tells the listeners, as a tap on it would.
     */
    public void setSelect(int index) {
        view.select(index);
    }

    public int getSelected() {
        return view.getSelected();
    }

    public int getItemCount() {
        return view.getItemCount();
    }
}
