/*
 * Declares the pay-failed layout's binding, which holds only the view model and the included
 * toolbar binding; a subclass implements setViewModel. The static inflate and bind methods use
 * DataBindingUtil with R.layout.activity_pay_failed. They fall back to the default
 * DataBindingComponent when none is given and cast the result to this type.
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
import com.obvivex.ui.cart.PayFailedViewModel;

abstract public class PayFailedBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected PayFailedViewModel mViewModel;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected PayFailedBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ToolbarBinding toolbarBinding) {
        super(bindingComponent, root_, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Marks the toolbar as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setViewModel(@Nullable PayFailedViewModel viewModel);
    @Nullable
    public PayFailedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PayFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (PayFailedBinding)DataBindingUtil.<PayFailedBinding>inflate(inflater, R.layout.activity_pay_failed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (PayFailedBinding)DataBindingUtil.<PayFailedBinding>inflate(inflater, R.layout.activity_pay_failed, null, false, bindingComponent);
    }
    public static PayFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayFailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (PayFailedBinding)bind(bindingComponent, view, R.layout.activity_pay_failed);
    }
}
