/*
 * Abstract base for the binding of the activity_enter_phone_number layout. It holds the six view
 * references handed in by a subclass constructor, the BaseViewModel variable, and static inflate
 * and bind factories. Each factory goes through DataBindingUtil with that layout id and casts the
 * result to this type, so callers get the concrete binding without naming it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class EnterPhoneNumberBinding extends ViewDataBinding {
    @Bindable
    protected BaseViewModel mViewModel;
    @NonNull
    public final android.widget.EditText phoneNumberEdit;
    @NonNull
    public final android.widget.TextView phonePrefixText;
    @NonNull
    public final android.widget.ImageView agreementImage;
    @NonNull
    public final android.widget.TextView agreementText;
    @NonNull
    public final android.widget.TextView countryPrefixText;
    @NonNull
    public final android.widget.TextView nextText;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * come from its bindings array.
     */
    protected EnterPhoneNumberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText phoneNumberEdit
        , android.widget.TextView phonePrefixText
        , android.widget.ImageView agreementImage
        , android.widget.TextView agreementText
        , android.widget.TextView countryPrefixText
        , android.widget.TextView nextText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberEdit = phoneNumberEdit;
        this.phonePrefixText = phonePrefixText;
        this.agreementImage = agreementImage;
        this.agreementText = agreementText;
        this.countryPrefixText = countryPrefixText;
        this.nextText = nextText;
    }
    //getters and setters
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    //static methods
    @NonNull
    public static EnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the one set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding class registered for
        // activity_enter_phone_number.
        return (EnterPhoneNumberBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_enter_phone_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is not added to any view
        // group.
        return (EnterPhoneNumberBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_enter_phone_number, null, false, bindingComponent);
    }
    public static EnterPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EnterPhoneNumberBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind wraps a view of this layout that is already inflated instead of inflating a new
        // one.
        return (EnterPhoneNumberBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_enter_phone_number);
    }
}
