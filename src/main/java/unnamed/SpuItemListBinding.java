/*
 * Abstract base for a product list row binding. It holds the SkuItemViewModel and eight text views
 * handed in by a concrete subclass. Its static inflate and bind methods get that subclass from
 * DataBindingUtil for the spu_item_list layout.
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

import com.obvivex.R;

public abstract class SpuItemListBinding extends ViewDataBinding {
    @Bindable
    protected SkuItemViewModel viewModel;
    @NonNull

    public final TextView productNameView;
    @NonNull

    public final TextView discountView;
    @NonNull

    public final TextView discountPriceView;
    @NonNull

    public final TextView priceView;
    @NonNull

    public final TextView rsView;
    @NonNull

    public final TextView shipChargeView;
    @NonNull

    public final TextView shipChargePriceView;
    @NonNull

    public final TextView totalShipChargeView;

    /**
     * Views are stored in parameter order, and the subclass decides which mapped view goes into
     * each parameter. Swapping two arguments swaps which field each view lands in, with no error.
     */
    protected SpuItemListBinding(DataBindingComponent bindingComponent, View root,
                                 int localFieldCount, TextView productName,
                                 TextView discount, TextView discountPrice,
                                 TextView price, TextView rs, TextView shipCharge,
                                 TextView shipChargePrice, TextView totalShipCharge){
        super(bindingComponent, root, localFieldCount);
        this.productNameView = productName;
        this.discountView = discount;
        this.discountPriceView = discountPrice;
        this.priceView = price;
        this.rsView = rs;
        this.shipChargeView = shipCharge;
        this.shipChargePriceView = shipChargePrice;
        this.totalShipChargeView = totalShipCharge;
    }

    public abstract void setViewModel(@Nullable SkuItemViewModel viewModel);

    @Nullable
    public SkuItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SpuItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in the default binding component and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpuItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.spu_item_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpuItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpuItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root view is inflated unattached and the
        // caller must add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.spu_item_list, null, false, bindingComponent);
    }

    public static SpuItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SpuItemListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from spu_item_list; bind looks up the
        // binding for that layout id on the given view.
        return (SpuItemListBinding)bind(bindingComponent, view, R.layout.spu_item_list);
    }
}
