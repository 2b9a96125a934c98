/*
 * Abstract base for the list's tail row binding. It holds an EmptyItemViewModel but no views. Its
 * static inflate and bind methods get the concrete subclass from DataBindingUtil for the
 * spu_item_tail layout.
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

public abstract class SpuItemTailBinding extends ViewDataBinding {
    @Bindable
    protected EmptyItemViewModel viewModel;

    /**
     * localFieldCount comes from the subclass and sizes its observable slots.
     */
    protected SpuItemTailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount){
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable EmptyItemViewModel viewModel);

    @Nullable
    public EmptyItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SpuItemTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpuItemTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; DataBindingUtil returns the
        // binding for that view.
        return DataBindingUtil.inflate(inflater, R.layout.spu_item_tail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpuItemTailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpuItemTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view is inflated unattached and the caller must add it to a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.spu_item_tail, null, false, bindingComponent);
    }

    public static SpuItemTailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SpuItemTailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from spu_item_tail.
        return (SpuItemTailBinding)bind(bindingComponent, view, R.layout.spu_item_tail);
    }
}
