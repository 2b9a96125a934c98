/*
 * On back, posts a PayResultEvent built with 1 on the default EventBus, then runs the toolbar's
 * normal back handling, so subscribers receive the event first.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import unnamed.DataRepository;
import org.greenrobot.eventbus.EventBus;
import unnamed.PayResultEvent;

public class PayFailedViewModel extends ToolbarViewModel<DataRepository> {

    public PayFailedViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    @Override
    public void onBackClick() {
        EventBus.getDefault().post(new PayResultEvent(1));
        super.onBackClick();
    }
}
