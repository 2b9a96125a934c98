/*
 * Holds final references to the views of one home feed catalog card, each set once in the
 * constructor in the order its arguments arrive. The item model is kept in the @Bindable field
 * viewModel. The abstract setViewModel leaves storing and rebinding to the subclass, and
 * getViewModel reads the field back. Unlike a layout with a nested toolbar, there is no contained
 * binding to link here.
 */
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
 * Base of ProductDetailBinding2, the binding of home_list_item (one catalog card on the home
 * feed): three images, name, prices, shipping texts and the share actions.
 */
public abstract class HomeItemBinding extends ViewDataBinding {
    /**
     * Holds the images; shown once the primary image has loaded.
     */
    @NonNull
    public final FrameLayout mPlaceholderLayout;
    /**
     * The image whose load makes mPlaceholderLayout visible.
     */
    @NonNull
    public final ImageView mPrimaryImage;
    /**
     * The two thumbnails sit beside the primary image inside mPlaceholderLayout.
     */
    @NonNull
    public final ImageView mThumbnailImage1;
    @NonNull
    public final ImageView mThumbnailImage2;
    /**
     * The download and Facebook layouts are the card's share actions, labelled by downloadText and
     * shareFacebookText.
     */
    @NonNull
    public final LinearLayout mDownloadLayout;
    @NonNull
    public final LinearLayout mFacebookLayout;
    /**
     * Holds the image count.
     */
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final TextView mDiscountPercentText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mDiscountPriceText;
    /**
     * Price before the discount, struck through by HomeBindingAdapter on every bind.
     */
    @NonNull
    public final TextView mPriceText;
    /**
     * Currency sign before the discounted price.
     */
    @NonNull
    public final TextView rsText;
    @NonNull
    public final TextView shareFacebookText;
    @NonNull
    public final TextView shareOthersText;
    @NonNull
    public final TextView mShippingLabelText;
    @NonNull
    public final TextView mShippingFeeText;
    @NonNull
    public final TextView startTipText;
    @NonNull
    public final TextView mTotalShippingText;
    /**
     * Null until a subclass sets it; getViewModel returns it unchanged.
     */
    @Bindable
    protected HomeCatalogItemViewModel viewModel;

    /**
     * Has nineteen view arguments, eleven of them TextViews in a row, so the caller must keep this
     * order or views get silently crossed.
     */
    protected HomeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mPlaceholderLayout, ImageView mPrimaryImage, ImageView mThumbnailImage1
        , ImageView mThumbnailImage2, LinearLayout mDownloadLayout, LinearLayout mFacebookLayout
        , LinearLayout countLayout, TextView mDiscountPercentText, TextView downloadText
        , TextView mNameText, TextView mDiscountPriceText, TextView mPriceText
        , TextView rsText, TextView shareFacebookText, TextView shareOthersText
        , TextView mShippingLabelText, TextView mShippingFeeText, TextView startTipText
        , TextView mTotalShippingText
    ) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mPlaceholderLayout = mPlaceholderLayout;
        this.mPrimaryImage = mPrimaryImage;
        this.mThumbnailImage1 = mThumbnailImage1;
        this.mThumbnailImage2 = mThumbnailImage2;
        this.mDownloadLayout = mDownloadLayout;
        this.mFacebookLayout = mFacebookLayout;
        this.countLayout = countLayout;
        this.mDiscountPercentText = mDiscountPercentText;
        this.downloadText = downloadText;
        this.mNameText = mNameText;
        this.mDiscountPriceText = mDiscountPriceText;
        this.mPriceText = mPriceText;
        this.rsText = rsText;
        this.shareFacebookText = shareFacebookText;
        this.shareOthersText = shareOthersText;
        this.mShippingLabelText = mShippingLabelText;
        this.mShippingFeeText = mShippingFeeText;
        this.startTipText = startTipText;
        this.mTotalShippingText = mTotalShippingText;
    }

    /**
     * The subclass must store the model in viewModel; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable HomeCatalogItemViewModel viewModel);

    @Nullable
    public HomeCatalogItemViewModel getViewModel() {
        // Returns null until setViewModel has been called with a model.
        return viewModel;
    }
}
