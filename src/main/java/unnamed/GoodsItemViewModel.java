/*
 * Row view model for one catalog product in a goods list. The constructor captures the product's
 * image list, formats the price, picks the wish icon and sorts shipping into one of three display
 * cases. Download and share commands send the captured images to the parent model as a
 * DownOrShareEntity and log an analytics event. The wish command toggles the product's own wish
 * flag and broadcasts the new value on EventBus. A second constructor builds a description-only
 * row that carries no product.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.ProductCateEntity;
import com.obvivex.ui.base.viewmodel.GoodsListViewModel;

import java.util.List;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import org.greenrobot.eventbus.EventBus;

public class GoodsItemViewModel extends ItemViewModel<GoodsListViewModel> {

    //产品信息
    public ObservableField<ProductCateEntity.SonBean> product = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();

    /**
     * Drawable resource id, chosen by updateObservableDrawable from the product's wish flag.
     */
    public ObservableInt wishIcon = new ObservableInt();

    /**
     * Number of product images as text. It stays null when the product arrives with no image list.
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
     * Image list as the product supplied it, before the constructor converts it; used as the
     * payload for download and share.
     */
    private List<String> images;

    /**
     * Set to true by loadListener when the image binding adapter reports a successful load.
     * Nothing in this class sets it back to false.
     */
    public ObservableBoolean loaded = new ObservableBoolean(false);
    public ObservableField<String> priceText = new ObservableField<>();

    public final ImageBindingAdapter.OnLoadSuccessListener loadListener = new ImageBindingAdapter.OnLoadSuccessListener() {
        @Override
        public void onLoadSuccess() {
            loaded.set(true);
        }
    };

    //SPU点击事件
    public BindingCommand spuClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a product whose out_stock value is 0 opens the SPU page. Any other value makes
            // the tap do nothing.
            if (product.get().getOut_stock() != 0)
                return;
            viewModel.onToSpuActivity(product.get().getId());
        }
    });

    //下载
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the images captured in the constructor, not the product's converted list, with
            // mode -1. The three share commands below differ only in the mode (2, 3, 1) and the
            // analytics event name.
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), -1,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Catalog_Click_Download", product.get().getId() + "");
        }
    });

    //facebook共享
    public BindingCommand facebookShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), 2,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Catalog_Click_Share_Facebook", product.get().getId() + "");
        }
    });

    //其他分享
    public BindingCommand othersShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), 3,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Catalog_Click_Share_Others", product.get().getId() + "");
        }
    });

    //whatsap分享
    public BindingCommand whatsappShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.setValue(new DownOrShareEntity(images, product.get().getId(), 1,
                    product.get().getTitle(), product.get().getShare_msg()));
            AnalyticsTracker.getInstance().logEventShare("Catalog_Click_Share_Whatsapp", product.get().getId() + "");
        }
    });

    public BindingCommand wishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Logger.d("wishOnClickCommand");
            //进行心愿收藏关注
            viewModel.whisClick(product.get());
            // The parent model is told first, then the local flag flips between 0 and 1 so the
            // icon can update at once. Only the 0-to-1 direction is logged as an add-to-wishlist
            // event.
            if (product.get().getWish() == 0) {
                product.get().setWish(1);
                AnalyticsTracker.getInstance().logEventAddToWishList(product.get().getId() + "");
            } else {
                product.get().setWish(0);
            }
            updateObservableDrawable();
            // Posted after the flip, so the WishItem carries the new value: 1 after adding, 0
            // after removing.
            EventBus.getDefault().post(new WishItem(product.get().getId(), product.get().getWish()));
        }
    });

    public BindingCommand cashbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.cashback();
        }
    });

    //产品数据
    public GoodsItemViewModel(@NonNull GoodsListViewModel viewModel, ProductCateEntity.SonBean data) {
        super(viewModel);
        this.images = data.getImages();
        // A null list leaves imageCount unset and the product's list untouched.
        if (images != null) {
            data.setImages(AppHelper.getImages(images));
            // Counts the list as received, which is the same list passed to download and share.
            imageCount.set(this.images.size() + "");
        }
        product.set(data);
        // The money string is joined to the raw price text with no formatting. For example, a
        // price of 12.5 shows as the prefix followed by 12.5.
        priceText.set(AppApplication.instance.getResources().getString(R.string.money) + data.getPrice());

        // This must run after product.set, because it reads the wish flag from the product field.
        updateObservableDrawable();

        // Both charges arrive as strings. Float.parseFloat throws if either is null or not
        // numeric, which aborts building the row.
        float freeShipping = Float.parseFloat(data.getShip_charge());
        float shipping = Float.parseFloat(data.getTotal_ship_charge());
        // There are three cases. A ship_charge of 0 or less shows the free-shipping label and
        // hides both flags. A positive charge equal to the total shows the plain shipping label. A
        // positive charge that differs from the total shows the discounted label and sets
        // discountVisible. For example, a charge of 5 and a total of 8 give the discounted case,
        // with fees of money+5 and money+8.
        if (freeShipping > 0) { //有运费
            // Compares the parsed floats exactly, so the strings "5" and "5.0" count as equal.
            if (freeShipping == shipping) {
                shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.shipping));
                shippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getShip_charge());
                totalShippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getTotal_ship_charge());
                discountVisible.set(false);
                shippingVisible.set(true);
            } else { //运费打折
                shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.discounted_ship));
                shippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getShip_charge());
                totalShippingFee.set(AppApplication.getInstance().getResources().getString(R.string.money) + data.getTotal_ship_charge());
                discountVisible.set(true);
                shippingVisible.set(true);
            }
        } else { //免费运费
            shippingLabel.set(AppApplication.getInstance().getResources().getString(R.string.free_ship));
            shippingVisible.set(false);
            discountVisible.set(false);
        }
    }


    /**
     * Sets only the description; product, price and shipping fields stay unset. Every product
     * command reads product.get(), so those commands need a row built by the other constructor.
     */
    public GoodsItemViewModel(@NonNull GoodsListViewModel viewModel, String title) {
        super(viewModel);
        description.set(title);
    }

    /**
     * A wish value of 0 maps to the default collection icon, and any other value maps to the
     * selected icon.
     */
    private void updateObservableDrawable() {
        int resId = product.get().getWish() == 0 ? R.drawable.icon_collection_default : R.drawable.icon_collection_select;
        wishIcon.set(resId);
    }
}
