/*
 * Declares the search screen's layout binding: its view fields, the view-model slot and static
 * helpers that inflate the layout or bind an existing view to it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_search, and the overloads without a component use
 * the default DataBindingComponent. The bind overloads likewise end in the base class's bind with
 * the same layout id. Subclasses supply setViewModel, and getViewModel returns the stored field.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View testView;

    /**
     * Read by getViewModel; only subclasses write it, through setViewModel, and it stays null
     * until they do.
     */
    @Bindable
    protected SearchViewModel viewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount, the number of
     * observables the subclass may listen to, goes straight to the base class.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    EditText inputText, ImageView deleteButton, ImageView iconView, TextView cancelText, View testView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.deleteButton = deleteButton;
        this.iconView = iconView;
        this.cancelText = cancelText;
        this.testView = testView;
    }

    public @Nullable
    SearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view tree is added to root; otherwise root only
        // supplies layout parameters.
        return (ActivitySearchBinding) DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and false create the view tree unattached.
        return (ActivitySearchBinding) DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    /**
     * Binds to a view that was already inflated from activity_search rather than creating new
     * views.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) bind(bindingComponent, view, R.layout.activity_search);
    }
}
