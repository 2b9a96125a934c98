/*
 * Declares the typed binding for the item_my_payment layout around a MyPaymentItemViewModel. Its
 * static methods inflate or bind that layout through DataBindingUtil, and a concrete subclass
 * implements setViewModel and the view updates.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PaymentItemBinding extends ViewDataBinding {

    @Bindable
    protected MyPaymentItemViewModel mViewModel;

    protected PaymentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass chooses the slot count according to how many observables it watches.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MyPaymentItemViewModel viewModel);
    @Nullable
    public MyPaymentItemViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static PaymentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PaymentItemBinding>inflate(inflater, com.obvivex.R.layout.item_my_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaymentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attach, parent layout parameters are not applied and the caller
        // adds the view itself.
        return android.databinding.DataBindingUtil.<PaymentItemBinding>inflate(inflater, com.obvivex.R.layout.item_my_payment, null, false, bindingComponent);
    }



    public static PaymentItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PaymentItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from item_my_payment for the returned binding to match this type.
        return (PaymentItemBinding)bind(bindingComponent, view, com.obvivex.R.layout.item_my_payment);
    }
}
