/*
 * Abstract binding type for the pincode item layout. It keeps the bindable view model and provides
 * static factories that inflate or bind that layout, casting the result. The concrete subclass
 * implements setViewModel and the per-field updates; DataBindingUtil selects it by the layout id.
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

public abstract class PincodeItemBinding extends ViewDataBinding {
    @Bindable
    protected PincodeItemViewModel viewModel;

    protected PincodeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PincodeItemViewModel ViewModel);

    @Nullable
    public PincodeItemViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static PincodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PincodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PincodeItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_pincode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PincodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PincodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the row is inflated without parent layout params.
        return (PincodeItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_pincode, null, false, bindingComponent);
    }

    public static PincodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PincodeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Assumes the view came from the pincode item layout; otherwise the cast fails.
        return (PincodeItemBinding) bind(bindingComponent, view, R.layout.item_pincode);
    }
}
