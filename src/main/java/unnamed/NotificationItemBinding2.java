/*
 * Abstract binding type for the notification list item layout. It holds the bindable view model
 * field and offers static factories that inflate or bind that layout and cast the result to this
 * type. A concrete subclass supplies setViewModel and the binding logic, and DataBindingUtil picks
 * that subclass from the layout id.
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

public abstract class NotificationItemBinding2 extends ViewDataBinding {
    @Bindable
    protected NotificationItemViewModel viewModel;

    protected NotificationItemBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable NotificationItemViewModel ViewModel);

    @Nullable
    public NotificationItemViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationItemBinding2) DataBindingUtil.inflate(inflater, R.layout.item_notification_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: with no parent there are no parent layout params, and nothing is
        // attached.
        return (NotificationItemBinding2) DataBindingUtil.inflate(inflater, R.layout.item_notification_list, null, false, bindingComponent);
    }

    public static NotificationItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationItemBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from the notification item layout. bind looks up
        // or creates the binding for that layout id.
        return (NotificationItemBinding2) bind(bindingComponent, view, R.layout.item_notification_list);
    }
}
