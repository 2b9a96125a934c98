package com.youth.banner.listener;

/**
 * Stand-in for the Banner library's OnBannerListener: called with the index of the clicked image.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
