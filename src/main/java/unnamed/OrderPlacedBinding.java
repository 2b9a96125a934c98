/*
 * Holds the views of the placed-order layout for the activity and for the generated subclass.
 * OrderPlacedBindingImpl passes each inflated view to the constructor, which keeps it in a public
 * final field that callers read directly. The OrderPlacedViewModel goes in through the abstract
 * setViewModel and comes back out of mViewModel through getViewModel. The included toolbar has a
 * binding of its own, nested under this one when the object is built.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.ui.cart.OrderPlacedViewModel;
import com.obvivex.view.ViewAnimator;

/**
 * Base of OrderPlacedBindingImpl, the binding of activity_orderplaced: the placed order's number,
 * charges, totals, margin, supplier and payment method (each value with its title), inside a
 * ViewAnimator that switches between loading, content, error and empty.
 */
public abstract class OrderPlacedBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final View errorView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View loadingView;
    /**
     * The included toolbar layout has its own binding object, which the constructor attaches to
     * this binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    /**
     * Most rows pair a title view with a value view: this label with tvCodCharge,
     * tvOrderTotalTitle with tvOrderTotal, tvShipChargeTitle with tvShipCharge, and so on. Both
     * views of a pair sit in the same row.
     */
    @NonNull
    public final TextView tvCodChargeLabel;
    @NonNull
    public final TextView tvCodCharge;
    @NonNull
    public final TextView tvFinalCustomerPriceTitle;
    @NonNull
    public final TextView tvFinalCustomerPrice;
    @NonNull
    public final TextView tvMarginEarned;
    @NonNull
    public final TextView tvPaymentMethod;
    @NonNull
    public final TextView tvOrderTitle;
    @NonNull
    public final TextView tvOrderTotalTitle;
    @NonNull
    public final TextView tvOrderTotal;
    @NonNull
    public final TextView tvProductChargeTitle;
    @NonNull
    public final TextView tvProductCharge;
    @NonNull
    public final TextView tvShipCharge;
    @NonNull
    public final TextView tvShipChargeTitle;
    @NonNull
    public final TextView tvSupplierTitle;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final TextView tvTotalPriceTitle;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvWemoreCredit;
    @NonNull
    public final ViewAnimator contentAnimator;
    /**
     * Marked bindable so that a change of model can be announced to the binding. It stays null
     * until a subclass stores a model.
     */
    @Bindable
    protected OrderPlacedViewModel mViewModel;

    /**
     * The parameters are positional, and the generated subclass passes the inflated views in
     * exactly this order, so adding or moving one means changing both sides. _localFieldCount is
     * the number of observables the subclass tracks, handed straight to ViewDataBinding.
     */
    protected OrderPlacedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View emptyView, View errorView, ImageView ivIcon, View loadingView, ToolbarBinding toolbarBinding
        , TextView tvCodChargeLabel, TextView tvCodCharge, TextView tvFinalCustomerPriceTitle
        , TextView tvFinalCustomerPrice, TextView tvMarginEarned, TextView tvPaymentMethod
        , TextView tvOrderTitle, TextView tvOrderTotalTitle, TextView tvOrderTotal
        , TextView tvProductChargeTitle, TextView tvProductCharge, TextView tvShipCharge
        , TextView tvShipChargeTitle, TextView tvSupplierTitle, TextView tvSupplier
        , TextView tvTotalPriceTitle, TextView tvTotalPrice, TextView tvWemoreCredit
        , ViewAnimator contentAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.ivIcon = ivIcon;
        this.loadingView = loadingView;
        this.toolbarBinding = toolbarBinding;
        // Nests the toolbar binding under this one, so its pending bindings run along with this
        // binding's rather than on their own.
        setContainedBinding(this.toolbarBinding);
        this.tvCodChargeLabel = tvCodChargeLabel;
        this.tvCodCharge = tvCodCharge;
        this.tvFinalCustomerPriceTitle = tvFinalCustomerPriceTitle;
        this.tvFinalCustomerPrice = tvFinalCustomerPrice;
        this.tvMarginEarned = tvMarginEarned;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderTotalTitle = tvOrderTotalTitle;
        this.tvOrderTotal = tvOrderTotal;
        this.tvProductChargeTitle = tvProductChargeTitle;
        this.tvProductCharge = tvProductCharge;
        this.tvShipCharge = tvShipCharge;
        this.tvShipChargeTitle = tvShipChargeTitle;
        this.tvSupplierTitle = tvSupplierTitle;
        this.tvSupplier = tvSupplier;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWemoreCredit = tvWemoreCredit;
        this.contentAnimator = contentAnimator;
    }

    /**
     * Implemented by the generated subclass. The parameter is nullable, so passing null unbinds
     * the page from any model.
     */
    public abstract void setViewModel(@Nullable OrderPlacedViewModel viewModel);

    @Nullable
    public OrderPlacedViewModel getViewModel() {
        // Returns the model last stored in mViewModel, which may be null.
        return mViewModel;
    }
}
