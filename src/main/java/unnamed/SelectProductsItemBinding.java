/*
 * Abstract binding type for the select products item layout. It holds the bindable
 * SelectProductsItem and exposes static factories that inflate or bind that layout and cast to
 * this type. A subclass implements setViewModel and the actual view updates, and DataBindingUtil
 * chooses it from the layout id.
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

public abstract class SelectProductsItemBinding extends ViewDataBinding {
    @Bindable
    protected SelectProductsItem viewModel;

    protected SelectProductsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the item, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SelectProductsItem ViewModel);

    @Nullable
    public SelectProductsItem getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static SelectProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SelectProductsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_products, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (SelectProductsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_products, null, false, bindingComponent);
    }

    public static SelectProductsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectProductsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires the view to have been inflated from the select products item layout.
        return (SelectProductsItemBinding) bind(bindingComponent, view, R.layout.item_select_products);
    }
}
