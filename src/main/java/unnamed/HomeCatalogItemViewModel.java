/*
 * Catalog card in the home list, built from one product. The constructor keeps the product's image
 * list, replaces it with a converted list or three empty placeholders, and sets the image count.
 * It then picks the wish icon and sorts shipping into free, plain or discounted display. Taps go
 * to HomeViewModel: opening the SPU page, download and share requests as DownOrShareEntity values,
 * wish toggles and cashback. Each tap except cashback is also logged to AnalyticsTracker and/or
 * MobclickAgent.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.ProductCateEntity;
import com.obvivex.ui.home.HomeViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeCatalogItemViewModel extends MultiItemViewModel<HomeViewModel> {

    //产品信息
    public ObservableField<ProductCateEntity.SonBean> product = new ObservableField<>();

    /**
     * Drawable resource id, kept in step with the product's wish flag by updateObservableDrawable.
     */
    public ObservableInt wishIcon = new ObservableInt();

    /**
     * Image count as text: "0" when the product has no images, otherwise the size of the received
     * list.
     */
    public ObservableField<String> imageCount = new ObservableField<>();

    //运费
    public ObservableField<String> shippingLabel = new ObservableField<>();
    public ObservableField<String> shippingFee = new ObservableField<>();
    public ObservableField<String> totalShippingFee = new ObservableField<>();
    //打折可见
    public ObservableBoolean discountVisible = new ObservableBoolean();
    //运费可见
    public ObservableBoolean shippingVisible = new ObservableBoolean();

    /**
     * List as received from the product, possibly null or empty. It is the payload for download
     * and share, not the placeholder list.
     */
    private List<String> images;

    /**
     * Becomes true once loadListener hears of a successful image load, and stays true.
     */
    public ObservableBoolean loaded = new ObservableBoolean(false);

    public final ImageBindingAdapter.OnLoadSuccessListener loadListener = new ImageBindingAdapter.OnLoadSuccessListener() {
        @Override
        public void onLoadSuccess() {
            loaded.set(true);
        }
    };

    //Spu点击事件
    public BindingCommand catalogClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every tap opens the SPU page, with no stock check, and the whole product is passed
            // rather than only its id.
            viewModel.onToSpuActivity(product.get());
            Bundle bundle = new Bundle();
            // The analytics bundle pairs the stored reseller id with this catalog's id under the
            // keys shown.
            bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
            bundle.putString("Catalog_ID", product.get().getId() + "");
            AnalyticsTracker.getInstance().logEvent("Home_Click_Menu_Catalog", bundle);
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Home_Click_Catalog");
        }
    });

    //下载图片
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Mode -1 for download. The share commands below send 2, 3 and 1 and differ otherwise
            // only in their event names. Each command logs one event to AnalyticsTracker and one
            // to MobclickAgent.
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), -1,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Home_Click_Download", product.get().getId() + "");
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Home_page_downLoadOnClick");
        }
    });

    //facebookShare
    public BindingCommand facebookShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), 2,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Home_Click_Share_Facebook", product.get().getId() + "");
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Home_page_facebookShareOnClick");
        }
    });

    //otherShare
    public BindingCommand othersShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), 3,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Home_Click_Share_Others", product.get().getId() + "");
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Home_page_othersShareOnClick");
        }
    });

    //whatsappShare
    public BindingCommand whatsappShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), 1,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Home_Click_Share_Whatsapp", product.get().getId() + "");
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Home_page_whatsappShareOnClick");
        }
    });

    public BindingCommand wishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进行心愿收藏关注
            viewModel.whisClick(product.get());
            if (product.get().getWish() == 0) {
                product.get().setWish(1);
                AnalyticsTracker.getInstance().logEventAddToWishList(product.get().getId() + "");
            } else {
                product.get().setWish(0);
            }
            // Refreshes the icon from the flipped flag before the tap is counted in MobclickAgent.
            updateObservableDrawable();
            MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Home_page_wishOnClick");
        }
    });

    public BindingCommand cashbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.cashback();
        }
    });

    //产品数据
    public HomeCatalogItemViewModel(@NonNull HomeViewModel viewModel, ProductCateEntity.SonBean data) {
        super(viewModel);
        this.images = data.getImages();
        // Null and empty lists take the same branch.
        if (images != null && images.size() > 0) {
            data.setImages(AppHelper.getImages(images));
            imageCount.set(this.images.size() + "");
        } else {
            // The product gets three empty strings from Arrays.asList, a fixed-size list, while
            // the images field keeps the original null or empty value.
            data.setImages(Arrays.asList("", "", ""));
            imageCount.set("0");
        }
        product.set(data);
        // Reads the wish flag through the product field, so it has to follow product.set.
        updateObservableDrawable();

        // Float.parseFloat throws on a null or non-numeric charge string, which aborts building
        // the card.
        float freeShipping = Float.parseFloat(data.getShip_charge());
        float shipping = Float.parseFloat(data.getTotal_ship_charge());
        // A charge of 0 or less means free shipping, with both flags hidden. For example, a charge
        // of 5 with a total of 5 gives the plain shipping label, and 5 with a total of 8 gives the
        // discounted label with discountVisible on.
        if (freeShipping > 0) { //有邮费
            // Exact float comparison of the two parsed values.
            if (freeShipping == shipping) {
                shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.shipping));
                shippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getShip_charge());
                totalShippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getTotal_ship_charge());
                discountVisible.set(false);
                shippingVisible.set(true);
            } else {
                shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.discounted_ship));
                shippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getShip_charge());
                totalShippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getTotal_ship_charge());
                discountVisible.set(true);
                shippingVisible.set(true);
            }
        } else {//免费邮费
            shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.free_ship));
            shippingVisible.set(false);
            discountVisible.set(false);
        }
    }

    /**
     * Public, so code holding this card can re-sync the icon after changing the product's wish
     * value.
     */
    public void updateObservableDrawable() {
        int wishIconId = product.get().getWish() == 0 ? R.drawable.icon_collection_default : R.drawable.icon_collection_select;
        wishIcon.set(wishIconId);
    }


}
