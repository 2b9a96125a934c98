/*
 * Concrete web fragment whose page address travels in its arguments: newInstance stores it, and
 * initData reads it back before the base class loads it.
 */
package com.obvivex.ui.base.fragment;

import android.os.Bundle;

public class MyH5Fragment extends BaseH5Fragment {


    private static final String URL = "uuurrrlll";

    public static MyH5Fragment newInstance(String url) {
        MyH5Fragment fragment = new MyH5Fragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    private String url;

    @Override
    public void initData() {
        // Must run before super.initData, which calls getUrl. Without arguments the address stays
        // null.
        if (getArguments() != null)
            url = getArguments().getString(URL);
        super.initData();
    }

    @Override
    public String getUrl() {
        return url;
    }
    @Override
    protected void realLazyLoad() {

    }
}
