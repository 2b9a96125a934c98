/*
 * Declares the binding for the view_cata_log_review layout, exposing one TextView and a bindable
 * RatingViewModel. The static inflate and bind overloads all funnel into DataBindingUtil.inflate
 * or ViewDataBinding.bind with that layout id, take the default component when none is passed, and
 * cast the result to this type. A concrete subclass supplies setViewModel and stores the model in
 * the protected field read by getViewModel.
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
import android.widget.TextView;

import com.obvivex.R;

public abstract class ViewCatalogReviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    protected RatingViewModel viewModel;

    /**
     * _localFieldCount is how many observables the subclass can register; the TextView arrives
     * already cast from the mapped views.
     */
    protected ViewCatalogReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ViewCatalogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCatalogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; when true the
        // inflated root is also added to it.
        return (ViewCatalogReviewBinding) DataBindingUtil.inflate(inflater, R.layout.view_cata_log_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCatalogReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCatalogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and gets no parent layout
        // parameters.
        return (ViewCatalogReviewBinding) DataBindingUtil.inflate(inflater, R.layout.view_cata_log_review, null, false, bindingComponent);
    }

    public static ViewCatalogReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCatalogReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps views already inflated from the layout instead of inflating new ones.
        return (ViewCatalogReviewBinding) bind(bindingComponent, view, R.layout.view_cata_log_review);
    }

    public abstract void setViewModel(@Nullable RatingViewModel viewModel);

    @Nullable
    public RatingViewModel getViewModel() {
        // Null until a model has been set.
        return this.viewModel;
    }
}
