/*
 * Declares the binding for the view_add_image layout: a single public RelativeLayout root and a
 * bindable AddImageItemViewModel. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts the result,
 * filling in the default component when none is given. A concrete subclass implements setViewModel
 * and stores the model in the protected field that getViewModel returns.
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
import android.widget.RelativeLayout;

import com.obvivex.R;

public abstract class ViewAddImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    protected AddImageItemViewModel viewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers; the root layout
     * arrives already cast from the mapped views.
     */
    protected ViewAddImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ViewAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; when true the
        // inflated root is also added to it.
        return (ViewAddImageBinding) DataBindingUtil.inflate(inflater, R.layout.view_add_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes out detached and without parent layout parameters.
        return (ViewAddImageBinding) DataBindingUtil.inflate(inflater, R.layout.view_add_image, null, false, bindingComponent);
    }

    public static ViewAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAddImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewAddImageBinding) bind(bindingComponent, view, R.layout.view_add_image);
    }

    public abstract void setViewModel(@Nullable AddImageItemViewModel viewModel);

    @Nullable
    public AddImageItemViewModel getViewModel() {
        // Returns null until a model has been set.
        return this.viewModel;
    }
}
