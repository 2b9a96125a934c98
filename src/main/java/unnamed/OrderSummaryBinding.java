/*
 * Declares the fields and factory methods for the order summary layout; the binding logic is left
 * to a subclass that implements setViewModel. The constructor stores each view it is given and
 * registers the included toolbar as a contained binding. The static inflate and bind methods go
 * through DataBindingUtil with R.layout.activity_order_summary. They use the default
 * DataBindingComponent when none is given and cast the result to this type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.cart.OrderSummaryViewModel;
import com.obvivex.view.ViewAnimator;

abstract public class OrderSummaryBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected OrderSummaryViewModel mViewModel;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View errorLay;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final View loadingLay;
    @NonNull
    public final RelativeLayout rlCodCharge;
    /**
     * The included toolbar layout, held as its own binding rather than a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCodCharge;
    @NonNull
    public final TextView tvFinalPrice;
    @NonNull
    public final TextView tvMarginEarn;
    @NonNull
    public final TextView tvPayMode;
    @NonNull
    public final TextView tvPlaceOrder;
    @NonNull
    public final TextView tvShippingCharges;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final View vFlag;
    @NonNull
    public final ViewAnimator contentAnimator;

    /**
     * localFieldCount is passed to ViewDataBinding and fixes how many observable slots the
     * subclass can register; the views arrive already found in the layout.
     */
    protected OrderSummaryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View emptyView, View errorLay, LinearLayout llContainer
        , View loadingLay, RelativeLayout rlCodCharge, ToolbarBinding toolbarBinding
        , TextView tvAddress, TextView tvCodCharge, TextView tvFinalPrice
        , TextView tvMarginEarn, TextView tvPayMode, TextView tvPlaceOrder
        , TextView tvShippingCharges, TextView tvSupplier, View vFlag
        , ViewAnimator contentAnimator) {
        super(bindingComponent, root_, localFieldCount);
        this.emptyView = emptyView;
        this.errorLay = errorLay;
        this.llContainer = llContainer;
        this.loadingLay = loadingLay;
        this.rlCodCharge = rlCodCharge;
        this.toolbarBinding = toolbarBinding;
        // Marks the toolbar as contained in this binding, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolbarBinding);
        this.tvAddress = tvAddress;
        this.tvCodCharge = tvCodCharge;
        this.tvFinalPrice = tvFinalPrice;
        this.tvMarginEarn = tvMarginEarn;
        this.tvPayMode = tvPayMode;
        this.tvPlaceOrder = tvPlaceOrder;
        this.tvShippingCharges = tvShippingCharges;
        this.tvSupplier = tvSupplier;
        this.vFlag = vFlag;
        this.contentAnimator = contentAnimator;
    }
    /**
     * The subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OrderSummaryViewModel viewModel);
    @Nullable
    public OrderSummaryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_order_summary and returns its binding; when
        // attachToRoot is false, root only supplies layout parameters.
        return (OrderSummaryBinding)DataBindingUtil.<OrderSummaryBinding>inflate(inflater, R.layout.activity_order_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderSummaryBinding)DataBindingUtil.<OrderSummaryBinding>inflate(inflater, R.layout.activity_order_summary, null, false, bindingComponent);
    }
    public static OrderSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (OrderSummaryBinding)bind(bindingComponent, view, R.layout.activity_order_summary);
    }
}
