package com.obvivex;

/**
 * Binding variable ids, as the data binding compiler generates them; the bindings use them as
 * numbers.
 */
public class BR {
    public static final int _all = 0;
    public static final int toolbarViewModel = 1;
    public static final int adapter = 2;
    public static final int context = 3;
    public static final int viewModel = 4;
}
