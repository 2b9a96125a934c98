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
import com.obvivex.ui.order.OrderPageViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * This class holds all of the variable values for the layout file {@code   fragment_order_page.xml}.
 */
public abstract class FragmentOrderPageBinding extends ViewDataBinding {




    /**
     * The viewModel value of the variable with the same name.
     */
    @Bindable protected OrderPageViewModel viewModel;
    /**
     * Setter for the {@code   viewModel} variable, which is referenced by the data binding
     * library from the layout.
     * @param newValue The the new value to assign to the variable.
     */
    public abstract void setViewModel(@Nullable OrderPageViewModel newValue);


    /**
     * The adapter value of the variable with the same name.
     */
    @Bindable protected BindingRecyclerViewAdapter adapter;
    /**
     * Setter for the {@code   adapter} variable, which is referenced by the data binding
     * library from the layout.
     * @param newValue The the new value to assign to the variable.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter newValue);


    /**
     * This class exposes no views. localFieldCount is the number of observable fields the subclass
     * watches.
     */
    protected FragmentOrderPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Getter for the variable {@code   viewModel}, which is referenced by the data binding
     * library from the layout.
     * @return Value of type {@code OrderPageViewModel}.
     */
    @Nullable
    public OrderPageViewModel getViewModel() {
        // Returns the value last set, which is null until setViewModel is called.
        return viewModel;
    }

    /**
     * Getter for the variable {@code   adapter}, which is referenced by the data binding
     * library from the layout.
     * @return Value of type {@code elj}.
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Returns the value last set, which is null until setAdapter is called.
        return adapter;
    }




    /**
     * The inflate(LayoutInflater inflater) method inflates a View and its
     * child Views recursively, binds the variables to setup needed listeners, evaluates all the
     * binding expressions, and returns the binding.
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The binding.
     */
    @NonNull
    public static FragmentOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate(LayoutInflater inflater) method inflates a View and its
     * child Views recursively, binds the variables to setup needed listeners, evaluates all the
     * binding expressions, and returns the binding.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent used by DataBinding to find {@code BindingAdapter}
     * methods to provide values for the views.
     * @return The binding.
     */
    @NonNull
    public static FragmentOrderPageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached. The root's layout attributes have nothing to
        // apply to until the caller adds the view to a parent.
        return (FragmentOrderPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_order_page,
            null, false, bindingComponent);
    }

    /**
     * The inflate(LayoutInflater inflater) method inflates a View and its
     * child Views recursively, binds the variables to setup needed listeners, evaluates all the
     * binding expressions, and returns the binding.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent View for the layout, if needed to fully create
     * the View hierarchy by inflating {@code merge} tags.
     * @param attachToRoot Whether the root View should be attached to the {@code root} View param.
     * @return The binding.
     */
    @NonNull
    public static FragmentOrderPageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate(LayoutInflater inflater) method inflates a View and its
     * child Views recursively, binds the variables to setup needed listeners, evaluates all the
     * binding expressions, and returns the binding.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent View for the layout, if needed to fully create
     * the View hierarchy by inflating {@code merge} tags.
     * @param attachToRoot Whether the root View should be attached to the {@code root} View param.
     * @param bindingComponent The DataBindingComponent used by DataBinding to find {@code BindingAdapter}
     * methods to provide values for the views.
     * @return The binding.
     */
    @NonNull
    public static FragmentOrderPageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_order_page is bound by a subclass of this class, such
        // as OrderPageBindingImpl.
        return (FragmentOrderPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_order_page,
                    root, attachToRoot, bindingComponent);
    }

    /**
     * The bind(View view) method associates a Binding object with an inflated View,
     * recursively creating/binding all required subviews in the process.
     * The binding must be initialized manually using setVariable(BR.xxx, obj)
     * to evaluate all binding expressions. If there are multiple layouts, the layout id
     * {@code R.layout.fragment_order_page} is used to locate the most appropriate version.
     * @param view The View to be associated with a binding.
     * The layout of this View must match the layout {@code R.layout.fragment_order_page}
     * @return the associated binding, or null if {@code view} is not a {@code R.layout.fragment_order_page} layout.
     */
    public static FragmentOrderPageBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind(View view) method associates a Binding object with an inflated View,
     * recursively creating/binding all required subviews in the process.
     * The binding must be initialized manually using setVariable(BR.xxx, obj)
     * to evaluate all binding expressions. If there are multiple layouts, the layout id
     * {@code R.layout.fragment_order_page} is used to locate the most appropriate version.
     * @param view The View to be associated with a binding.
     * The layout of this View must match the layout {@code R.layout.fragment_order_page}
     * @param bindingComponent The DataBindingComponent used by DataBinding to find {@code BindingAdapter}
     * methods to provide values for the views.
     * @return the associated binding, or null if {@code view} is not a {@code R.layout.fragment_order_page} layout.
     */
    public static FragmentOrderPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view of another layout yields null, and casting null cannot fail.
        return (FragmentOrderPageBinding)bind(bindingComponent, view, R.layout.fragment_order_page);
    }

}
