/*
 * Abstract binding for the home_filter layout: it holds the filter label, the root row and the
 * count view plus the bindable CatalogFilterViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind overloads all end in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.home_filter. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;

public abstract class HomeFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivFilter;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCount;

    @Bindable
    protected CatalogFilterViewModel mViewModel;

    /**
     * localFieldCount is the number of observables the subclass may register; the view arguments
     * arrive already cast from the mapped layout.
     */
    protected HomeFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView ivFilter
        , LinearLayout rootLayout
        , TextView tvCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivFilter = ivFilter;
        this.rootLayout = rootLayout;
        this.tvCount = tvCount;
    }
    public abstract void setViewModel(@Nullable CatalogFilterViewModel ViewModel);

    @Nullable
    public CatalogFilterViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeFilterBinding)DataBindingUtil.<HomeFilterBinding>inflate(inflater, R.layout.home_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached and takes no layout params from a
        // parent.
        return (HomeFilterBinding)DataBindingUtil.<HomeFilterBinding>inflate(inflater, R.layout.home_filter, null, false, bindingComponent);
    }
    public static HomeFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFilterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from home_filter instead of inflating a new one.
        return (HomeFilterBinding)bind(bindingComponent, view, R.layout.home_filter);
    }
}
