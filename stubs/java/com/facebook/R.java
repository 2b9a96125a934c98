package com.facebook;

/**
 * Stand-in for the Facebook SDK's R class: only the two ids the app looks up through it. As in a
 * merged Android build, a library's ids are the app's own, so they take com.obvivex.R's values.
 */
public final class R {

    public static final class id {
        public static final int progress_bar = com.obvivex.R.id.progress_bar;
        public static final int checkbox = com.obvivex.R.id.checkbox;
    }
}
