/*
 * Typed handle on the activity_my_bank_details layout. It keeps three located views public and
 * holds a bindable view-model reference. Its static factories either inflate that layout or bind
 * an existing view through DataBindingUtil, then cast the result to this type. The subclass
 * receives the views through the protected constructor and implements setViewModel, which is how
 * callers attach the model after creation.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.obvivex.R;
import com.obvivex.ui.account.MyBankDetailsViewModel;

public abstract class MyBankDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Null until setViewModel runs. The subclass reads this field on every binding pass.
     */
    @Bindable
    protected MyBankDetailsViewModel mViewModel;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount sizes the base class's
     * table of observable registrations.
     */
    protected MyBankDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView backButton, MultiStateView multiStateView, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.multiStateView = multiStateView;
        this.toolbarTitle = toolbarTitle;
    }

    @Nullable
    public MyBankDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyBankDetailsViewModel viewModel);

    @NonNull
    public static MyBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params for the inflated tree's
        // root.
        return (MyBankDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_bank_details, root, attachToRoot, component);
    }

    @NonNull
    public static MyBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false gives a detached result with no parent-derived layout params.
        return (MyBankDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_bank_details, null, false, component);
    }

    public static MyBankDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyBankDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (MyBankDetailsBinding) bind(component, view, R.layout.activity_my_bank_details);
    }
}
