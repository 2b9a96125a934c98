package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Stand-in for the MVVMHabit library's BaseViewModel: holds the model, the subscriptions to drop
 * when the view model is cleared, and the lifecycle of the screen showing it. Screen changes it
 * asks for (start an activity, finish, back) go to that screen through one-shot events.
 */
public class BaseViewModel<M> extends AndroidViewModel {
    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Set by the activity or fragment that shows this view model.
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    /**
     * Keeps the subscription until the view model is cleared, then disposes of it.
     */
    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes of a subscription now (e.g. a pending request that a new one replaces) and stops
     * keeping it. Null (no request yet) is ignored.
     */
    public void removeSubscribe(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.delete(disposable);
            disposable.dispose();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        uc.startActivityEvent.setValue(intent);
    }

    public void finish() {
        uc.finishEvent.call();
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.call();
    }

    /**
     * Called by the screen once it is set up; override to subscribe to RxBus events.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the screen when it is destroyed; override to drop the RxBus subscriptions.
     */
    public void removeRxBus() {
    }

    UIChangeLiveData getUC() {
        return uc;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model instanceof BaseModel) {
            ((BaseModel) model).onCleared();
        }
        compositeDisposable.clear();
    }

    /**
     * The events BaseActivity and BaseFragment observe.
     */
    static final class UIChangeLiveData {
        final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }
}
