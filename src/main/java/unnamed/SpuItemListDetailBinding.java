/*
 * Keeps a product list detail row in step with SkuItemViewModel. The sku observable feeds the
 * image, the URL text, the name, the dispatch note, and the discount and price views. The shipping
 * observables feed the label, price and total views and the visibility of two of them. Three
 * commands become click handlers on the container and the two frames. Callbacks and setViewModel
 * only set bits; executeBindings snapshots them, re-registers matching slots, derives strings and
 * visibilities, then writes the views under the same masks.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.entity.ProductSkusEntity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a SkuItemViewModel to a fourteen-view list row. Bits 1 to 64 of mDirtyFlags are observable
 * slots 0 to 6: showDebugInfo, sku, hasShipping, shippingLabel, totalShippingPrice,
 * discounted and shippingPrice. Bit 128 means the view model was replaced and 256 means full
 * invalidation; 511 covers all nine.
 */
public class SpuItemListDetailBinding extends SpuItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull

    private final LinearLayout container;
    @NonNull

    private final ImageView image;
    @NonNull

    private final TextView dispatchView;
    @NonNull

    private final FrameLayout shipFrame;
    @NonNull

    private final FrameLayout otherFrame;
    @NonNull

    private final TextView urlView;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        // tv_rs is the one view found by id rather than binding tag; this entry makes mapBindings
        // put it at index 13, and it becomes rsView in the superclass.
        sViewsWithIds.put(R.id.tv_rs, 13);
    }

    public SpuItemListDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen slots are: 0 container, 1 image, 2 URL text, 3 to 9 the shared text views,
        // 10 dispatch, 11 and 12 the two frames, 13 tv_rs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SpuItemListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // 7 is the observable slot count. The array indices follow the layout, not the parameter
        // list: discount comes from slot 6 but discountPrice from 4 and price from 5.
        super(bindingComponent, root, 7,
                (TextView) bindings[3],  (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[8],  (TextView) bindings[9]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.image = (ImageView) bindings[1];
        this.image.setTag(null);

        this.dispatchView = (TextView) bindings[10];
        this.dispatchView.setTag(null);

        this.shipFrame = (FrameLayout) bindings[11];
        this.shipFrame.setTag(null);

        this.otherFrame = (FrameLayout) bindings[12];
        this.otherFrame.setTag(null);

        this.urlView = (TextView) bindings[2];
        this.urlView.setTag(null);

        // rsView is the only inherited view left out here. It is found by id, has no binding
        // expression and is never written in executeBindings.
        this.productNameView.setTag(null);
        this.discountView.setTag(null);
        this.discountPriceView.setTag(null);
        this.priceView.setTag(null);
        this.shipChargeView.setTag(null);
        this.shipChargePriceView.setTag(null);
        this.totalShipChargeView.setTag(null);
        setRootTag(root);
        // The initial -1 in mDirtyFlags is overwritten by invalidateAll, which sets bit 256 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 256 is in every mask executeBindings tests, so setting it alone rewrites every
            // view.
            this.mDirtyFlags = 256L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 4 is the only variable accepted; any other id returns false.
            case 4:
                this.setViewModel((SkuItemViewModel)variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SkuItemViewModel viewModel) {
        // The field belongs to SpuItemListBinding, so getViewModel returns the new value at once.
        // Bit 128 is also in every mask, so every view is rewritten and every slot moves to the
        // new instance's observables.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names differ from the fields they watch: ShowURL watches showDebugInfo,
        // SonBean watches sku, ShowTotalShipPrice watches hasShipping and ShowShipPrice watches
        // discounted. A true return makes the framework request a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelShowURLObservable((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeViewModelSonBeanObservable((ObservableField<ProductSkusEntity.SonBean>) object, fieldId);
            case 2:
                return this.onChangeViewModelShowTotalShipPriceObservable((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeViewModelObservableShipCharge((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeViewModelObservableTotalShipChargePrice((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelShowShipPriceObservable((ObservableBoolean) object, fieldId);
            case 6:
                return this.onChangeViewModelObservableShipChargePrice((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler sets its slot's bit only for fieldId 0; any other id returns false, so no
     * rebind is queued.
     */
    private boolean onChangeViewModelShowURLObservable(ObservableBoolean sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSonBeanObservable(ObservableField<ProductSkusEntity.SonBean> sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowTotalShipPriceObservable(ObservableBoolean sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableShipCharge(ObservableField<String> sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableTotalShipChargePrice(ObservableField<String> sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowShipPriceObservable(ObservableBoolean sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableShipChargePrice(ObservableField<String> sender, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;

        String viewModelSonBeanDispatchGetResourcesGetStringFormat_dispatched_inViewModelSonBeanDispatchGet = null;
        String viewModelSonBeanImageGet = null;
        boolean viewModelSonBeanDiscountGt00f = false;
        String viewModelSkuPsyLabelGet = null;
        String viewModelSonBeanDispatchGet = null;
        String viewModelDiscountViewResourcesGetStringFormat_percentageViewModelSonBeanDiscountStringValueOf = null;
        String viewModelSonBeanProduct_nameGet = null;
        BindingCommand viewModelOtherShareCommand = null;
        String viewModelSonBeanPriceGet = null;
        boolean viewModelShowShipPriceGet = false;
        String viewModelTotalShippingPriceGet = null;
        String viewModelShippingPriceGet = null;
        String viewModelShippingLabelGet = null;
        ObservableField<ProductSkusEntity.SonBean> viewModelSon = null;
        ProductSkusEntity.SonBean viewModelSonGet = null;
        float viewModelSonBeanDiscount = 0.0f;
        String viewModelSonBeanDiscount_price = null;
        ObservableBoolean viewModelHasShipping = null;
        ObservableField<String> viewModelShippingPrice = null;
        BindingCommand viewModelToSkuCommand = null;
        ObservableBoolean viewModelShowDebugInfo = null;
        ObservableField<String> viewModelTotalShippingPrice = null;
        ObservableBoolean viewModelShowShipPrice = null;
        ObservableField<String> viewModelShippingLabel = null;
        int viewModelHasShippingViewGONE = 0;
        BindingCommand viewModelWhatsappShareCommand = null;
        int viewModelDiscountViewGONEViewVISIBLE = 0;
        int viewModelShowURLObservableViewGONEViewVISIBLE = 0;
        int viewModelShowShipPriceViewGONEViewVISIBLE = 0;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SkuItemViewModel viewModel = this.viewModel;
        // Example: only hasShipping changed, so the flags are 4. Among the masks, only 388
        // (256|128|4) matches, so hasShipping is re-read and only totalShipChargeView's visibility
        // is rewritten; its text waits for bit 16.
        if ((dirtyFlags & 511L) != 0L) {
            long urlFlags = dirtyFlags & 385L;
            if (urlFlags != 0L) {
                if (viewModel != null) {
                    viewModelShowDebugInfo = viewModel.showDebugInfo;
                }

                // With a null view model the local stays null, slot 0 is cleared and the flag
                // defaults to false, which hides urlView.
                this.updateRegistration(0, viewModelShowDebugInfo);
                boolean viewModelShowDebugInfoGet = false;
                if (viewModelShowDebugInfo != null) {
                    viewModelShowDebugInfoGet = viewModelShowDebugInfo.get();
                }
                if (urlFlags != 0L) {
                    if (viewModelShowDebugInfoGet) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                if (viewModelShowDebugInfoGet) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the image URL text shows only
                    // while showDebugInfo is true.
                    viewModelShowURLObservableViewGONEViewVISIBLE = 0;
                } else {
                    viewModelShowURLObservableViewGONEViewVISIBLE = 8;
                }
            }

            // The commands are not observable, so they are read only on replacement or full
            // invalidation.
            if ((dirtyFlags & 384L) != 0L && viewModel != null) {
                viewModelOtherShareCommand = viewModel.otherShareCommand;
                viewModelWhatsappShareCommand = viewModel.whatsappShareCommand;
                viewModelToSkuCommand = viewModel.toSkuCommand;
            }

            long sonFlags = dirtyFlags & 386L;
            if (sonFlags != 0L) {
                if (viewModel != null) {
                    viewModelSon = viewModel.sku;
                }

                this.updateRegistration(1, viewModelSon);
                if (viewModelSon != null) {
                    viewModelSonGet = viewModelSon.get();
                }

                // With a null sku every string stays null and the discount stays 0.0f, so both
                // discount-driven views end up hidden.
                if (viewModelSonGet != null) {
                    viewModelSonBeanDispatchGet = viewModelSonGet.getDispatch();
                    viewModelSonBeanPriceGet = viewModelSonGet.getPrice();
                    viewModelSonBeanProduct_nameGet = viewModelSonGet.getProduct_name();
                    viewModelSonBeanDiscount = viewModelSonGet.getDiscount();
                    viewModelSonBeanDiscount_price = viewModelSonGet.getDiscount_price();
                    viewModelSonBeanImageGet = viewModelSonGet.getImage();
                }

                // The dispatch text is formatted even when dispatch is null, in which case the
                // resource receives a null argument.
                viewModelSonBeanDispatchGetResourcesGetStringFormat_dispatched_inViewModelSonBeanDispatchGet = this.dispatchView.getResources().getString(R.string.dispatched_in, viewModelSonBeanDispatchGet);
                // String concatenation turns a null price into the text "null" after the prefix
                // character.
                viewModelSkuPsyLabelGet = "\u20b9" + viewModelSonBeanPriceGet;
                // Example: a discount of 12.5 gives true, so discountView and priceView become
                // visible and discountView shows format_percentage applied to "12.5". A discount
                // of 0 or below hides both views.
                viewModelSonBeanDiscountGt00f = viewModelSonBeanDiscount > 0.0f;
                viewModelDiscountViewResourcesGetStringFormat_percentageViewModelSonBeanDiscountStringValueOf = String.valueOf(viewModelSonBeanDiscount);
                if (sonFlags != 0L) {
                    if (viewModelSonBeanDiscountGt00f) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                if (viewModelSonBeanDiscountGt00f) {
                    viewModelDiscountViewGONEViewVISIBLE = 0;
                } else {
                    viewModelDiscountViewGONEViewVISIBLE = 8;
                }

                // The same local first holds String.valueOf(discount) and is then replaced by the
                // formatted resource text.
                viewModelDiscountViewResourcesGetStringFormat_percentageViewModelSonBeanDiscountStringValueOf = this.discountView.getResources().getString(R.string.format_percentage, viewModelDiscountViewResourcesGetStringFormat_percentageViewModelSonBeanDiscountStringValueOf);
            }

            long totalShipFlags = dirtyFlags & 388L;
            if (totalShipFlags != 0L) {
                if (viewModel != null) {
                    viewModelHasShipping = viewModel.hasShipping;
                }

                this.updateRegistration(2, viewModelHasShipping);
                boolean viewModelHasShippingGet = false;
                if (viewModelHasShipping != null) {
                    viewModelHasShippingGet = viewModelHasShipping.get();
                }
                if (totalShipFlags != 0L) {
                    if (viewModelHasShippingGet) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // hasShipping decides only whether totalShipChargeView is shown; its text comes
                // from totalShippingPrice under mask 400.
                if (viewModelHasShippingGet) {
                    viewModelHasShippingViewGONE = 0;
                } else {
                    viewModelHasShippingViewGONE = 8;
                }
            }

            if ((dirtyFlags & 392L) != 0L) {
                if (viewModel != null) {
                    viewModelShippingLabel = viewModel.shippingLabel;
                }

                this.updateRegistration(3, viewModelShippingLabel);
                if (viewModelShippingLabel != null) {
                    viewModelShippingLabelGet = viewModelShippingLabel.get();
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                if (viewModel != null) {
                    viewModelTotalShippingPrice = viewModel.totalShippingPrice;
                }

                this.updateRegistration(4, viewModelTotalShippingPrice);
                if (viewModelTotalShippingPrice != null) {
                    viewModelTotalShippingPriceGet = viewModelTotalShippingPrice.get();
                }
            }

            // 416 = 256|128|32. discounted drives only the visibility of shipChargePriceView;
            // its text follows bit 64.
            long shipPriceFlags = dirtyFlags & 416L;
            if (shipPriceFlags != 0L) {
                if (viewModel != null) {
                    viewModelShowShipPrice = viewModel.discounted;
                }

                this.updateRegistration(5, viewModelShowShipPrice);
                if (viewModelShowShipPrice != null) {
                    viewModelShowShipPriceGet = viewModelShowShipPrice.get();
                }
                if (shipPriceFlags != 0L) {
                    if (viewModelShowShipPriceGet) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                if (viewModelShowShipPriceGet) {
                    viewModelShowShipPriceViewGONEViewVISIBLE = 0;
                } else {
                    viewModelShowShipPriceViewGONEViewVISIBLE = 8;
                }
            }

            // 448 = 256|128|64, so shippingPrice drives only shipChargePriceView's text.
            if ((dirtyFlags & 448L) != 0L) {
                if (viewModel != null) {
                    viewModelShippingPrice = viewModel.shippingPrice;
                }

                this.updateRegistration(6, viewModelShippingPrice);
                if (viewModelShippingPrice != null) {
                    viewModelShippingPriceGet = viewModelShippingPrice.get();
                }
            }
        }

        if ((dirtyFlags & 384L) != 0L) {
            // All three click bindings pass false as the third argument: the container gets
            // toSkuCommand, shipFrame gets otherShareCommand and otherFrame gets
            // whatsappShareCommand.
            ViewAdapter.onClickCommand(this.container, viewModelToSkuCommand, false);
            ViewAdapter.onClickCommand(this.shipFrame, viewModelOtherShareCommand, false);
            ViewAdapter.onClickCommand(this.otherFrame, viewModelWhatsappShareCommand, false);
        }

        if ((dirtyFlags & 386L) != 0L) {
            // The image URL is used twice: it is loaded into the image view with 0, 0 as the last
            // two arguments and shown as text in urlView, whose visibility is set separately under
            // mask 385.
            ImageBindingAdapter2.setImageUri(this.image, viewModelSonBeanImageGet, 0, 0);
            TextViewBindingAdapter.setText(this.dispatchView, viewModelSonBeanDispatchGetResourcesGetStringFormat_dispatched_inViewModelSonBeanDispatchGet);
            TextViewBindingAdapter.setText(this.urlView, viewModelSonBeanImageGet);
            TextViewBindingAdapter.setText(this.productNameView, viewModelSonBeanProduct_nameGet);
            TextViewBindingAdapter.setText(this.discountView, viewModelDiscountViewResourcesGetStringFormat_percentageViewModelSonBeanDiscountStringValueOf);
            this.discountView.setVisibility(viewModelDiscountViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.discountPriceView, viewModelSonBeanDiscount_price);
            TextViewBindingAdapter.setText(this.priceView, viewModelSkuPsyLabelGet);
            // priceView's visibility follows the sku discount, not the discounted observable that
            // controls shipChargePriceView.
            this.priceView.setVisibility(viewModelDiscountViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 385L) != 0L) {
            this.urlView.setVisibility(viewModelShowURLObservableViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 392L) != 0L) {
            TextViewBindingAdapter.setText(this.shipChargeView, viewModelShippingLabelGet);
        }

        if ((dirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.shipChargePriceView, viewModelShippingPriceGet);
        }

        if ((dirtyFlags & 416L) != 0L) {
            this.shipChargePriceView.setVisibility(viewModelShowShipPriceViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.totalShipChargeView, viewModelTotalShippingPriceGet);
        }

        if ((dirtyFlags & 388L) != 0L) {
            // totalShipChargeView takes its text and its visibility from different observables,
            // under masks 400 and 388.
            this.totalShipChargeView.setVisibility(viewModelHasShippingViewGONE);
        }

    }
}
