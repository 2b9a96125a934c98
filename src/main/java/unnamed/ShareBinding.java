/*
 * Declares the binding type for the item_tracking_share layout, holding a
 * ShareTrackingItemViewModel. Static inflate and bind methods create it from that layout or attach
 * it to a matching view. The inflate overloads all reach DataBindingUtil.inflate with the same
 * layout id, and the overloads without a component supply the default one. Subclasses implement
 * setViewModel, which stores the model and schedules a rebind; getViewModel reads the stored model
 * back.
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

public abstract class ShareBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected ShareTrackingItemViewModel mViewModel;

    protected ShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShareTrackingItemViewModel viewModel);

    @Nullable
    public ShareTrackingItemViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The parent and attach flag go to the inflater as given, and the cast expects the
        // layout's binding to extend ShareBinding.
        return (ShareBinding) DataBindingUtil.inflate(inflater, R.layout.item_tracking_share,
                root, attachToRoot, component);
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent, so the caller places the returned root view itself.
        return (ShareBinding) DataBindingUtil.inflate(inflater, R.layout.item_tracking_share,
                null, false, component);
    }

    public static ShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view already inflated from item_tracking_share rather than inflating a new
        // one.
        return (ShareBinding) bind(component, view, R.layout.item_tracking_share);
    }

}
