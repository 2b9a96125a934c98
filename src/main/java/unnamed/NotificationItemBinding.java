/*
 * Declares the typed binding for the item_nitifications layout. It holds a
 * NotificationItemViewModel2, exposes no views, and offers static inflate and bind methods that go
 * through DataBindingUtil with that layout's resource id. setViewModel is left to a concrete
 * subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @Bindable
    protected NotificationItemViewModel2 mViewModel;

    protected NotificationItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable slots a subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable NotificationItemViewModel2 viewModel);
    @Nullable
    public NotificationItemViewModel2 getViewModel() {
        // Returns whatever model was last stored, or null before any is set.
        return mViewModel;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return android.databinding.DataBindingUtil.<NotificationItemBinding>inflate(inflater, com.obvivex.R.layout.item_nitifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is free for the caller to add.
        return android.databinding.DataBindingUtil.<NotificationItemBinding>inflate(inflater, com.obvivex.R.layout.item_nitifications, null, false, bindingComponent);
    }



    public static NotificationItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NotificationItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_nitifications; the result is cast to this type.
        return (NotificationItemBinding)bind(bindingComponent, view, com.obvivex.R.layout.item_nitifications);
    }
}
