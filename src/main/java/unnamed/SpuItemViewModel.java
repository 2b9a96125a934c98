/*
 * One product entry on an SPU page: it shows name, subtitle and price, toggles a wish state with a
 * matching icon, and copies a description text to the clipboard. A wish tap notifies the parent,
 * flips the local state, redraws the icon, then posts the new state on EventBus and logs analytics
 * events.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.ui.spu.SpuViewModel;
import com.umeng.analytics.MobclickAgent;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SpuItemViewModel extends MultiItemViewModel<SpuViewModel> {
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> productSubtitle = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableInt wishIconRes=new ObservableInt();

    private int catalogId;
    private int wishState;

    public SpuItemViewModel(@NonNull SpuViewModel viewModel,int catalogId, String productName, String productSubtitle, int wishState,String copyText,float price) {
        super(viewModel);
        // String.valueOf on the float keeps a decimal part, so 199f shows as "199.0" and 12.5f as
        // "12.5".
        priceText.set(String.valueOf(price));
        this.productName.set(productName);
        this.productSubtitle.set(productSubtitle);
        this.catalogId =catalogId;
        this.wishState =wishState;
        this.copyText =copyText;
        updateObservableDrawable();
    }

    public BindingCommand wishCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The parent receives the state from before the flip. A 0 becomes 1 and logs an
            // add-to-wishlist event with the catalog id as text; any other value becomes 0 and
            // logs nothing.
            viewModel.whisClick(wishState);
            if(wishState ==0){
                wishState =1;
                AnalyticsTracker.getInstance().logEventAddToWishList(catalogId+"");
            }else{
                wishState =0;
            }
            updateObservableDrawable();
            // Posts the already flipped state, so subscribers see the new value.
            EventBus.getDefault().post(new WishItem(catalogId,wishState));
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(),"Spu_page_wishOnClick");
        }
    });

    private void updateObservableDrawable() {
        // Only state 0 gets the outline icon; every other state shows the filled red one.
        wishIconRes.set(wishState ==0 ? R.drawable.icon_collection_line_default : R.drawable.icon_collection_file_red);
    }

    private String copyText;

    public BindingCommand copyCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Nothing is copied or logged when copyText is empty. Otherwise the analytics bundle
            // carries the stored reseller id and the catalog id as a string.
            if(!StringUtils.isEmpty(copyText)){
                CommonUtils.copyToClipboard(copyText, R.string.catalogs_description_copied);
                Bundle bundle = new Bundle();
                bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
                bundle.putString("Catalog_ID",catalogId+"");

                AnalyticsTracker.getInstance().logEvent("SPU_Click_Copy", bundle);
            }
        }
    });
}
