/*
 * Abstract data binding base for a divider layout that binds no views and no variables. The
 * constructor only forwards to ViewDataBinding. The static factories inflate the divider_12_f5f5f5
 * layout or wrap a view already inflated from it, using DataBindingUtil. Each overload without a
 * component delegates to the one with a component and passes
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.R;

public abstract class DividerBinding extends ViewDataBinding {

    /**
     * localFieldCount sets how many observable registration slots the binding reserves; the
     * subclass passes zero.
     */
    protected DividerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DividerBinding>inflate(inflater, R.layout.divider_12_f5f5f5, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DividerBinding>inflate(inflater, R.layout.divider_12_f5f5f5, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; nothing is inflated here.
     */
    public static DividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DividerBinding)bind(bindingComponent, view, R.layout.divider_12_f5f5f5);
    }
}
