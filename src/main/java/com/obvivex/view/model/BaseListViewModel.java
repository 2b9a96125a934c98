package com.obvivex.view.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Toolbar view model of a screen that shows a list of rows. Rows report taps through
 * itemClick(data) with their data of type D.
 *
 * @param <D> the data a row hands to itemClick
 * @param <M> the model
 */
public class BaseListViewModel<D, M extends BaseModel> extends ToolbarViewModel<M> {

    /**
     * The request that loads the list; a new page request replaces it.
     */
    protected Disposable listDisposable;

    public ListEvents listEvents = new ListEvents();

    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseListViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    /**
     * A row was tapped; does nothing unless a subclass overrides it.
     */
    public void itemClick(D data) {
    }

    /**
     * List events the screen observes.
     */
    public class ListEvents {
        /**
         * The rows changed in place; the screen redraws the list.
         */
        public SingleLiveEvent<Object> refreshEvent = new SingleLiveEvent<>();
    }
}
