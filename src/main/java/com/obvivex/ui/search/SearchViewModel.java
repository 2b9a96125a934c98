/*
 * Search view model that adds nothing to XViewModel beyond passing the Application up.
 */
package com.obvivex.ui.search;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.ui.base.viewmodel.XViewModel;

public class SearchViewModel extends XViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
