/*
 * Shows one product and drives buying it. It reads the category id and product code from the
 * intent, asks SkuViewModel to load them, and reacts to the view model's events by building size
 * buttons, review views, share actions, cart dialogs and load states. The chosen size and quantity
 * collect in one WantedGoodsEntity, which the size radio group, the quantity stepper and the
 * bottom sheet fill in before the view model checks it and adds it to the cart. A delivery check
 * opens PincodeActivity for a result. EventBus events keep the cart count in sync and close the
 * screen after a payment, so the registration in initData is paired with unregistration in
 * onDestroy.
 */
package com.obvivex.ui.sku;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.basiclib.widget.MyRadioGroup;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.PincodeEntity;
import com.obvivex.entity.ProductSkusEntity;
import com.obvivex.entity.RatingEntity;
import com.obvivex.entity.ReViewEntiyt;
import com.obvivex.entity.SkuEntity;
import com.obvivex.entity.WantedGoodsEntity;
import com.obvivex.layout.SizeAndQuanityLayout;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.ui.cart.CartActivity;
import com.obvivex.view.CommentView;
import com.obvivex.view.ItemHeadview;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ViewModelFactory;
import unnamed.SkuDetailBinding;
import unnamed.CartCounter;
import unnamed.PayResultEvent;
import unnamed.ShareHelper2;
import unnamed.ReviewItemViewModel2;
import unnamed.IntentKeys;
import unnamed.CrashReporter;
import unnamed.DialogUtils;
import unnamed.UiColors;
import unnamed.AnalyticsTracker;
import unnamed.RatingViewModel;
import unnamed.StringItemViewModel;
import unnamed.OnValueChangeListener;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

public class SkuActivity extends XActivity<SkuDetailBinding, SkuViewModel> implements SizeAndQuanityLayout.OnProcessClickListener
{
    /**
     * Holds the purchase selection. The size comes from sizeRadioGroup or the single-size default,
     * the quantity comes from the stepper, and the object is also passed into the bottom sheet.
     */
    private WantedGoodsEntity wantedGoodsEntity;
    private int id;
    private String code;
    /**
     * Holds the product last delivered by skuLoaded. The size listener and the banner fallback
     * both read it.
     */
    private SkuEntity thisSkuEntity;
    /**
     * Request code for PincodeActivity. onActivityResult matches it together with
     * PincodeActivity.RESULT_CODE.
     */
    private static final int REQUEST_CODE = 0X102;

    @Override
    public SkuViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        SkuViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(SkuViewModel.class);
        return viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle extras = getIntent().getExtras();
        // Without extras, id stays 0 and code stays null, and the analytics map in initData then
        // records code as the string "null".
        if (extras != null) {
            id = extras.getInt(IntentKeys.wcateIdKey);
            code  = extras.getString(IntentKeys.productCodeKey);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sku;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // Strike-through is added to the existing paint flags of these two texts.
        binding.oldPriceText.getPaint().setFlags(binding.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.marketPriceText.getPaint().setFlags(binding.marketPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The stored "CartCount" value is the same key that onPayResultEvent resets to 0.
        int cartCount = SPUtils.getInstance().getInt("CartCount");
        viewModel.setCartCount(cartCount);
        // Starts the product load. Everything shown after this arrives through the observers set
        // up in initViewObservable.
        viewModel.load(id,code);
        wantedGoodsEntity = new WantedGoodsEntity();
        binding.quantityStepper.setOnValueChangeListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(View view, int value) {
                wantedGoodsEntity.setQuantity(value);
            }
        });
        binding.sizeRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup radioGroup, int checkedId) {
                Logger.d("SkuActivity checkedId : " + checkedId);
                // Each radio button takes its id from an attribute id (see skuLoaded), so the
                // checked id is matched back to its AttrInfoBean by a linear scan. With no match,
                // the selection is left unchanged.
                List<SkuEntity.AttrInfoBean> items = thisSkuEntity.getAttr_info();
                for (SkuEntity.AttrInfoBean item : items) {
                    if (checkedId == item.getId()) {
                        wantedGoodsEntity.setAttrInfoBean(item);
                    }
                }
            }
        });
        // The two @Subscribe methods receive events only between this call and the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
        // 统计打开的activity
        AnalyticsTracker.getInstance().setCurrentScreen(this, "SkuActivity", null);
        // Sent each time the screen opens, with both values as strings; for example, id 57 and
        // code "A1" give sku_id "57" and code "A1".
        Map<String, String> map = new HashMap<>(2);
        map.put("sku_id",id+"");
        map.put("code",code+"");
        MobclickAgent.onEvent(this, "skuPage", map);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.bannerClickEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String urlStr) {
                // 点开全屏展示大图了哇
                Bundle bundle  = new Bundle();
              // An empty URL falls back to the loaded product's main image, so the full-screen
              // view gets the product image instead of an empty key.
              if(StringUtils.isEmpty(urlStr)){
                  bundle.putString(IntentKeys.imageUrlKey,thisSkuEntity.getImage());
              }else{
                  bundle.putString(IntentKeys.imageUrlKey,urlStr);
              }

                startActivity(FullScreenImageActivity.class,bundle);
                overridePendingTransition(R.anim.android_fade_in,R.anim.android_fade_out);
            }
        });
        viewModel.uiEvents.skuLoaded.observe(this, new Observer<SkuEntity>() {
            @Override
            public void onChanged(@Nullable SkuEntity m) {

                // Stored first because later size selections and banner fallbacks read
                // thisSkuEntity.
                thisSkuEntity = m;

                binding.descText.setText(m.getDesc());
                List<SkuEntity.AttrInfoBean> items = m.getAttr_info();
                // A missing attribute list is reported as a server error and switches the page to
                // its error state, and no size buttons are built.
                if(items==null){
                    CrashReporter.sendCrash("Server error: SkuActivity attr_info==null");
                    binding.multiStateView.showError();
                }else{
                    for (int i = 0; i < items.size(); i++) {
                        // Using the attribute id as the view id is how the radio group listener
                        // finds the chosen attribute.
                        RadioButton new_radio = new RadioButton(SkuActivity.this);
                        new_radio.setId(items.get(i).getId());
                        // An empty BitmapDrawable replaces the default radio indicator, leaving
                        // only the text and the background selector.
                        new_radio.setButtonDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        new_radio.setText(items.get(i).getSize());
                        new_radio.setTextColor(getResources().getColorStateList(R.color.tv_size_select_text_color_selector));
                        new_radio.setBackgroundResource(R.drawable.rb_corner4_gray_to_orange);
                        new_radio.setGravity(Gravity.CENTER);
                        new_radio.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        new_radio.setPadding(UiColors.dimen8dp, UiColors.dimen3dp, UiColors.dimen8dp, UiColors.dimen3dp);
                        binding.sizeContainer.addView(new_radio);
                        // With exactly one size, that size is checked and recorded at once, so the
                        // user does not have to pick it.
                        if (items.size() == 1) {
                            new_radio.setChecked(true);
                            wantedGoodsEntity.setAttrInfoBean(items.get(0));
                        }
                    }
                }

                // Runs on both branches, after any buttons have been added to sizeContainer.
                binding.sizeRadioGroup.updateChildForCodeMode();
            }
        });
        viewModel.uiEvents.shareEvent.observe(this, new Observer<DownOrShareEntity>() {
            @Override
            public void onChanged(@Nullable DownOrShareEntity djEntity) {
                // The entity's type picks the share action and the analytics event name. Each case
                // logs the SPU id as a string, and a type not listed here does nothing.
                switch (djEntity.getType()){
                    case 2:
                        ShareHelper2.setType(3).shareFaceBook(djEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Facebook",djEntity.getSpuId()+"");
                        break;
                    case 1:
                        ShareHelper2.setType(3).shareWhatsApp(djEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Whatsapp",djEntity.getSpuId()+"");
                        break;
                    // Type 3 runs shareOthers and logs
                    // "SPU_Click_Share_Others" once.
                    case 3:
                        ShareHelper2.setType(3).shareOthers(djEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Others",djEntity.getSpuId()+"");
                        break;
                    // Like type 3, this case logs "SPU_Click_Share_Others", but it calls
                    // shareOnOthers instead of shareOthers.
                    case 8947845:
                        ShareHelper2.setType(3).shareOnOthers(djEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Others",djEntity.getSpuId()+"");
                        break;
                    case -1:
                        ShareHelper2.setType(3).download(djEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Download",djEntity.getSpuId()+"");
                        break;
                        default:break;
                }
            }
        });

        viewModel.uiEvents.skuSelected.observe(this, new Observer<SkuEntity>() {
            @Override
            public void onChanged(@Nullable SkuEntity skuEntity) {
                showBottomSheet(skuEntity);
            }
        });
        // The cart events only show and hide the loading dialog around cart work; the outcomes
        // arrive on uiEvents.
        viewModel.cartEvents.showLoading.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showLoadingDialog();
            }
        });
        viewModel.cartEvents.hideLoading.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoadingDialog();

            }
        });
        // The dialog gets the entity's additional text. OK adds the entity to the cart through the
        // view model, and cancel only removes the loading dialog.
        viewModel.uiEvents.addToCartPopupEvent.observe(this, new Observer<WantedGoodsEntity>() {
            @Override

            public void onChanged(@Nullable WantedGoodsEntity wantedGoodsEntity) {
                DialogUtils.createDialogForCart(SkuActivity.this,wantedGoodsEntity.getAdditional(),wantedGoodsEntity,new DialogUtils.CartDialogCallback(){
                    @Override
                    public void onOK(WantedGoodsEntity wantedGoodsEntity) {
                        viewModel.addToCart(wantedGoodsEntity);
                    }

                    @Override
                    public void onCancle() {
                        dismissLoadingDialog();
                    }

                });
            }


        });
        viewModel.uiEvents.cartPopDismissEvent.observe(this, new Observer<WantedGoodsEntity>() {
            @Override
            public void onChanged(@Nullable WantedGoodsEntity wantedGoodsEntity) {
                // This path adds to the cart without the dialog. It then records the add with both
                // MobclickAgent and AnalyticsTracker, using the chosen attribute's id, price and
                // size.
                viewModel.addToCart(wantedGoodsEntity);
                Map<String, String> map = new HashMap<>(3);
                map.put("goods_id", wantedGoodsEntity.getAttrInfoBean().getId() + "");
                map.put("price", wantedGoodsEntity.getAttrInfoBean().getPrice() + "");
                map.put("size", wantedGoodsEntity.getAttrInfoBean().getSize() + "");
                MobclickAgent.onEvent(SkuActivity.this, "addToCart",map);
                AnalyticsTracker.getInstance().logEventAddToCart(wantedGoodsEntity.getAttrInfoBean().getId()+"",wantedGoodsEntity.getAttrInfoBean().getPrice());
            }
        });
        viewModel.uiEvents.addCartSuccessEvent.observe(this, new Observer<SkuEntity>() {
            @Override
            public void onChanged(@Nullable SkuEntity entity) {
                // After a successful add, the checkout button switches to the checkout label with
                // a cart icon and from then on opens CartActivity. The view model also refreshes
                // the cart count.
                binding.checkoutButton.setText(R.string.checkout);
                final Drawable drawable = getResources().getDrawable(R.drawable.nav_icon_gouwu_black_defaut);
                binding.checkoutButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                binding.checkoutButton.setCompoundDrawablePadding(UiColors.dimen8dp);
                viewModel.updateNewsCartCount();
                binding.checkoutButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // 跳去结算了
                        startActivity(CartActivity.class);

                    }
                });
                MobclickAgent.onEvent(SkuActivity.this, "addCartSuccess");
            }
        });
        viewModel.uiEvents.reviewsTotalText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                addHeadle(data);
            }
        });
        viewModel.uiEvents.commentsEvent.observe(this, new Observer<List<ProductSkusEntity.Comment>>() {
            @Override
            public void onChanged(@Nullable List<ProductSkusEntity.Comment> data) {
                // Each review is converted to a ReViewEntiyt, and addComment inserts the reviews
                // in arrival order.
                for (ProductSkusEntity.Comment comment : data) {
                    addComment(ReViewEntiyt.getData(comment));
                }
            }
        });
        viewModel.uiEvents.loadErrorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.multiStateView.showError();
            }
        });
        viewModel.uiEvents.loadSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.multiStateView.showContent();
            }
        });
        viewModel.uiEvents.emptyState.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.multiStateView.showEmpty();
            }
        });
        // This event opens the pincode screen, and the answer comes back in onActivityResult.
        viewModel.uiEvents.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                startPincode();
            }
        });
        // The rating view is bound to a new RatingViewModel that holds both this view model and
        // the entity.
        viewModel.uiEvents.ratingEvent.observe(this, new Observer<RatingEntity>() {
            @Override
            public void onChanged(@Nullable RatingEntity data) {
                setModel(data);
            }
        });

        // Failures from adding to the cart arrive as a message string, which is shown in the
        // out-of-stock dialog.
        viewModel.uiEvents.addCartErrorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                showOutStockDialog(data);
            }
        });
    }


    /**
     * Builds a fresh SizeAndQuanityLayout on each request. It gives the layout the product and
     * this activity as its listener, and seeds it with the shared WantedGoodsEntity before the
     * sheet is shown.
     */
    private void showBottomSheet(SkuEntity entity) {

        sizeAndQuanityLayout = new SizeAndQuanityLayout(this);
        sizeAndQuanityLayout.init(entity);
        sizeAndQuanityLayout.setOnProcessClickListener(this);
        try {
            sizeAndQuanityLayout.setWantedGoodsEntity(wantedGoodsEntity);
        } catch (CloneNotSupportedException e) {
            // If setWantedGoodsEntity throws CloneNotSupportedException, the exception is only
            // logged and the sheet is still shown.
            Logger.d(e);
        }
        binding.bottomSheet.showWithSheetView(sizeAndQuanityLayout);
    }
    private SizeAndQuanityLayout sizeAndQuanityLayout;

    /**
     * The bottom sheet calls this when the user confirms. The sheet closes first, and then the
     * view model decides whether the item can go into the cart.
     */
    @Override
    public void OnProcessClick(WantedGoodsEntity entity) {
        binding.bottomSheet.dismissSheet();
        Logger.d(entity.toString());
        viewModel.detectCanAddCart(entity);
    }

    /**
     * Inserts the header before the last three children of contentContainer, so those three stay
     * at the bottom. With 10 children, the view goes to index 7, and successive inserts keep their
     * arrival order.
     */
    private void addHeadle(String data) {
        ItemHeadview conmentVeiw = new ItemHeadview(this);
        StringItemViewModel<SkuViewModel> summuert = new StringItemViewModel<>(null,data);
        conmentVeiw.setData(summuert);
        int ofIndex = binding.contentContainer.getChildCount();
        binding.contentContainer.addView(conmentVeiw, ofIndex - 3);
    }

    /**
     * Uses the same insertion point as addHeadle, so reviews land after any header added earlier
     * and above the last three children.
     */
    private void addComment(ReViewEntiyt data) {
        CommentView conmentVeiw = new CommentView(this);
        ReviewItemViewModel2<SkuViewModel> summuert = new ReviewItemViewModel2<SkuViewModel>(null,data);
        conmentVeiw.setData(summuert);
        int ofIndex = binding.contentContainer.getChildCount();
        binding.contentContainer.addView(conmentVeiw, ofIndex-3);
    }



    /**
     * Keeps the view model's cart count in step with counts that other parts of the app post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(CartCounter event) {
        viewModel.setCartCount(event.getCartCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {

        // Type 0 resets the cart count in the view model, broadcasts a zero count to other
        // subscribers, stores 0 under "CartCount", and then closes this screen. Other types are
        // ignored.
        if (event.getType() == 0) {
            viewModel.setCartCount(0);
            EventBus.getDefault().post(new CartCounter(0));
            SPUtils.getInstance().put("CartCount", 0);
            finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void startPincode() {
        Intent intent = new Intent(this, PincodeActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }
    //接收返回的邮编数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from PincodeActivity with its RESULT_CODE is handled; any other result
        // leaves the delivery info unchanged.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == PincodeActivity.RESULT_CODE) {
                PincodeEntity isDeliveryEntity = (PincodeEntity) data.getSerializableExtra("entity");
                // Mark 1 is passed on as deliverable, together with the pincode that
                // PincodeVideModel stamped on the entity.
                boolean isDelivery = isDeliveryEntity.getMark() == 1;
                int pincode = isDeliveryEntity.getPincode();
                viewModel.upDelivery(isDelivery, pincode);
            }
        }

    }

    private void showOutStockDialog(String msg) {
        // Both callbacks are empty, so the dialog only shows the message until the user dismisses
        // it.
        DialogUtils.createNormalDialogWithOk(this, "Product Out of Stock", msg, "OK", new DialogUtils.NormalDialogCallback() {
            @Override
            public void onCancle() {

            }

            @Override
            public void onOK() {

            }
        });

    }
    //设置Rating的Item Model
    private void setModel(RatingEntity entity) {
        binding.ratingView.setData(new RatingViewModel(viewModel, entity));
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent needs matching onResume and onPause calls for each activity, so onPause
        // below closes the session that this call opens.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
