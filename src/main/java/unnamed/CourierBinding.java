/*
 * Declares the binding type for the item_tracking_courier layout: it holds one
 * TrackingInfoItemViewModel and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * the same layout resource. Overloads without a component use DataBindingUtil's default one.
 * Subclasses implement setViewModel, which stores the model and schedules the views to refresh,
 * while getViewModel only returns what was last stored.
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

public abstract class CourierBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel writes it; getViewModel returns it unchanged.
     */
    @Bindable
    protected TrackingInfoItemViewModel mViewModel;

    protected CourierBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TrackingInfoItemViewModel viewModel);

    @Nullable
    public TrackingInfoItemViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static CourierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot go straight to the inflater, and the cast expects the layout's
        // binding to be a CourierBinding subclass.
        return (CourierBinding) DataBindingUtil.inflate(inflater, R.layout.item_tracking_courier,
                root, attachToRoot, component);
    }

    @NonNull
    public static CourierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CourierBinding) DataBindingUtil.inflate(inflater, R.layout.item_tracking_courier,
                null, false, component);
    }

    public static CourierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CourierBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from item_tracking_courier instead of inflating a
        // new one.
        return (CourierBinding) bind(component, view, R.layout.item_tracking_courier);
    }

}
