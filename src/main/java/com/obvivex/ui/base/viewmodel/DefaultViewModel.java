/*
 * Concrete view model that adds nothing to XViewModel, constructible with or without a model.
 */
package com.obvivex.ui.base.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseModel;

public class DefaultViewModel extends XViewModel {

    public DefaultViewModel(@NonNull Application application) {
        super(application);
    }

    public DefaultViewModel(@NonNull Application application, BaseModel baseModel) {
        super(application, baseModel);
    }


}
