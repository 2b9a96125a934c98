/*
 * Declares the typed binding for the activity_cart layout. The final fields cover the loading,
 * error and empty views, a radio group with online and on-delivery buttons, price and charge rows
 * and labels, a ViewAnimator and the included toolbar binding. A CartViewModel is the single
 * bindable variable. The constructor stores the views in the order it receives them and registers
 * the toolbar as a contained binding. Every static inflate and bind overload uses activity_cart
 * and supplies the default DataBindingComponent when none is given.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.cart.CartViewModel;
import com.obvivex.view.ViewAnimator;

public abstract class CartBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final View errorView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout pricesLayout;

    @NonNull
    public final View loadingView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton onDeliveryRadio;

    @NonNull
    public final RadioButton onlineRadio;

    @NonNull
    public final RelativeLayout codChargeLayout;

    /**
     * Stays null until setViewModel runs; getViewModel returns whatever was last set, including
     * null.
     */
    @Bindable
    protected CartViewModel mViewModel;
    /**
     * A nested binding for the toolbar_include layout rather than a plain view, so it has its own
     * variables and rebinding.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView codChargeText;
    @NonNull
    public final TextView codLabel;
    @NonNull
    public final TextView processText;
    @NonNull
    public final TextView shippingChargesText;
    @NonNull
    public final ViewAnimator animator;

    /**
     * The views are positional, so a subclass must pass them in exactly this order; the fields are
     * final and cannot be swapped later. _localFieldCount sizes the observable slots kept by
     * ViewDataBinding.
     */
    protected CartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View emptyView, View errorView, LinearLayout containerLayout, LinearLayout pricesLayout, View loadingView, RadioGroup radioGroup, RadioButton onDeliveryRadio, RadioButton onlineRadio, RelativeLayout codChargeLayout, ToolbarBinding toolbar, TextView codChargeText, TextView codLabel, TextView processText, TextView shippingChargesText, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.pricesLayout = pricesLayout;
        this.loadingView = loadingView;
        this.radioGroup = radioGroup;
        this.onDeliveryRadio = onDeliveryRadio;
        this.onlineRadio = onlineRadio;
        this.codChargeLayout = codChargeLayout;
        this.toolbar = toolbar;
        // Marks the toolbar as owned by this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.toolbar);
        this.codChargeText = codChargeText;
        this.codLabel = codLabel;
        this.processText = processText;
        this.shippingChargesText = shippingChargesText;
        this.animator = animator;
    }
    /**
     * Implemented by the subclass so that setting the model also marks dirty bits and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CartViewModel viewModel);

    @Nullable
    public CartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts DataBindingUtil's result to this type. attachToRoot only takes effect when root is
     * non-null.
     */
    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CartBinding)DataBindingUtil.<CartBinding>inflate(inflater, R.layout.activity_cart, root, attachToRoot, component);
    }
    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (CartBinding)DataBindingUtil.<CartBinding>inflate(inflater, R.layout.activity_cart, null, false, component);
    }
    public static CartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view instead of inflating one; the cast assumes the view was inflated from
     * activity_cart.
     */
    public static CartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CartBinding)bind(component, view, R.layout.activity_cart);
    }
}
