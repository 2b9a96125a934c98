/*
 * Declares the binding type for the item_select_reason_other layout. It keeps a
 * SelectReasonItemViewModel and provides static ways to inflate that layout or to bind a view
 * already inflated from it. Each inflate overload calls DataBindingUtil.inflate with the same
 * layout id, and the shorter overloads fill in the default component. setViewModel is left to
 * subclasses, which store the model and request a rebind. getViewModel returns the stored model.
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

public abstract class ReasonOtherBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setViewModel; null until then.
     */
    @Bindable
    protected SelectReasonItemViewModel mViewModel;

    protected ReasonOtherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SelectReasonItemViewModel viewModel);

    @Nullable
    public SelectReasonItemViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ReasonOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReasonOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The result is cast to ReasonOtherBinding, so the layout's binding must be a subclass of
        // it; root and attachToRoot pass through unchanged.
        return (ReasonOtherBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_reason_other,
                root, attachToRoot, component);
    }

    @NonNull
    public static ReasonOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReasonOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses no parent and does not attach, so the returned root view still has to be added to a
        // hierarchy by the caller.
        return (ReasonOtherBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_reason_other,
                null, false, component);
    }

    public static ReasonOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReasonOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from item_select_reason_other instead of inflating again.
        return (ReasonOtherBinding) bind(component, view, R.layout.item_select_reason_other);
    }

}
