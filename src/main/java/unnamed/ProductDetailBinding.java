/*
 * Binds one product list item to a GoodsItemViewModel. Ten of the model's observables, each in a
 * local field slot 0 to 9, plus six click commands, drive the text, images, visibility and clicks
 * of views taken from a 30-slot bindings array. A change in slot n sets dirty bit 1 shifted left
 * by n, a new model sets 0x400, and a full refresh sets 0x800. onFieldChange and setViewModel only
 * set bits and request a rebind. executeBindings then takes the bits, re-reads and re-registers
 * only the groups whose masks they hit, and writes only those groups' views, so unrelated views
 * keep their last values.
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

public class ProductDetailBinding extends ListItemBinding  {

    /**
     * No included layouts; mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 25 to 29 are located by view id; mapBindings fills the other slots of the
     * 30-element array from the layout's own bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x200 mark local field slots 0 to 9 as changed, 0x400 marks a new view model and
     * 0x800 a full refresh. The all-ones start value is replaced by invalidateAll in the
     * constructor, and every access holds this object's lock.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_tip, 25);
        sViewsWithIds.put(R.id.tv_rs, 26);
        sViewsWithIds.put(R.id.tv_download, 27);
        sViewsWithIds.put(R.id.tv_share_facebook, 28);
        sViewsWithIds.put(R.id.tv_share_others, 29);
    }
    /**
     * Bound views kept only in this class, each taken from its numbered slot in the bindings
     * array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final com.obvivex.basiclib.widget.DrawableCenterTextView mboundView24;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ProductDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 matches slots 0 to 9, which executeBindings registers and
        // onFieldChange dispatches. The slots go to the base constructor in its parameter order.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag each bound view carried for mapBindings, here and for the private views
        // below.
        this.bagProduct21.setTag(null);
        this.bagProduct22.setTag(null);
        this.bagProduct23.setTag(null);
        this.bagProduct24.setTag(null);
        this.bagProduct25.setTag(null);
        this.bagProduct26.setTag(null);
        this.bagProduct27.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.obvivex.basiclib.widget.DrawableCenterTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.zmProductRecommend.setTag(null);
        this.zmProductRecommended.setTag(null);
        this.zmProductShipFee.setTag(null);
        this.strikeThroughView.setTag(null);
        this.zmProductShipPriceLayout.setTag(null);
        this.zmProductTotalPrice.setTag(null);
        this.zmProductTotalPriceLayout.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x800 alone is enough because every mask tested in
                // executeBindings contains it, so all groups are re-read and every view is
                // written.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A value that is neither null nor a GoodsItemViewModel throws ClassCastException
            // here.
            setViewModel((GoodsItemViewModel) variable);
        }
        else {
            // Other ids report false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsItemViewModel ViewModel) {
        // Bit 0x400 appears in every mask, so the next pass re-reads all ten observables of the
        // new model and re-registers them, which drops the listeners on the old model's fields.
        // notifyPropertyChanged(4) then tells listeners of the bindable viewModel property.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings; bits set by further calls accumulate until that pass takes
        // them.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example, a
        // new value in priceText arrives as slot 1 and sets bit 0x2, so only the price group
        // refreshes. Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTotalShipPriceObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBelowImageMaskObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelProductsBeanObservable((android.databinding.ObservableField<com.obvivex.entity.ProductCateEntity.SonBean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableDrawable((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelObservableShipCharge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableTotalShipChargePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowShipPriceObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelObservableCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableShipChargePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what a plain set on an ObservableBoolean, ObservableInt or ObservableField
     * reports. Any other id leaves the bits untouched and returns false, so no rebind follows. The
     * nine handlers below follow the same pattern, each with its own bit.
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
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBelowImageMaskObservable(android.databinding.ObservableBoolean ViewModelShowBelowImageMaskObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the whole products group: the images, title, score, stock, cod and
     * discount views.
     */
    private boolean onChangeViewModelProductsBeanObservable(android.databinding.ObservableField<com.obvivex.entity.ProductCateEntity.SonBean> ViewModelProductsBeanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableDrawable(android.databinding.ObservableInt ViewModelObservableDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableShipCharge(android.databinding.ObservableField<java.lang.String> ViewModelObservableShipCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only the 0xc40 group, which rewrites zmProductTotalPriceLayout's text.
     */
    private boolean onChangeViewModelObservableTotalShipChargePrice(android.databinding.ObservableField<java.lang.String> ViewModelObservableTotalShipChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShipPriceObservable(android.databinding.ObservableBoolean ViewModelShowShipPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0xd00 mask for imageCount.
     */
    private boolean onChangeViewModelObservableCount(android.databinding.ObservableField<java.lang.String> ViewModelObservableCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested by the 0xe00 mask, which drives zmProductTotalPrice's text.
     */
    private boolean onChangeViewModelObservableShipChargePrice(android.databinding.ObservableField<java.lang.String> ViewModelObservableShipChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step. A change that lands while the pass runs
        // sets its bit again and leads to another pass, rather than being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass, even if setViewModel runs concurrently.
        GoodsItemViewModel viewModel = this.viewModel;
        ImageBindingAdapter.OnLoadSuccessListener viewModelImageLoadCallback;
        String viewModelObservableCountGet;
        BindingCommand viewModelSecondLayoutClickCommand;
        BindingCommand viewModelThirdLayoutClickCommand;
        BindingCommand viewModelImageClickCommand;
        BindingCommand viewModelItemClickCommand;
        BindingCommand viewModelTextClickCommand;
        String discountPriceString;
        BindingCommand viewModelFirstLayoutClickCommand;
        int showTotalShipPriceVisibility;
        String viewModelObservableShipChargePriceGet;
        int inStockVisibility;
        int showShipPriceVisibility;
        int showBelowImageMaskVisibility;
        String title;
        String image0;
        int internationalVisibility;
        String score;
        int outOfStockVisibility;
        String viewModelPriceGet;
        String image1;
        int viewModelObservableDrawableGet;
        String image2;
        String viewModelObservableShipChargeGet;
        String viewModelObservableTotalShipChargePriceGet;
        int codAvailableVisibility;
        int codUnavailableVisibility;
        String discountText;
        int discountVisibility;

        // Nothing is computed when no bit from 0x1 to 0x800 is set; the final else branch then
        // leaves every setter block below skipped.
        if ((dirtyFlags & 0xfffL) != 0) {
            // click commands only change together with the view model itself
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // These are plain fields read once, not observables, so a command reassigned on
                // the model reaches the views only after setViewModel or invalidateAll.
                viewModelSecondLayoutClickCommand = viewModel.facebookShareCommand;
                viewModelThirdLayoutClickCommand = viewModel.whatsappShareCommand;
                viewModelTextClickCommand = viewModel.othersShareCommand;
                viewModelImageClickCommand = viewModel.wishCommand;
                viewModelItemClickCommand = viewModel.spuClickCommand;
                viewModelFirstLayoutClickCommand = viewModel.downloadCommand;
            } else {
                // Without a model, the six clickable views receive null commands.
                viewModelSecondLayoutClickCommand = null;
                viewModelThirdLayoutClickCommand = null;
                viewModelImageClickCommand = null;
                viewModelItemClickCommand = null;
                viewModelTextClickCommand = null;
                viewModelFirstLayoutClickCommand = null;
            }
            // 0xc01 combines slot 0 (discountVisible) with the new-model and full-refresh bits.
            // Each group below uses the same pattern with its own bit, for example 0xc80 for slot
            // 7.
            long showTotalShipPriceDirty = dirtyFlags & 0xc01L;
            if (showTotalShipPriceDirty != 0) {
                ObservableBoolean viewModelShowTotalShipPriceObservable;
                if (viewModel != null) {
                    viewModelShowTotalShipPriceObservable = viewModel.discountVisible;
                } else {
                    viewModelShowTotalShipPriceObservable = null;
                }
                // Moves slot 0's listener to the current observable and drops the previous one;
                // with null, the slot is just unregistered.
                updateRegistration(0, viewModelShowTotalShipPriceObservable);
                boolean viewModelShowTotalShipPriceObservableGet;
                if (viewModelShowTotalShipPriceObservable != null) {
                    viewModelShowTotalShipPriceObservableGet = viewModelShowTotalShipPriceObservable.get();
                } else {
                    viewModelShowTotalShipPriceObservableGet = false;
                }
                if (showTotalShipPriceDirty != 0) {
                    if (viewModelShowTotalShipPriceObservableGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // true gives VISIBLE, and false, including the no-model default, gives GONE for
                // zmProductTotalPriceLayout.
                showTotalShipPriceVisibility = viewModelShowTotalShipPriceObservableGet ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only: the setter for this value tests the same mask, so it is never
                // written when this branch runs.
                showTotalShipPriceVisibility = 0;
            }
            long productsBeanDirty = dirtyFlags & 0xc08L;
            if (productsBeanDirty != 0) {
                ObservableField<ProductCateEntity.SonBean> viewModelProductsBeanObservable;
                if (viewModel != null) {
                    // The image load callback is read only here, so it changes on the view only
                    // together with the product group.
                    viewModelImageLoadCallback = viewModel.loadListener;
                    viewModelProductsBeanObservable = viewModel.product;
                } else {
                    viewModelProductsBeanObservable = null;
                    viewModelImageLoadCallback = null;
                }
                // Registering slot 3 means that a new product value on the same model reaches
                // onFieldChange case 3 and sets bit 0x8.
                updateRegistration(3, viewModelProductsBeanObservable);
                ProductCateEntity.SonBean viewModelProductsBeanObservableGet;
                if (viewModelProductsBeanObservable != null) {
                    viewModelProductsBeanObservableGet = viewModelProductsBeanObservable.get();
                } else {
                    viewModelProductsBeanObservableGet = null;
                }
                String discountPrice;
                float discount;
                int international;
                int codAvailable;
                List<String> images;
                int outStock;
                // A null product yields zeros and nulls. Below, these show mboundView19 and
                // bagProduct25, make mboundView2 invisible and hide both discount views.
                if (viewModelProductsBeanObservableGet != null) {
                    images = viewModelProductsBeanObservableGet.getImages();
                    codAvailable = viewModelProductsBeanObservableGet.getCod_available();
                    outStock = viewModelProductsBeanObservableGet.getOut_stock();
                    discountPrice = viewModelProductsBeanObservableGet.getDiscount_price();
                    score = viewModelProductsBeanObservableGet.getScore();
                    discount = viewModelProductsBeanObservableGet.getDiscount();
                    international = viewModelProductsBeanObservableGet.getInternational();
                    title = viewModelProductsBeanObservableGet.getTitle();
                } else {
                    images = null;
                    title = null;
                    discountPrice = null;
                    score = null;
                    codAvailable = 0;
                    discount = 0.0F;
                    international = 0;
                    outStock = 0;
                }
                // Entries missing from a shorter image list are treated as null. image2 goes to
                // bagProduct22, image0 to bagProduct23 and image1 to bagProduct24.
                if (images != null) {
                    // The size checks keep get within the list. For a two-element list, image2 is
                    // null and bagProduct22 is loaded with null.
                    image0 = images.size() > 0 ? images.get(0) : null;
                    image1 = images.size() > 1 ? images.get(1) : null;
                    image2 = images.size() > 2 ? images.get(2) : null;
                } else {
                    image2 = null;
                    image0 = null;
                    image1 = null;
                }
                // Each pair is tested against exactly 0 and 1, so a value such as 2 makes both
                // views of a pair GONE. cod 0 shows mboundView19, cod 1 shows mboundView20,
                // out_stock 0 shows bagProduct25 and out_stock 1 shows mboundView11.
                boolean codUnavailable = codAvailable == 0;
                boolean codAvailableFlag = codAvailable == 1;
                boolean inStock = outStock == 0;
                boolean outOfStock = outStock == 1;
                // String.valueOf turns a null discount price into the text null rather than
                // clearing zmProductShipFee.
                discountPriceString = String.valueOf(discountPrice);
                // Only a strictly positive discount shows zmProductRecommended and
                // strikeThroughView. A discount of 0 or below hides both.
                boolean hasDiscount = discount > 0.0F;
                // A discount of 15.0F gives the string 15.0, which is later passed as the argument
                // of R.string.format_percentage.
                String discountString = String.valueOf(discount);
                boolean domestic = international == 0;
                // These bits lie above 0xfff and outside every mask tested later, so they do not
                // change which views are written in this pass.
                if (productsBeanDirty != 0) {
                    if (codUnavailable) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (codAvailableFlag) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (inStock) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (outOfStock) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (domestic) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // GONE removes a view from layout, unlike the INVISIBLE used for mboundView2 and
                // bagProduct21.
                codUnavailableVisibility = codUnavailable ? View.VISIBLE : View.GONE;
                codAvailableVisibility = codAvailableFlag ? View.VISIBLE : View.GONE;
                inStockVisibility = inStock ? View.VISIBLE : View.GONE;
                outOfStockVisibility = outOfStock ? View.VISIBLE : View.GONE;
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                // Resolves the format string through zmProductRecommended's resources even when
                // hasDiscount is false and the view stays hidden.
                discountText = this.zmProductRecommended.getResources().getString(R.string.format_percentage, discountString);
                // international 0 gives INVISIBLE, so mboundView2 still takes up its space; any
                // other value shows it.
                internationalVisibility = domestic ? View.INVISIBLE : View.VISIBLE;
            } else {
                // Placeholders that are never written: every products setter is gated by the same
                // 0xc08 mask.
                viewModelImageLoadCallback = null;
                discountPriceString = null;
                discountText = null;
                title = null;
                image0 = null;
                score = null;
                image1 = null;
                image2 = null;
                internationalVisibility = 0;
                codUnavailableVisibility = 0;
                codAvailableVisibility = 0;
                inStockVisibility = 0;
                discountVisibility = 0;
                outOfStockVisibility = 0;
            }
            // priceText fills strikeThroughView's text; mask 0xc02 adds slot 1 to the model and
            // refresh bits.
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.priceText;
                } else {
                    viewModelPrice = null;
                }
                // Registering slot 1 lets a later priceText.set reach onFieldChange case 1.
                updateRegistration(1, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                } else {
                    viewModelPriceGet = null;
                }
            } else {
                viewModelPriceGet = null;
            }
            // loaded drives bagProduct21: true gives VISIBLE, and false or no model gives
            // INVISIBLE, so the view keeps its space either way.
            long showBelowImageMaskDirty = dirtyFlags & 0xc04L;
            if (showBelowImageMaskDirty != 0) {
                ObservableBoolean viewModelShowBelowImageMaskObservable;
                if (viewModel != null) {
                    viewModelShowBelowImageMaskObservable = viewModel.loaded;
                } else {
                    viewModelShowBelowImageMaskObservable = null;
                }
                updateRegistration(2, viewModelShowBelowImageMaskObservable);
                boolean viewModelShowBelowImageMaskObservableGet;
                if (viewModelShowBelowImageMaskObservable != null) {
                    viewModelShowBelowImageMaskObservableGet = viewModelShowBelowImageMaskObservable.get();
                } else {
                    viewModelShowBelowImageMaskObservableGet = false;
                }
                if (showBelowImageMaskDirty != 0) {
                    if (viewModelShowBelowImageMaskObservableGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                showBelowImageMaskVisibility = viewModelShowBelowImageMaskObservableGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                showBelowImageMaskVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableInt viewModelObservableDrawable;
                if (viewModel != null) {
                    // wishIcon holds a drawable resource id for mboundView5; 0 is used when there
                    // is no model or observable.
                    viewModelObservableDrawable = viewModel.wishIcon;
                } else {
                    viewModelObservableDrawable = null;
                }
                updateRegistration(4, viewModelObservableDrawable);
                if (viewModelObservableDrawable != null) {
                    viewModelObservableDrawableGet = viewModelObservableDrawable.get();
                } else {
                    viewModelObservableDrawableGet = 0;
                }
            } else {
                viewModelObservableDrawableGet = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelObservableShipCharge;
                if (viewModel != null) {
                    // shippingLabel becomes zmProductShipPriceLayout's text.
                    viewModelObservableShipCharge = viewModel.shippingLabel;
                } else {
                    viewModelObservableShipCharge = null;
                }
                updateRegistration(5, viewModelObservableShipCharge);
                if (viewModelObservableShipCharge != null) {
                    viewModelObservableShipChargeGet = viewModelObservableShipCharge.get();
                } else {
                    viewModelObservableShipChargeGet = null;
                }
            } else {
                viewModelObservableShipChargeGet = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelObservableTotalShipChargePrice;
                if (viewModel != null) {
                    // totalShippingFee becomes zmProductTotalPriceLayout's text, while that view's
                    // visibility comes from slot 0.
                    viewModelObservableTotalShipChargePrice = viewModel.totalShippingFee;
                } else {
                    viewModelObservableTotalShipChargePrice = null;
                }
                updateRegistration(6, viewModelObservableTotalShipChargePrice);
                if (viewModelObservableTotalShipChargePrice != null) {
                    viewModelObservableTotalShipChargePriceGet = viewModelObservableTotalShipChargePrice.get();
                } else {
                    viewModelObservableTotalShipChargePriceGet = null;
                }
            } else {
                viewModelObservableTotalShipChargePriceGet = null;
            }
            long showShipPriceDirty = dirtyFlags & 0xc80L;
            if (showShipPriceDirty != 0) {
                ObservableBoolean viewModelShowShipPriceObservable;
                if (viewModel != null) {
                    // shippingVisible sets zmProductTotalPrice's visibility, with true giving
                    // VISIBLE and false GONE; its text comes from shippingFee under 0xe00.
                    viewModelShowShipPriceObservable = viewModel.shippingVisible;
                } else {
                    viewModelShowShipPriceObservable = null;
                }
                updateRegistration(7, viewModelShowShipPriceObservable);
                boolean viewModelShowShipPriceObservableGet;
                if (viewModelShowShipPriceObservable != null) {
                    viewModelShowShipPriceObservableGet = viewModelShowShipPriceObservable.get();
                } else {
                    viewModelShowShipPriceObservableGet = false;
                }
                if (showShipPriceDirty != 0) {
                    if (viewModelShowShipPriceObservableGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                showShipPriceVisibility = viewModelShowShipPriceObservableGet ? View.VISIBLE : View.GONE;
            } else {
                showShipPriceVisibility = 0;
            }
            // 0xd00 is slot 8's bit 0x100 plus 0xc00; imageCount goes to mboundView8.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelObservableCount;
                if (viewModel != null) {
                    viewModelObservableCount = viewModel.imageCount;
                } else {
                    viewModelObservableCount = null;
                }
                updateRegistration(8, viewModelObservableCount);
                if (viewModelObservableCount != null) {
                    viewModelObservableCountGet = viewModelObservableCount.get();
                } else {
                    viewModelObservableCountGet = null;
                }
            } else {
                viewModelObservableCountGet = null;
            }
            // 0xe00 is slot 9's bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> viewModelObservableShipChargePrice;
                if (viewModel != null) {
                    viewModelObservableShipChargePrice = viewModel.shippingFee;
                } else {
                    viewModelObservableShipChargePrice = null;
                }
                // Slot 9's registration: a new shippingFee value sets bit 0x200 and rewrites only
                // zmProductTotalPrice's text.
                updateRegistration(9, viewModelObservableShipChargePrice);
                if (viewModelObservableShipChargePrice != null) {
                    viewModelObservableShipChargePriceGet = viewModelObservableShipChargePrice.get();
                } else {
                    viewModelObservableShipChargePriceGet = null;
                }
            } else {
                viewModelObservableShipChargePriceGet = null;
            }
        } else {
            // Reached only when no bit of 0xfff is set; every setter mask lies inside 0xfff, so
            // these values are never applied.
            image2 = null;
            image0 = null;
            image1 = null;
            score = null;
            viewModelImageLoadCallback = null;
            title = null;
            discountText = null;
            discountPriceString = null;
            viewModelFirstLayoutClickCommand = null;
            viewModelSecondLayoutClickCommand = null;
            viewModelItemClickCommand = null;
            viewModelThirdLayoutClickCommand = null;
            viewModelTextClickCommand = null;
            viewModelImageClickCommand = null;
            viewModelObservableCountGet = null;
            viewModelPriceGet = null;
            viewModelObservableShipChargeGet = null;
            viewModelObservableShipChargePriceGet = null;
            viewModelObservableTotalShipChargePriceGet = null;
            showBelowImageMaskVisibility = 0;
            inStockVisibility = 0;
            outOfStockVisibility = 0;
            codUnavailableVisibility = 0;
            internationalVisibility = 0;
            codAvailableVisibility = 0;
            discountVisibility = 0;
            viewModelObservableDrawableGet = 0;
            showShipPriceVisibility = 0;
            showTotalShipPriceVisibility = 0;
        }
        // Write phase: each block tests the same mask its value was computed under, so a view
        // changes only when its source was re-read.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.bagProduct21.setVisibility(showBelowImageMaskVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Only bagProduct22 gets the load callback; the other two images load through the
            // plain adapter, with zero for both extra arguments.
            ImageBindingAdapter.setImageUriWithCallback(this.bagProduct22, image2, 0, viewModelImageLoadCallback);
            ImageBindingAdapter2.setImageUri(this.bagProduct23, image0, 0, 0);
            ImageBindingAdapter2.setImageUri(this.bagProduct24, image1, 0, 0);
            this.bagProduct25.setVisibility(inStockVisibility);
            // A null score or title is passed to the text setter as it is.
            TextViewBindingAdapter.setText(this.mboundView10, score);
            this.mboundView11.setVisibility(outOfStockVisibility);
            this.mboundView19.setVisibility(codUnavailableVisibility);
            this.mboundView2.setVisibility(internationalVisibility);
            this.mboundView20.setVisibility(codAvailableVisibility);
            TextViewBindingAdapter.setText(this.zmProductRecommend, title);
            TextViewBindingAdapter.setText(this.zmProductRecommended, discountText);
            this.zmProductRecommended.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.zmProductShipFee, discountPriceString);
            // strikeThroughView takes its visibility from the discount here, but its text from
            // price under 0xc02. Each part refreshes only when its own source changes.
            this.strikeThroughView.setVisibility(discountVisibility);
        }
        // mboundView4 is the only view given true as the third argument; the others get false.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onClickCommand(this.bagProduct26, viewModelFirstLayoutClickCommand, false);
            ViewAdapter.onClickCommand(this.bagProduct27, viewModelSecondLayoutClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView23, viewModelThirdLayoutClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelTextClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelImageClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Resource id 0 goes to the adapter when no model is bound.
            ImageBindingAdapter.setImageResource(this.mboundView5, viewModelObservableDrawableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelObservableCountGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // With no model, priceText counts as null, and null is passed as the text.
            TextViewBindingAdapter.setText(this.strikeThroughView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.zmProductShipPriceLayout, viewModelObservableShipChargeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.zmProductTotalPrice, viewModelObservableShipChargePriceGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // zmProductTotalPrice's visibility follows 0xc80 and its text follows 0xe00, so either
            // can change without the other.
            this.zmProductTotalPrice.setVisibility(showShipPriceVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.zmProductTotalPriceLayout, viewModelObservableTotalShipChargePriceGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Slot 0 (discountVisible) controls zmProductTotalPriceLayout's visibility, so its
            // text and its visibility come from two different observables.
            this.zmProductTotalPriceLayout.setVisibility(showTotalShipPriceVisibility);
        }
    }
}
