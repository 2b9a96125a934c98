/*
 * Abstract base for the activity_home binding, holding the MultiStateView and the HomeViewModel
 * variable. Its static inflate and bind methods go through DataBindingUtil with that layout id and
 * cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.kennyc.view.MultiStateView;
import com.obvivex.ui.cart.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field and also flags a rebind.
     */
    @Bindable
    protected HomeViewModel mViewModel;
    @NonNull
    public final MultiStateView multiStateView;
    /**
     * Only the MultiStateView is exposed here; the other bound views stay private in the subclass.
     */
    protected HomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MultiStateView multiStateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
    }
    //getters and setters
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    //static methods
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the binding class DataBindingUtil registers for activity_home.
        return (HomeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the root view itself.
        return (HomeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_home, null, false, bindingComponent);
    }
    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses a view of activity_home that is already inflated.
        return (HomeBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_home);
    }
}
