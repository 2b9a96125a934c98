/*
 * Declares the typed binding for the activity_signup layout. It exposes a share button, a login
 * button and a phone number text as final fields, plus a bindable view model. The static inflate
 * and bind methods create the binding or attach it to existing views for that one layout, and the
 * shorter overloads fill in the default DataBindingComponent. How setViewModel behaves is left to
 * the concrete subclass.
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

import com.facebook.login.widget.LoginButton;
import com.facebook.share.widget.ShareButton;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class SignUpBinding extends ViewDataBinding {
    @NonNull
    public final ShareButton fbShareButton;
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final TextView phoneNumberText;
    /**
     * Held here so getViewModel can return it without the subclass.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The subclass
     * looks the views up and passes them in.
     */
    protected SignUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ShareButton fbShareButton, LoginButton loginButton, TextView phoneNumberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fbShareButton = fbShareButton;
        this.loginButton = loginButton;
        this.phoneNumberText = phoneNumberText;
    }
    /**
     * Each subclass decides whether storing the model also marks anything for rebinding.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because activity_signup is the layout inflated. root and
        // attachToRoot follow the usual LayoutInflater rules.
        return (SignUpBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return (SignUpBinding)DataBindingUtil.inflate(inflater, com.obvivex.R.layout.activity_signup, null, false, bindingComponent);
    }
    public static SignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast fails if the view's binding is of
        // another type.
        return (SignUpBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_signup);
    }
}
