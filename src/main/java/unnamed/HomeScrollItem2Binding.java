/*
 * Defines the common shape of a binding for the home_scroll_item2 layout: a required root
 * LinearLayout and a nullable TrafficItemViewModel that each concrete subclass stores through its
 * own setViewModel. The static inflate overloads supply DataBindingUtil's default binding
 * component when the caller gives none, then hand the layout id to DataBindingUtil. The bind
 * overloads attach to a view that is already inflated. Callers get back a concrete subclass and
 * then set the view model, which is what schedules the views to be filled.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class HomeScrollItem2Binding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Bindable
    protected TrafficItemViewModel viewModel;

    protected HomeScrollItem2Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    /**
     * Subclasses must store the argument in viewModel and request a rebind; getViewModel only
     * reads that field back, so it returns null until this has been called.
     */
    public abstract void setViewModel(@Nullable TrafficItemViewModel viewModel);
    @Nullable
    public TrafficItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HomeScrollItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean empty) {
        return inflate(inflater, root, empty, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The boolean empty goes unchanged into the attach-to-parent position, so when it is true and
     * root is non-null the inflated tree is added to root.
     */
    @NonNull
    public static HomeScrollItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean empty, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeScrollItem2Binding)DataBindingUtil.<HomeScrollItem2Binding>inflate(inflater, com.obvivex.R.layout.home_scroll_item2, root, empty, bindingComponent);
    }
    @NonNull
    public static HomeScrollItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates detached, with a null parent and attach set to false, so the caller adds the
     * returned root view wherever it is needed.
     */
    @NonNull
    public static HomeScrollItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeScrollItem2Binding)DataBindingUtil.<HomeScrollItem2Binding>inflate(inflater, com.obvivex.R.layout.home_scroll_item2, null, false, bindingComponent);
    }
    public static HomeScrollItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated home_scroll_item2 view instead of inflating a new one; the
     * component argument may be null.
     */
    public static HomeScrollItem2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeScrollItem2Binding)bind(bindingComponent, view, com.obvivex.R.layout.home_scroll_item2);
    }
}
