/*
 * Abstract binding for the home_grid layout: it holds three clickable LinearLayout cells and the
 * bindable TrafficListViewModel, and leaves setViewModel to a subclass. The static inflate and
 * bind overloads resolve to DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.home_grid. When no component is given they use DataBindingUtil.getDefaultComponent().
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

import com.obvivex.R;

public abstract class HomeGridBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;

    @Bindable
    protected TrafficListViewModel mViewModel;

    /**
     * localFieldCount is how many observables the subclass can register; the three cells arrive
     * already cast from the mapped layout.
     */
    protected HomeGridBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , LinearLayout layoutThird
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }
    public abstract void setViewModel(@Nullable TrafficListViewModel ViewModel);

    @Nullable
    public TrafficListViewModel getViewModel() {
        // Returns the view model last stored by the subclass's setViewModel, or null before it is
        // called.
        return mViewModel;
    }

    @NonNull
    public static HomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeGridBinding)DataBindingUtil.<HomeGridBinding>inflate(inflater, R.layout.home_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (HomeGridBinding)DataBindingUtil.<HomeGridBinding>inflate(inflater, R.layout.home_grid, null, false, bindingComponent);
    }
    public static HomeGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeGridBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view from home_grid rather than inflating a new one.
        return (HomeGridBinding)bind(bindingComponent, view, R.layout.home_grid);
    }
}
