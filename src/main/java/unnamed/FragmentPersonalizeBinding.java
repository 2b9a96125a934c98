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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.basiclib.widget.MyRadioGroup;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * This class holds all of the variable values for the layout file {@code   fragment_personalize.xml}.
 */
public abstract class FragmentPersonalizeBinding extends ViewDataBinding {




    /**
     * The viewModel value of the variable with the same name.
     */
    @Bindable protected BaseViewModel viewModel;
    /**
     * Setter for the {@code   viewModel} variable, which is referenced by the data binding
     * library from the layout.
     * @param newValue The the new value to assign to the variable.
     */
    public abstract void setViewModel(@Nullable BaseViewModel newValue);




    /**
     * Views of the layout exposed to callers. Each field is final and is set once in the
     * constructor.
     */
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView searchIcon;
    /**
     * Eight radio buttons. The layout decides which group each one belongs to.
     */
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final RadioButton radioFourth;
    @NonNull
    public final RadioButton radioFifth;
    @NonNull
    public final RadioButton radioSixth;
    @NonNull
    public final RadioButton radioSeventh;
    @NonNull
    public final RadioButton radioEighth;
    /**
     * There are two separate groups: a platform RadioGroup and a MyRadioGroup. Each has its own
     * field and its own constructor parameter.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final MyRadioGroup optionRadioGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView infoText;

    /**
     * Parameter order must match the subclass's super call exactly. The eight RadioButton and
     * three TextView parameters share types, so a swap still compiles but wires the wrong view.
     */
    protected FragmentPersonalizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etInput, ImageView searchIcon, RadioButton radioFirst, RadioButton radioSecond,
            RadioButton radioThird, RadioButton radioFourth, RadioButton radioFifth, RadioButton radioSixth,
            RadioButton radioSeventh, RadioButton radioEighth, RadioGroup radioGroup, MyRadioGroup optionRadioGroup,
            TextView titleText, TextView subtitleText, TextView infoText) {
        // The base constructor runs before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.searchIcon = searchIcon;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioFifth = radioFifth;
        this.radioSixth = radioSixth;
        this.radioSeventh = radioSeventh;
        this.radioEighth = radioEighth;
        this.radioGroup = radioGroup;
        this.optionRadioGroup = optionRadioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
    }

    /**
     * Getter for the variable {@code   viewModel}, which is referenced by the data binding
     * library from the layout.
     * @return Value of type {@code BaseViewModel}.
     */
    @Nullable
    public BaseViewModel getViewModel() {
        // Typed as BaseViewModel, so any subclass may be set. Callers that need the concrete type
        // must cast. Returns null until setViewModel is called.
        return viewModel;
    }




    /**
     * The inflate(LayoutInflater inflater) method inflates a View and its
     * child Views recursively, binds the variables to setup needed listeners, evaluates all the
     * binding expressions, and returns the binding.
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The binding.
     */
    @NonNull
    public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached. The caller must add the view to a parent for
        // its layout attributes to take effect.
        return (FragmentPersonalizeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personalize,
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
    public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_personalize is bound by a subclass of this class.
        return (FragmentPersonalizeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personalize,
                    root, attachToRoot, bindingComponent);
    }

    /**
     * The bind(View view) method associates a Binding object with an inflated View,
     * recursively creating/binding all required subviews in the process.
     * The binding must be initialized manually using setVariable(BR.xxx, obj)
     * to evaluate all binding expressions. If there are multiple layouts, the layout id
     * {@code R.layout.fragment_personalize} is used to locate the most appropriate version.
     * @param view The View to be associated with a binding.
     * The layout of this View must match the layout {@code R.layout.fragment_personalize}
     * @return the associated binding, or null if {@code view} is not a {@code R.layout.fragment_personalize} layout.
     */
    public static FragmentPersonalizeBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind(View view) method associates a Binding object with an inflated View,
     * recursively creating/binding all required subviews in the process.
     * The binding must be initialized manually using setVariable(BR.xxx, obj)
     * to evaluate all binding expressions. If there are multiple layouts, the layout id
     * {@code R.layout.fragment_personalize} is used to locate the most appropriate version.
     * @param view The View to be associated with a binding.
     * The layout of this View must match the layout {@code R.layout.fragment_personalize}
     * @param bindingComponent The DataBindingComponent used by DataBinding to find {@code BindingAdapter}
     * methods to provide values for the views.
     * @return the associated binding, or null if {@code view} is not a {@code R.layout.fragment_personalize} layout.
     */
    public static FragmentPersonalizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view of another layout yields null, and casting null cannot fail.
        return (FragmentPersonalizeBinding)bind(bindingComponent, view, R.layout.fragment_personalize);
    }

}
