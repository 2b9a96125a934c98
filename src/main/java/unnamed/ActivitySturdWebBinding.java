/*
 * Holds the typed handle for the activity_sturd_web layout. It exposes a FrameLayout container and
 * a LinearLayout content view as public final fields and holds one bindable SturdyWebViewModel. A
 * subclass supplies the views through the constructor and implements setViewModel. The static
 * inflate and bind overloads create an instance from a LayoutInflater or from an already inflated
 * view, using DataBindingUtil's default component when none is passed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivitySturdWebBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.FrameLayout webContainer;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    // variables
    @Bindable
    protected com.obvivex.ui.base.activity.SturdyWebViewModel viewModel;
    /**
     * The layout has no included binding, so only the two view fields are assigned after the base
     * constructor runs.
     */
    protected ActivitySturdWebBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout webContainer, android.widget.LinearLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webContainer = webContainer;
        this.contentLayout = contentLayout;
    }
    /**
     * Implementations store the model and request a rebind; getViewModel returns whatever was last
     * set, including null.
     */
    public abstract void setViewModel(@Nullable com.obvivex.ui.base.activity.SturdyWebViewModel viewModel);
    @Nullable
    public com.obvivex.ui.base.activity.SturdyWebViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActivitySturdWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so binding adapters registered there
        // apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySturdWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps activity_sturd_web to a subclass of this
        // type.
        return (ActivitySturdWebBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_sturd_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySturdWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySturdWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ActivitySturdWebBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_sturd_web, null, false, bindingComponent);
    }
    public static ActivitySturdWebBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySturdWebBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view; the layout id selects which binding class the library builds.
        return (ActivitySturdWebBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_sturd_web);
    }
}
