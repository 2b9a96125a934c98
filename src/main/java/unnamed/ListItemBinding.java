package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of ProductDetailBinding, the binding of goods_list_item (one catalog card in the product
 * lists and my catalogs): three images, name, prices, shipping texts and the share actions.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * Holds the images; shown once the primary image has loaded.
     */
    @NonNull
    public final FrameLayout bagProduct21;
    /**
     * Primary image.
     */
    @NonNull
    public final ImageView bagProduct22;
    @NonNull
    public final ImageView bagProduct23;
    @NonNull
    public final ImageView bagProduct24;
    /**
     * Shown while the product is in stock.
     */
    @NonNull
    public final LinearLayout bagProduct25;
    /**
     * Download action.
     */
    @NonNull
    public final LinearLayout bagProduct26;
    /**
     * Facebook share action.
     */
    @NonNull
    public final LinearLayout bagProduct27;
    /**
     * Discount percentage.
     */
    @NonNull
    public final TextView zmProductRecommended;
    @NonNull
    public final TextView downloadText;
    /**
     * Product title.
     */
    @NonNull
    public final TextView zmProductRecommend;
    /**
     * Discounted price.
     */
    @NonNull
    public final TextView zmProductShipFee;
    /**
     * Price before the discount, struck through by LoadMoreBindingAdapter and
     * OpenLoadMoreBindingAdapter on every bind.
     */
    @NonNull
    public final TextView strikeThroughView;
    /**
     * Currency sign before the discounted price.
     */
    @NonNull
    public final TextView rsText;
    @NonNull
    public final TextView shareFacebookText;
    @NonNull
    public final TextView shareOthersText;
    /**
     * Shipping label.
     */
    @NonNull
    public final TextView zmProductShipPriceLayout;
    /**
     * Shipping fee.
     */
    @NonNull
    public final TextView zmProductTotalPrice;
    @NonNull
    public final TextView startTipText;
    /**
     * Shipping fee before the discount.
     */
    @NonNull
    public final TextView zmProductTotalPriceLayout;
    @Bindable
    protected GoodsItemViewModel viewModel;

    protected ListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bagProduct21, ImageView bagProduct22, ImageView bagProduct23
        , ImageView bagProduct24, LinearLayout bagProduct25, LinearLayout bagProduct26
        , LinearLayout bagProduct27, TextView zmProductRecommended, TextView downloadText
        , TextView zmProductRecommend, TextView zmProductShipFee, TextView strikeThroughView
        , TextView rsText, TextView shareFacebookText, TextView shareOthersText
        , TextView zmProductShipPriceLayout, TextView zmProductTotalPrice, TextView startTipText
        , TextView zmProductTotalPriceLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagProduct21 = bagProduct21;
        this.bagProduct22 = bagProduct22;
        this.bagProduct23 = bagProduct23;
        this.bagProduct24 = bagProduct24;
        this.bagProduct25 = bagProduct25;
        this.bagProduct26 = bagProduct26;
        this.bagProduct27 = bagProduct27;
        this.zmProductRecommended = zmProductRecommended;
        this.downloadText = downloadText;
        this.zmProductRecommend = zmProductRecommend;
        this.zmProductShipFee = zmProductShipFee;
        this.strikeThroughView = strikeThroughView;
        this.rsText = rsText;
        this.shareFacebookText = shareFacebookText;
        this.shareOthersText = shareOthersText;
        this.zmProductShipPriceLayout = zmProductShipPriceLayout;
        this.zmProductTotalPrice = zmProductTotalPrice;
        this.startTipText = startTipText;
        this.zmProductTotalPriceLayout = zmProductTotalPriceLayout;
    }

    public abstract void setViewModel(@Nullable GoodsItemViewModel viewModel);

    @Nullable
    public GoodsItemViewModel getViewModel() {
        return viewModel;
    }
}
