/*
 * Declares the typed binding for the activity_sms_code layout. It exposes a PinEntryEditText and
 * five TextViews as final fields, plus a bindable XViewModel. The concrete subclass looks the
 * views up and passes them to the constructor, and it supplies setViewModel. The static inflate
 * and bind methods create or attach the binding for that layout, and the shorter overloads use the
 * default DataBindingComponent.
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

import com.obvivex.basiclib.widget.PinEntryEditText;
import com.obvivex.ui.base.viewmodel.XViewModel;

public abstract class SmsCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView continueText;
    @NonNull
    public final TextView enterCodeText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final PinEntryEditText pinEntryEditText;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView resendText;
    /**
     * Stored here so getViewModel can return it. The subclass setter decides whether anything is
     * rebound.
     */
    @Bindable
    protected XViewModel mViewModel;

    /**
     * Views arrive in a fixed parameter order that differs from the field order. A subclass must
     * pass them in this order or the wrong views land in the fields.
     */
    protected SmsCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PinEntryEditText pinEntryEditText, TextView continueText, TextView enterCodeText
        , TextView messageText, TextView phoneNumberText, TextView resendText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinEntryEditText = pinEntryEditText;
        this.continueText = continueText;
        this.enterCodeText = enterCodeText;
        this.messageText = messageText;
        this.phoneNumberText = phoneNumberText;
        this.resendText = resendText;
    }
    /**
     * The subclass implements this. getViewModel returns whatever that implementation stored.
     */
    public abstract void setViewModel(@Nullable XViewModel viewModel);
    @Nullable
    public XViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because activity_sms_code is the layout inflated. root and attachToRoot
        // decide whether the view is added to the parent.
        return (SmsCodeBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_sms_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is returned detached.
        return (SmsCodeBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_sms_code, null, false, bindingComponent);
    }
    public static SmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmsCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view. The cast fails if the view's binding is of another
        // type.
        return (SmsCodeBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_sms_code);
    }
}
