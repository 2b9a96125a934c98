/*
 * Base binding type for the view_load_more layout: it holds a ModelViewModel reference, and its
 * static inflate and bind factories build or attach the binding through DataBindingUtil. Overloads
 * that take no DataBindingComponent forward the default component, and the layout exposes no
 * public child views.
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

import com.obvivex.R;

public abstract class ViewLoadMoreBinding extends ViewDataBinding {

    /**
     * Set through the abstract setViewModel; the shown implementation stores it without scheduling
     * a rebind.
     */
    @Bindable
    protected ModelViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the implementation may register;
     * ViewLoadMoreBindingImpl passes 0.
     */
    protected ViewLoadMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModelViewModel viewModel);


    @Nullable
    public ModelViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached, so the caller must
        // add it to a parent.
        return DataBindingUtil.<ViewLoadMoreBinding>inflate(inflater, R.layout.view_load_more, null, false, bindingComponent);
    }


    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLoadMoreBinding>inflate(inflater, R.layout.view_load_more, root, attachToRoot, bindingComponent);
    }


    public static ViewLoadMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLoadMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the view_load_more layout, since the result is cast to this
        // type.
        return (ViewLoadMoreBinding)bind(bindingComponent, view, R.layout.view_load_more);
    }
}
