package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for the SmartRefreshLayout library's RefreshFooter: a footer view placed inside a
 * SmartRefreshLayout, shown while more data loads and once there is no more data.
 */
public interface RefreshFooter {

    /**
     * Switches the footer between its loading look and its no-more-data look.
     *
     * @return whether the footer shows the no-more-data state itself
     */
    boolean setNoMoreData(boolean noMoreData);
}
