/*
 * Base view model that adds resource access, a shared single-shot integer event and common
 * handling of request errors. baseError shows or suppresses a toast depending on the error code
 * and reports failures. isConsumeBaseException lets callers detect responses with code 1000, which
 * log the user out.
 */
package com.obvivex.ui.base.viewmodel;

import android.app.Application;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.APIException;

import me.goldze.mvvmhabit.base.BaseModel;
import unnamed.CrashReporter;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public abstract class XViewModel<M extends BaseModel> extends BaseViewModel<M> {

    /**
     * Runtime class name, so log lines name the concrete subclass.
     */
    private String tag = this.getClass().getName();

    public XViewModel(@NonNull Application application) {
        super(application);
    }

    public XViewModel(@NonNull Application application, M baseModel) {
        super(application, baseModel);
    }

    public Resources getResources() {
        return getApplication().getResources();
    }

    public class IntHolder {
        public SingleLiveEvent<Integer> event = new SingleLiveEvent<>();
    }

    public IntHolder holder = new IntHolder();

    public void baseError(Throwable e) {
        if (e instanceof APIException) {
            APIException exception = ((APIException) e);
            // Codes 10000 and 1000 are logged without a toast; any other code shows the
            // exception's message.
            if (exception.getCode() != 10000 && exception.getCode() != 1000) {
                ToastUtils.showShort(exception.mMessage);
            }
            Logger.i(tag + " code:" + exception.getCode() + " msg:" + exception.mMessage);
        } else if (e instanceof ResponseThrowable) {
            ResponseThrowable exception = (ResponseThrowable) e;
            // Code 1000 logs the user out instead of showing a toast. Every ResponseThrowable is
            // also sent to the crash reporter.
            if (exception.code != 1000) {
                ToastUtils.showShort(exception.message);
            } else {
                UserManager.getInstance().logout();
            }
            CrashReporter.sendCrash(exception.getErrorMessage());
            Logger.i(tag + " ResponseThrowable code:" + exception.code + " msg:" + exception.message);
        } else {
            CrashReporter.sendCrash(e.getMessage());
        }
    }


    /**
     * Returns true after logging out when the response code is 1000. A null response or any other
     * code returns false.
     */
    public boolean isConsumeBaseException(BaseResponse response) {
        if (response != null) {
            if (response.getCode() == 1000) {
                UserManager.getInstance().logout();
                return true;
            }
        }
        return false;
    }


}
