/*
 * Holds the views of the SKU page for the activity and the generated subclass.
 * SkuDetailBindingImpl hands each inflated view to the constructor, which keeps it in a public
 * final field. The SkuViewModel is set through the abstract setViewModel and read back from
 * mViewModel by getViewModel. Views with related roles are separate fields: the two supplier
 * ratings, the two supplier scores and the two share texts. Each copy therefore has to be filled
 * on its own.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.obvivex.basiclib.widget.DrawableCenterTextView;
import com.obvivex.basiclib.widget.MyRadioGroup;
import com.obvivex.ui.sku.SkuViewModel;
import com.obvivex.view.CatalogReviewsView;
import com.obvivex.view.ViewAnimator;
import com.obvivex.widget.SnappingStepper;
import com.youth.banner.Banner;

/**
 * Base of SkuDetailBindingImpl, the binding of activity_sku (one SKU's page): image banner, name
 * and prices, shipping and delivery texts, sizes, quantity, rating summary, reviews and the
 * checkout button, inside a state view that switches between loading, content, error and empty.
 */
public abstract class SkuDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    /**
     * A layout from the flipboard library that shows sheets sliding up over the page.
     */
    @NonNull
    public final BottomSheetLayout bottomSheet;
    @NonNull
    public final CatalogReviewsView ratingView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View errorView;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * The page's rows; headings and reviews are inserted above its last three children.
     */
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final FlowLayout sizeContainer;
    @NonNull
    public final View loadingView;
    @NonNull
    public final MyRadioGroup sizeRadioGroup;
    @NonNull
    public final SnappingStepper quantityStepper;
    @NonNull
    public final TextView checkAvailabilityText;
    @NonNull
    public final TextView shareOtherTxt;
    @NonNull
    public final TextView descText;
    /**
     * This label goes with shippingPriceText, the value shown beside it.
     */
    @NonNull
    public final TextView shippingLabelText;
    @NonNull
    public final TextView detailTitleText;
    /**
     * Struck through.
     */
    @NonNull
    public final TextView oldPriceText;
    /**
     * This is a second share view, a separate field from shareWhatsappTxt, so writing to one
     * leaves the other untouched.
     */
    @NonNull
    public final TextView shareWhatsappTxt2;
    @NonNull
    public final TextView shareWhatsappTxt;
    @NonNull
    public final TextView shippingPriceText;
    @NonNull
    public final TextView skuNameText;
    @NonNull
    public final TextView supplierRatingText;
    /**
     * Struck through.
     */
    @NonNull
    public final TextView marketPriceText;
    @NonNull
    public final TextView supplierText;
    /**
     * Adds to the cart; after an add it turns into the way to the cart.
     */
    @NonNull
    public final DrawableCenterTextView checkoutButton;
    /**
     * This is a second copy of the supplier rating, kept apart from supplierRatingText;
     * supplierScore2 likewise sits apart from supplierScore.
     */
    @NonNull
    public final TextView supplierRatingText2;
    @NonNull
    public final TextView supplierScore;
    @NonNull
    public final TextView supplierScore2;
    @NonNull
    public final TextView tvShipping;
    /**
     * The state view described in the class comment. It shows one of loadingView, the page
     * content, errorView or emptyView at a time.
     */
    @NonNull
    public final ViewAnimator multiStateView;
    /**
     * Marked bindable so that setting a new model can be announced to the binding. It stays null
     * until a subclass stores one.
     */
    @Bindable
    protected SkuViewModel mViewModel;

    /**
     * The parameters are positional, and the generated subclass passes the inflated views in this
     * order. Any change to the list or its order has to be made in both places, and
     * _localFieldCount goes straight on to ViewDataBinding.
     */
    protected SkuDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner banner, BottomSheetLayout bottomSheet, CatalogReviewsView ratingView, View emptyView
        , View errorView, LinearLayout bottomLayout, LinearLayout contentContainer, LinearLayout headerLayout
        , FlowLayout sizeContainer, View loadingView, MyRadioGroup sizeRadioGroup
        , SnappingStepper quantityStepper, TextView checkAvailabilityText, TextView shareOtherTxt
        , TextView descText, TextView shippingLabelText, TextView detailTitleText, TextView oldPriceText
        , TextView shareWhatsappTxt2, TextView shareWhatsappTxt, TextView shippingPriceText
        , TextView skuNameText, TextView supplierRatingText, TextView marketPriceText
        , TextView supplierText, DrawableCenterTextView checkoutButton, TextView supplierRatingText2
        , TextView supplierScore, TextView supplierScore2, TextView tvShipping, ViewAnimator multiStateView
    ) {
        // No contained binding is registered here, unlike the placed-order binding: every view,
        // the toolbar area included, is a plain field.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottomSheet = bottomSheet;
        this.ratingView = ratingView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.bottomLayout = bottomLayout;
        this.contentContainer = contentContainer;
        this.headerLayout = headerLayout;
        this.sizeContainer = sizeContainer;
        this.loadingView = loadingView;
        this.sizeRadioGroup = sizeRadioGroup;
        this.quantityStepper = quantityStepper;
        this.checkAvailabilityText = checkAvailabilityText;
        this.shareOtherTxt = shareOtherTxt;
        this.descText = descText;
        this.shippingLabelText = shippingLabelText;
        this.detailTitleText = detailTitleText;
        this.oldPriceText = oldPriceText;
        this.shareWhatsappTxt2 = shareWhatsappTxt2;
        this.shareWhatsappTxt = shareWhatsappTxt;
        this.shippingPriceText = shippingPriceText;
        this.skuNameText = skuNameText;
        this.supplierRatingText = supplierRatingText;
        this.marketPriceText = marketPriceText;
        this.supplierText = supplierText;
        this.checkoutButton = checkoutButton;
        this.supplierRatingText2 = supplierRatingText2;
        this.supplierScore = supplierScore;
        this.supplierScore2 = supplierScore2;
        this.tvShipping = tvShipping;
        this.multiStateView = multiStateView;
    }

    /**
     * Implemented by the generated subclass. The parameter is nullable, so null detaches the page
     * from its model.
     */
    public abstract void setViewModel(@Nullable SkuViewModel viewModel);

    @Nullable
    public SkuViewModel getViewModel() {
        // Returns the last model stored in mViewModel, which may be null.
        return mViewModel;
    }
}
