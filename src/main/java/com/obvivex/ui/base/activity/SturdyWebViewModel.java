/*
 * Toolbar view model for SturdyWebActivity; initToolBar shows the back button and an empty title
 * that the web page fills in later.
 */
package com.obvivex.ui.base.activity;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseModel;

public class SturdyWebViewModel extends ToolbarViewModel {


    public SturdyWebViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    public void initToolBar() {
        backAndTitle();
        setTitle("");
    }


}
