/*
 * Declares the typed binding for the activity_splash layout. That layout exposes no views, only a
 * bindable BaseViewModel. The static inflate and bind overloads create or attach the binding for
 * that layout, and the shorter ones supply the default DataBindingComponent. setViewModel is left
 * to the concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class SplashBinding extends ViewDataBinding {
    /**
     * Read back through getViewModel. The subclass setter fills it in.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * No views are passed in because none are exposed. Only the observable slot count reaches the
     * base class.
     */
    protected SplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether storing the model triggers any rebind is up to the implementation.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because activity_splash is the layout being inflated.
        return (SplashBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached.
        return (SplashBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_splash, null, false, bindingComponent);
    }
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view. The cast fails if the view's binding is of another type.
        return (SplashBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_splash);
    }
}
