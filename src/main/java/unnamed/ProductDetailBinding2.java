/*
 * Binds one product card from a HomeCatalogItemViewModel to its views. The model's product bean
 * drives the images, title, score, prices, discount, COD and international indicators, while
 * separate observables drive the shipping texts, wish icon, image count and a placeholder mask.
 * Each observable is registered under a local field id from 0 to 8, and a change to one sets the
 * matching bit in mDirtyFlags; replacing the model sets 0x200 and invalidating sets 0x400, bits
 * that every update mask includes. A requested rebind runs executeBindings, which takes and clears
 * the flags under the lock, rereads only the dirty observables and rewrites only the views whose
 * mask meets the taken flags.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import com.obvivex.entity.ProductCateEntity;

import java.util.List;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ProductDetailBinding2 extends HomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 23 to 28 of the 29-entry array filled by mapBindings to views found by id; the
     * constructor passes all six to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivex.R.id.tv_count, 23);
        sViewsWithIds.put(com.obvivex.R.id.tv_start_tip, 24);
        sViewsWithIds.put(com.obvivex.R.id.tv_rs, 25);
        sViewsWithIds.put(com.obvivex.R.id.tv_download, 26);
        sViewsWithIds.put(com.obvivex.R.id.tv_share_facebook, 27);
        sViewsWithIds.put(com.obvivex.R.id.tv_share_others, 28);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mCardLayout;
    /**
     * Made visible only when the product's cod_available is 0, including when there is no product
     * at all.
     */
    @NonNull
    private final android.widget.TextView mCodPriceText;
    /**
     * Made visible only when cod_available is exactly 1; every other value hides it.
     */
    @NonNull
    private final android.widget.TextView mCodAvailableText;
    /**
     * Visibility follows the product's international flag.
     */
    @NonNull
    private final android.widget.ImageView mInternationalIcon;
    /**
     * Click target for the model's whatsappShareCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mDetailLayout;
    /**
     * Click target for the model's othersShareCommand.
     */
    @NonNull
    private final com.obvivex.basiclib.widget.DrawableCenterTextView mDownloadButton;
    /**
     * Click target for wishCommand; it is the only click binding here whose last argument is true.
     */
    @NonNull
    private final android.widget.FrameLayout mShareLayout;
    /**
     * Shows the drawable resource id read from the model's wishIcon observable.
     */
    @NonNull
    private final android.widget.ImageView mSignIcon;
    /**
     * Displays the imageCount string; the product title goes to mNameText instead.
     */
    @NonNull
    private final android.widget.TextView mTitleText;
    /**
     * Displays the product bean's score string.
     */
    @NonNull
    private final android.widget.TextView mScoreText;

    /**
     * Fills a 29-slot array from the view tree through mapBindings, then delegates to the private
     * constructor, which picks views out of it by slot index.
     */
    public ProductDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The count 9 passed up is the number of local field ids, one per observable handled in
     * onFieldChange; after the superclass gets its slots, the bound views have their tags cleared,
     * root is marked as this binding's root and a full first pass is scheduled.
     */
    private ProductDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            );
        this.mPlaceholderLayout.setTag(null);
        this.mPrimaryImage.setTag(null);
        this.mThumbnailImage1.setTag(null);
        this.mThumbnailImage2.setTag(null);
        this.mDownloadLayout.setTag(null);
        this.mFacebookLayout.setTag(null);
        this.mCardLayout = (android.widget.FrameLayout) bindings[0];
        this.mCardLayout.setTag(null);
        this.mCodPriceText = (android.widget.TextView) bindings[17];
        this.mCodPriceText.setTag(null);
        this.mCodAvailableText = (android.widget.TextView) bindings[18];
        this.mCodAvailableText.setTag(null);
        this.mInternationalIcon = (android.widget.ImageView) bindings[2];
        this.mInternationalIcon.setTag(null);
        this.mDetailLayout = (android.widget.LinearLayout) bindings[21];
        this.mDetailLayout.setTag(null);
        this.mDownloadButton = (com.obvivex.basiclib.widget.DrawableCenterTextView) bindings[22];
        this.mDownloadButton.setTag(null);
        this.mShareLayout = (android.widget.FrameLayout) bindings[4];
        this.mShareLayout.setTag(null);
        this.mSignIcon = (android.widget.ImageView) bindings[5];
        this.mSignIcon.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[8];
        this.mTitleText.setTag(null);
        this.mScoreText = (android.widget.TextView) bindings[9];
        this.mScoreText.setTag(null);
        this.mNameText.setTag(null);
        this.mDiscountPercentText.setTag(null);
        this.mDiscountPriceText.setTag(null);
        this.mPriceText.setTag(null);
        this.mShippingLabelText.setTag(null);
        this.mShippingFeeText.setTag(null);
        this.mTotalShippingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them: 0x400 alone is enough because every mask tested
     * in executeBindings includes it, so the next pass rereads all observables and rewrites all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Becomes false only after executeBindings has cleared the flags and no change, model swap or
     * invalidation has set a bit since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the same id setViewModel notifies; other ids return false and
     * change nothing, and an object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((HomeCatalogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every update mask contains, so the next pass reads every observable
     * from the new model and re-registers each id, dropping listeners on the old model's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable HomeCatalogItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Routes a notification by the id it was registered under in executeBindings: 0
     * discountVisible, 1 wishIcon, 2 shippingLabel, 3 totalShippingFee, 4 shippingVisible, 5
     * loaded, 6 imageCount, 7 shippingFee, 8 product; each handler sets bit 1 << id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTotalShipPriceObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableDrawable((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableShipCharge((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableTotalShipChargePrice((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowShipPriceObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowBelowImageMaskObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObservableCount((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableShipChargePrice((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelProductsBeanObservable((android.databinding.ObservableField<com.obvivex.entity.ProductCateEntity.SonBean>) object, fieldId);
        }
        // Ids outside 0 to 8 are never registered by this binding and report no change.
        return false;
    }
    /**
     * Only field id 0, the id ObservableBoolean, ObservableInt and ObservableField report when
     * their value changes, marks a bit and returns true; any other id returns false and schedules
     * nothing. Bit 0x1 here controls only the visibility of mTotalShippingText.
     */
    private boolean onChangeViewModelShowTotalShipPriceObservable(android.databinding.ObservableBoolean ViewModelShowTotalShipPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches just the mSignIcon image write through mask 0x602.
     */
    private boolean onChangeViewModelObservableDrawable(android.databinding.ObservableInt ViewModelObservableDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the mShippingLabelText text through mask 0x604.
     */
    private boolean onChangeViewModelObservableShipCharge(android.databinding.ObservableField<String> ViewModelObservableShipCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the mTotalShippingText text; that view's visibility comes from bit 0x1
     * instead.
     */
    private boolean onChangeViewModelObservableTotalShipChargePrice(android.databinding.ObservableField<String> ViewModelObservableTotalShipChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only toggles mShippingFeeText visibility; the fee string itself is tracked by bit
     * 0x80.
     */
    private boolean onChangeViewModelShowShipPriceObservable(android.databinding.ObservableBoolean ViewModelShowShipPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the mPlaceholderLayout visibility through mask 0x620.
     */
    private boolean onChangeViewModelShowBelowImageMaskObservable(android.databinding.ObservableBoolean ViewModelShowBelowImageMaskObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the text of mTitleText through mask 0x640.
     */
    private boolean onChangeViewModelObservableCount(android.databinding.ObservableField<String> ViewModelObservableCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the mShippingFeeText string through mask 0x680.
     */
    private boolean onChangeViewModelObservableShipChargePrice(android.databinding.ObservableField<String> ViewModelObservableShipChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass reread the whole product bean and rewrite the image, score,
     * name, price, discount, COD and international views as one group.
     */
    private boolean onChangeViewModelProductsBeanObservable(android.databinding.ObservableField<com.obvivex.entity.ProductCateEntity.SonBean> ViewModelProductsBeanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block pairs one observable's bit with 0x600, so it runs when that observable changed,
     * the model was replaced or everything was invalidated; the write that uses its result below
     * is guarded by the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change reported while this pass runs
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works from one model even if setViewModel
        // replaces the field meanwhile.
        HomeCatalogItemViewModel viewModel = this.viewModel;
        ImageBindingAdapter.OnLoadSuccessListener imageLoadCallback;
        String count;
        String priceText;
        String shipCharge;
        BindingCommand wishCommand;
        BindingCommand othersShareCommand;
        int totalShipPriceVisibility;
        int drawableRes;
        String shipChargePrice;
        int internationalVisibility;
        String totalShipChargePrice;
        int shipPriceVisibility;
        BindingCommand facebookShareCommand;
        int maskVisibility;
        String score;
        BindingCommand clickCommand;
        String title;
        BindingCommand whatsappShareCommand;
        String firstImage;
        String thirdImage;
        BindingCommand downloadCommand;
        int discountVisibility;
        String discountText;
        int codAvailableVisibility;
        int codUnavailableVisibility;
        String secondImage;
        String discountPrice;
        // 0x7ff covers all eleven tracked bits; when none is set, every view write below is
        // skipped too, since each write mask lies inside it.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // The commands are plain fields, not observables, so they are reread only on model
            // replacement or invalidation; with a null model all six become null and are bound as
            // null below.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                facebookShareCommand = viewModel.facebookShareCommand;
                whatsappShareCommand = viewModel.whatsappShareCommand;
                wishCommand = viewModel.wishCommand;
                clickCommand = viewModel.catalogClickCommand;
                downloadCommand = viewModel.downloadCommand;
                othersShareCommand = viewModel.othersShareCommand;
            } else {
                facebookShareCommand = null;
                whatsappShareCommand = null;
                clickCommand = null;
                downloadCommand = null;
                wishCommand = null;
                othersShareCommand = null;
            }
            // The visibility of mTotalShippingText is taken from the model's discountVisible: true
            // gives 0 (shown), false gives 8 (gone), and a null model or observable counts as
            // false.
            long showTotalShipPriceDirty = dirtyFlags & 0x601L;
            if (showTotalShipPriceDirty != 0L) {
                ObservableBoolean showTotalShipPriceObservable;
                if (viewModel != null) {
                    showTotalShipPriceObservable = viewModel.discountVisible;
                } else {
                    showTotalShipPriceObservable = null;
                }
                // Registering null when there is no model removes any listener left under id 0 on
                // a previous model's observable.
                updateRegistration(0, showTotalShipPriceObservable);
                boolean showTotalShipPrice;
                if (showTotalShipPriceObservable != null) {
                    showTotalShipPrice = showTotalShipPriceObservable.get();
                } else {
                    showTotalShipPrice = false;
                }
                if (showTotalShipPriceDirty != 0L) {
                    if (showTotalShipPrice) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (showTotalShipPrice) {
                    totalShipPriceVisibility = 0;
                } else {
                    totalShipPriceVisibility = 8;
                }
            } else {
                totalShipPriceVisibility = 0;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableInt observableDrawable;
                if (viewModel != null) {
                    observableDrawable = viewModel.wishIcon;
                } else {
                    observableDrawable = null;
                }
                updateRegistration(1, observableDrawable);
                // A null model or observable yields resource id 0 for mSignIcon.
                if (observableDrawable != null) {
                    drawableRes = observableDrawable.get();
                } else {
                    drawableRes = 0;
                }
            } else {
                drawableRes = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> observableShipCharge;
                if (viewModel != null) {
                    observableShipCharge = viewModel.shippingLabel;
                } else {
                    observableShipCharge = null;
                }
                updateRegistration(2, observableShipCharge);
                if (observableShipCharge != null) {
                    shipCharge = observableShipCharge.get();
                } else {
                    shipCharge = null;
                }
            } else {
                shipCharge = null;
            }
            // The product group uses 0x700, the product bit 0x100 plus both model bits;
            // loadListener is read here because it is used only for mPrimaryImage, which is
            // written in this same group.
            long productsBeanDirty = dirtyFlags & 0x700L;
            if (productsBeanDirty != 0L) {
                ObservableField<ProductCateEntity.SonBean> productsBeanObservable;
                if (viewModel != null) {
                    imageLoadCallback = viewModel.loadListener;
                    productsBeanObservable = viewModel.product;
                } else {
                    productsBeanObservable = null;
                    imageLoadCallback = null;
                }
                updateRegistration(8, productsBeanObservable);
                ProductCateEntity.SonBean productsBean;
                if (productsBeanObservable != null) {
                    productsBean = productsBeanObservable.get();
                } else {
                    productsBean = null;
                }
                float discount;
                int international;
                int codAvailable;
                List<String> images;
                String price;
                // A null bean leaves codAvailable, international and discount at 0, so the card
                // shows the COD-unavailable text, hides the discount views and keeps the
                // international icon invisible.
                if (productsBean != null) {
                    score = productsBean.getScore();
                    images = productsBean.getImages();
                    discount = productsBean.getDiscount();
                    codAvailable = productsBean.getCod_available();
                    international = productsBean.getInternational();
                    title = productsBean.getTitle();
                    price = productsBean.getPrice();
                    discountPrice = productsBean.getDiscount_price();
                } else {
                    images = null;
                    price = null;
                    score = null;
                    title = null;
                    discountPrice = null;
                    codAvailable = 0;
                    discount = 0.0F;
                    international = 0;
                }
                // Indexes 0, 1 and 2 are read whenever the list is non-null; index 2 feeds
                // mPrimaryImage, and 0 and 1 feed the two thumbnails.
                if (images != null) {
                    firstImage = images.get(0);
                    thirdImage = images.get(2);
                    secondImage = images.get(1);
                } else {
                    secondImage = null;
                    firstImage = null;
                    thirdImage = null;
                }
                // Example: discount 15.0 makes hasDiscount true and discountValue "15.0", which is
                // formatted through R.string.format_percentage; discount 0.0 hides both
                // mDiscountPercentText and mPriceText.
                boolean hasDiscount = discount > 0.0F;
                String discountValue = String.valueOf(discount);
                // COD is three-way here: 0 shows mCodPriceText, 1 shows mCodAvailableText, and any
                // other value, such as 2, hides both.
                boolean codUnavailable = codAvailable == 0;
                boolean isCodAvailable = codAvailable == 1;
                boolean isDomestic = international == 0;
                // Only mPriceText gets this fixed one-character prefix; the discount price goes to
                // mDiscountPriceText unchanged.
                priceText = "\u20b9" + price;
                if (productsBeanDirty != 0L) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    if (codUnavailable) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    if (isCodAvailable) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    if (isDomestic) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (hasDiscount) {
                    discountVisibility = 0;
                } else {
                    discountVisibility = 8;
                }
                // The format string is read through mDiscountPercentText's resources, so it
                // follows that view's current configuration.
                discountText = this.mDiscountPercentText.getResources().getString(R.string.format_percentage, discountValue);
                codUnavailableVisibility = codUnavailable ? 0 : 8;
                if (isCodAvailable) {
                    codAvailableVisibility = 0;
                } else {
                    codAvailableVisibility = 8;
                }
                // the international icon stays in the layout but is hidden for domestic products
                if (isDomestic) {
                    internationalVisibility = 4;
                } else {
                    internationalVisibility = 0;
                }
            } else {
                // With 0x700 clear these values are never used, because the product views are
                // written only under the same mask.
                discountText = null;
                priceText = null;
                imageLoadCallback = null;
                score = null;
                title = null;
                discountPrice = null;
                firstImage = null;
                thirdImage = null;
                secondImage = null;
                codAvailableVisibility = 0;
                internationalVisibility = 0;
                codUnavailableVisibility = 0;
                discountVisibility = 0;
            }
            // The total shipping fee string can be null; it is passed to mTotalShippingText as is.
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<String> observableTotalShipChargePrice;
                if (viewModel != null) {
                    observableTotalShipChargePrice = viewModel.totalShippingFee;
                } else {
                    observableTotalShipChargePrice = null;
                }
                updateRegistration(3, observableTotalShipChargePrice);
                if (observableTotalShipChargePrice != null) {
                    totalShipChargePrice = observableTotalShipChargePrice.get();
                } else {
                    totalShipChargePrice = null;
                }
            } else {
                totalShipChargePrice = null;
            }
            // shippingVisible false gives 8, taking mShippingFeeText out of the layout; true gives
            // 0.
            long showShipPriceDirty = dirtyFlags & 0x610L;
            if (showShipPriceDirty != 0L) {
                ObservableBoolean showShipPriceObservable;
                if (viewModel != null) {
                    showShipPriceObservable = viewModel.shippingVisible;
                } else {
                    showShipPriceObservable = null;
                }
                updateRegistration(4, showShipPriceObservable);
                boolean showShipPrice;
                if (showShipPriceObservable != null) {
                    showShipPrice = showShipPriceObservable.get();
                } else {
                    showShipPrice = false;
                }
                if (showShipPriceDirty != 0L) {
                    if (showShipPrice) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (showShipPrice) {
                    shipPriceVisibility = 0;
                } else {
                    shipPriceVisibility = 8;
                }
            } else {
                shipPriceVisibility = 0;
            }
            // loaded true shows the placeholder mask (0); false makes it invisible (4) while it
            // keeps its space.
            long showBelowImageMaskDirty = dirtyFlags & 0x620L;
            if (showBelowImageMaskDirty != 0L) {
                ObservableBoolean showBelowImageMaskObservable;
                if (viewModel != null) {
                    showBelowImageMaskObservable = viewModel.loaded;
                } else {
                    showBelowImageMaskObservable = null;
                }
                updateRegistration(5, showBelowImageMaskObservable);
                boolean showBelowImageMask;
                if (showBelowImageMaskObservable != null) {
                    showBelowImageMask = showBelowImageMaskObservable.get();
                } else {
                    showBelowImageMask = false;
                }
                if (showBelowImageMaskDirty != 0L) {
                    if (showBelowImageMask) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (showBelowImageMask) {
                    maskVisibility = 0;
                } else {
                    maskVisibility = 4;
                }
            } else {
                maskVisibility = 0;
            }
            // The image count string is bound to mTitleText.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> observableCount;
                if (viewModel != null) {
                    observableCount = viewModel.imageCount;
                } else {
                    observableCount = null;
                }
                updateRegistration(6, observableCount);
                if (observableCount != null) {
                    count = observableCount.get();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
            // The shipping fee string fills mShippingFeeText, whose visibility is decided
            // separately by shippingVisible.
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> observableShipChargePrice;
                if (viewModel != null) {
                    observableShipChargePrice = viewModel.shippingFee;
                } else {
                    observableShipChargePrice = null;
                }
                updateRegistration(7, observableShipChargePrice);
                if (observableShipChargePrice != null) {
                    shipChargePrice = observableShipChargePrice.get();
                } else {
                    shipChargePrice = null;
                }
            } else {
                shipChargePrice = null;
            }
        } else {
            // These placeholders only satisfy Java's definite-assignment rule; none reaches a
            // view, because every write below is guarded by a mask inside 0x7ff.
            thirdImage = null;
            firstImage = null;
            secondImage = null;
            score = null;
            title = null;
            discountText = null;
            imageLoadCallback = null;
            discountPrice = null;
            priceText = null;
            downloadCommand = null;
            facebookShareCommand = null;
            clickCommand = null;
            whatsappShareCommand = null;
            othersShareCommand = null;
            wishCommand = null;
            count = null;
            shipCharge = null;
            shipChargePrice = null;
            totalShipChargePrice = null;
            maskVisibility = 0;
            codUnavailableVisibility = 0;
            codAvailableVisibility = 0;
            internationalVisibility = 0;
            discountVisibility = 0;
            drawableRes = 0;
            shipPriceVisibility = 0;
            totalShipPriceVisibility = 0;
        }
        // Each write group below repeats the mask of the block that computed its value, so a view
        // changes only when one of its own inputs or the model bits are dirty.
        if ((dirtyFlags & 0x620L) != 0L) {
            this.mPlaceholderLayout.setVisibility(maskVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Only mPrimaryImage gets the load callback; the thumbnails go through the other
            // adapter, which takes none.
            ImageBindingAdapter.setImageUriWithCallback(this.mPrimaryImage, thirdImage, 0, imageLoadCallback);
            ImageBindingAdapter2.setImageUri(this.mThumbnailImage1, firstImage, 0, 0);
            ImageBindingAdapter2.setImageUri(this.mThumbnailImage2, secondImage, 0, 0);
            this.mCodPriceText.setVisibility(codUnavailableVisibility);
            this.mCodAvailableText.setVisibility(codAvailableVisibility);
            this.mInternationalIcon.setVisibility(internationalVisibility);
            TextViewBindingAdapter.setText(this.mScoreText, score);
            TextViewBindingAdapter.setText(this.mNameText, title);
            TextViewBindingAdapter.setText(this.mDiscountPercentText, discountText);
            this.mDiscountPercentText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.mDiscountPriceText, discountPrice);
            TextViewBindingAdapter.setText(this.mPriceText, priceText);
            this.mPriceText.setVisibility(discountVisibility);
        }
        // Click handlers are rebound only on model replacement or invalidation, matching when the
        // commands were read above.
        if ((dirtyFlags & 0x600L) != 0L) {
            ViewAdapter.onClickCommand(this.mDownloadLayout, downloadCommand, false);
            ViewAdapter.onClickCommand(this.mFacebookLayout, facebookShareCommand, false);
            ViewAdapter.onClickCommand(this.mCardLayout, clickCommand, false);
            ViewAdapter.onClickCommand(this.mDetailLayout, whatsappShareCommand, false);
            ViewAdapter.onClickCommand(this.mDownloadButton, othersShareCommand, false);
            // safeUnbox(Boolean.TRUE) yields true, so mShareLayout is the one click binding with
            // that flag on.
            ViewAdapter.onClickCommand(this.mShareLayout, wishCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((0x602L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImageResource(this.mSignIcon, drawableRes);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mTitleText, count);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mShippingLabelText, shipCharge);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mShippingFeeText, shipChargePrice);
        }
        // The text and visibility of mShippingFeeText come from different bits, 0x80 and 0x10, so
        // each updates without touching the other.
        if ((0x610L & dirtyFlags) != 0L) {
            this.mShippingFeeText.setVisibility(shipPriceVisibility);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mTotalShippingText, totalShipChargePrice);
        }
        // mTotalShippingText visibility depends on bit 0x1 (discountVisible), independent of its
        // text under 0x8.
        if ((dirtyFlags & 0x601L) != 0L) {
            this.mTotalShippingText.setVisibility(totalShipPriceVisibility);
        }
    }
}
