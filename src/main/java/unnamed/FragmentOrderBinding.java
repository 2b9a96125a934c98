package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvivex.R;
import com.obvivex.basiclib.widget.MyRadioGroup;
import com.obvivex.layout.MLFooter;
import com.obvivex.ui.order.OrderViewModel;
import com.obvivex.view.ViewAnimator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * This class holds all of the variable values for the layout file {@code   fragment_order.xml}.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {




    /**
     * The viewModel value of the variable with the same name.
     */
    @Bindable protected OrderViewModel viewModel;
    /**
     * Setter for the {@code   viewModel} variable, which is referenced by the data binding
     * library from the layout.
     * @param newValue The the new value to assign to the variable.
     */
    public abstract void setViewModel(@Nullable OrderViewModel newValue);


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
     * Views of the layout exposed to callers. Each field is final and is set once in the
     * constructor from the subclass's binding array. The empty, error and loading views are typed
     * as plain View, so any kind of view may stand there.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final View errorLay;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final MLFooter footer;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final View loadingLay;
    @NonNull
    public final MyRadioGroup radioGroup;
    /**
     * Seven filter buttons. Their field order does not follow their slot order in the binding
     * array, so match them by name and not by position.
     */
    @NonNull
    public final RadioButton radioAll;
    @NonNull
    public final RadioButton radioPending;
    @NonNull
    public final RadioButton radioPaid;
    @NonNull
    public final RadioButton radioShipped;
    @NonNull
    public final RadioButton radioCancelled;
    @NonNull
    public final RadioButton radioRefunded;
    @NonNull
    public final RadioButton radioDone;
    /**
     * The bindings set this recycler's layout manager and adapter. A value set here directly is
     * replaced on the next rebind that touches them.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Parameter order must match the subclass's super call exactly. Many parameters share a type,
     * so a swapped argument still compiles but wires the wrong view. localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected FragmentOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View emptyView, View errorLay, EditText etInput, MLFooter footer, LinearLayout llSearch,
            View loadingLay, MyRadioGroup radioGroup, RadioButton radioAll, RadioButton radioPending,
            RadioButton radioPaid, RadioButton radioShipped, RadioButton radioCancelled, RadioButton radioRefunded,
            RadioButton radioDone, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            ViewAnimator viewAnimator) {
        // The base constructor receives the root and the count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.errorLay = errorLay;
        this.etInput = etInput;
        this.footer = footer;
        this.llSearch = llSearch;
        this.loadingLay = loadingLay;
        this.radioGroup = radioGroup;
        this.radioAll = radioAll;
        this.radioPending = radioPending;
        this.radioPaid = radioPaid;
        this.radioShipped = radioShipped;
        this.radioCancelled = radioCancelled;
        this.radioRefunded = radioRefunded;
        this.radioDone = radioDone;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Getter for the variable {@code   viewModel}, which is referenced by the data binding
     * library from the layout.
     * @return Value of type {@code OrderViewModel}.
     */
    @Nullable
    public OrderViewModel getViewModel() {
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
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached. The root's layout attributes have no parent to
        // apply to until the caller adds the view to one.
        return (FragmentOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_order,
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
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_order is bound by a subclass of this class.
        return (FragmentOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_order,
                    root, attachToRoot, bindingComponent);
    }

    /**
     * The bind(View view) method associates a Binding object with an inflated View,
     * recursively creating/binding all required subviews in the process.
     * The binding must be initialized manually using setVariable(BR.xxx, obj)
     * to evaluate all binding expressions. If there are multiple layouts, the layout id
     * {@code R.layout.fragment_order} is used to locate the most appropriate version.
     * @param view The View to be associated with a binding.
     * The layout of this View must match the layout {@code R.layout.fragment_order}
     * @return the associated binding, or null if {@code view} is not a {@code R.layout.fragment_order} layout.
     */
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind(View view) method associates a Binding object with an inflated View,
     * recursively creating/binding all required subviews in the process.
     * The binding must be initialized manually using setVariable(BR.xxx, obj)
     * to evaluate all binding expressions. If there are multiple layouts, the layout id
     * {@code R.layout.fragment_order} is used to locate the most appropriate version.
     * @param view The View to be associated with a binding.
     * The layout of this View must match the layout {@code R.layout.fragment_order}
     * @param bindingComponent The DataBindingComponent used by DataBinding to find {@code BindingAdapter}
     * methods to provide values for the views.
     * @return the associated binding, or null if {@code view} is not a {@code R.layout.fragment_order} layout.
     */
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view of another layout yields null, and casting null cannot fail.
        return (FragmentOrderBinding)bind(bindingComponent, view, R.layout.fragment_order);
    }

}
