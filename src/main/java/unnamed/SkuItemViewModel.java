/*
 * Builds one SKU row for the parent SPU screen. The constructor turns the SKU's shipping charge
 * strings into display labels and flags once. The commands forward taps to the parent view model,
 * and the two share commands also log analytics events. The bindable fields are set only during
 * construction, but the commands read sku again each time they are tapped.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.ProductSkusEntity;
import com.obvivex.ui.spu.SpuViewModel;
import com.umeng.analytics.MobclickAgent;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SkuItemViewModel extends MultiItemViewModel<SpuViewModel> {
    public ObservableField<String> skuText = new ObservableField<>();
    public ObservableField<ProductSkusEntity.SonBean> sku = new ObservableField<>();

    public ObservableField<String> shippingLabel = new ObservableField<>();
    public ObservableField<String> shippingPrice = new ObservableField<>();
    public ObservableField<String> totalShippingPrice = new ObservableField<>();
    public ObservableBoolean discounted = new ObservableBoolean();
    public ObservableBoolean hasShipping = new ObservableBoolean();
    public ObservableBoolean showDebugInfo = new ObservableBoolean(false);

    public SkuItemViewModel(@NonNull SpuViewModel viewModel, ProductSkusEntity.SonBean sku, String skuText) {
        super(viewModel);
        this.skuText.set(skuText);
        this.sku.set(sku);

        // Both charges arrive as strings. parseFloat throws NumberFormatException on text that is
        // not a number and NullPointerException on null, so construction fails for such a SKU.
        float shipFee = Float.parseFloat(sku.getShip_charge());
        float totalShipFee = Float.parseFloat(sku.getTotal_ship_charge());
        // There are three outcomes. A fee above zero that equals the total gives the plain
        // shipping label. A fee above zero that differs from the total gives the discounted label,
        // e.g. ship "5" with total "8" sets discounted true. A fee that is zero, negative or NaN
        // counts as free shipping.
        if (shipFee > 0) {
            // The comparison is exact on the parsed floats, so "5" and "5.0" count as equal. The
            // displayed prices append the raw strings, so "5.0" is shown as written.
            if (shipFee == totalShipFee) {
                shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.shipping));
                shippingPrice.set(AppApplication.getInstance().getResources().getString(R.string.money) + sku.getShip_charge());
                totalShippingPrice.set(
                        AppApplication.getInstance().getResources().getString(R.string.money) + sku.getTotal_ship_charge());
                discounted.set(false);
                hasShipping.set(true);
            } else {
                shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.discounted_ship));
                shippingPrice.set(AppApplication.getInstance().getResources().getString(R.string.money) + sku.getShip_charge());
                totalShippingPrice.set(
                        AppApplication.getInstance().getResources().getString(R.string.money) + sku.getTotal_ship_charge());
                discounted.set(true);
                hasShipping.set(true);
            }
        } else {
            // In the free case shippingPrice and totalShippingPrice are never set and stay null.
            shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.free_ship));
            discounted.set(false);
            hasShipping.set(false);
        }

        // The flag is read once here, so a later change to isDebug does not update an existing
        // row.
        if (AppApplication.isDebug) {
            showDebugInfo.set(true);
        } else {
            showDebugInfo.set(false);
        }
    }

    //Sku详情
    public BindingCommand toSkuCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // sku is read at tap time, not captured at construction, so this follows any later
            // value set on the field.
            viewModel.toSkuActivity(sku.get());
        }
    });

    public BindingCommand whatsappShareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.shareWhatsSpu(sku.get());
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Spu_page_whatsappShareOnClick");
            // Appending "" to getId() turns the id into the string the event parameter takes.
            AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Whatsapp", sku.get().getId() + "");
        }
    });

    public BindingCommand otherShareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.shareOthersSpu(sku.get());
            AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Others", sku.get().getId() + "");
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Spu_page_othersShareOnClick");
        }
    });
}
