/*
 * Shows the list of SKUs for one product and routes the user's share and download actions.
 * initParam reads the product id and code from the intent, and initData later uses them to seed
 * the cart badge, start the view model's load and log analytics. initViewObservable turns the view
 * model's single-shot events into view-animator switches and ShareHelper2 calls. EventBus
 * registration in initData is paired with unregistration in onDestroy, and cart-count and
 * pay-result events arrive on the main thread between the two.
 */
package com.obvivex.ui.spu;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.ProductSkusEntity;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivitySpuBinding;
import unnamed.AnalyticsTracker;
import unnamed.ViewModelFactory;
import unnamed.CartCounter;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import unnamed.PayResultEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import unnamed.ShareHelper2;
import unnamed.SpuBindingAdapter;
import org.greenrobot.eventbus.Subscribe;
import android.arch.lifecycle.ViewModelProviders;

/**
 * 功能描述：产品的sku
 */
public class SpuActivity extends XActivity<ActivitySpuBinding, SpuViewModel> {

     /**
      * productID stays 0 and productCode null when the intent carries no extras; both values still
      * go to loadData and analytics.
      */
     private int productID;
     private String productCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spu;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public SpuViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SpuViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle=getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so both fields keep their defaults
        // instead of throwing.
        if (bundle!=null){
            productID=bundle.getInt(IntentKeys.homeProductIdKey);
            productCode=bundle.getString(IntentKeys.productCodeKey);

        }

    }

    @Override
    public void initData() {
        super.initData();
        binding.setAdapter(new SpuBindingAdapter<>());
        // Seeds the badge with the stored count so it is correct before any CartCounter event
        // arrives.
        int count=SPUtils.getInstance().getInt("CartCount");
        viewModel.setCartCount(count);
        viewModel.loadData(productID, productCode);
        // greenrobot EventBus throws if the same subscriber registers twice, so this must run once
        // per instance.
        EventBus.getDefault().register(this);
        AnalyticsTracker.getInstance().setCurrentScreen(this, "SpuActivity",null);
        Bundle bundle1 = new Bundle();
        bundle1.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        // Concatenating with an empty string turns the int id into text, for example 42 becomes
        // "42".
        bundle1.putString("Catalog_ID",productID+"");
        AnalyticsTracker.getInstance().logEvent("SPU_View", bundle1);
        //友盟统计
        Map<String, String> statistics = new HashMap<>(2);
        statistics.put("productID",productID+"");
        statistics.put("productCode",productCode);
        MobclickAgent.onEvent(this, "SkuListPage", statistics);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.shareWhatsAppEvent .observe(this, new Observer<ProductSkusEntity.SonBean>() {
            @Override
            public void onChanged(@Nullable ProductSkusEntity.SonBean entity) {
                // Wraps the single SKU image in a one-element list so a lone SKU can be shared
                // with its own name and copy text.
                ShareHelper2.setType(2).shareWhatsApp(new DownOrShareEntity(Arrays.asList(entity.getImage()),
                        entity.getId(), 0,
                        entity.getProduct_name(),entity.getCopy_text()));
            }
        });
        // The raw Observer matches the untyped SingleLiveEvent; only the signal matters, the
        // payload is ignored.
        viewModel.events.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showError();
            }
        });
        viewModel.events.contentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showContent();
            }
        });

        viewModel.events.shareEvent.observe(this, new Observer<DownOrShareEntity>() {
            @Override
            public void onChanged(@Nullable DownOrShareEntity downOrShareEntity) {
                // Type codes come from SpuViewModel: -1 download, 1 WhatsApp, 2 Facebook, 3 others
                // for the whole product, and 8947845 for one SKU from shareOthersSpu. Any other
                // code does nothing.
                switch (downOrShareEntity.getType()) {
                    case -1:
                        ShareHelper2.setType(1).download(downOrShareEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Download", downOrShareEntity.getSpuId()+"");
                        break;
                    case 2:
                        ShareHelper2.setType(1).shareFaceBook(downOrShareEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Facebook", downOrShareEntity.getSpuId()+"");
                        break;
                    case 3:
                        ShareHelper2.setType(4).shareOthers(downOrShareEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Others", downOrShareEntity.getSpuId()+"");
                        break;
                    case 8947845:
                        ShareHelper2.setType(2).shareOnOthers(downOrShareEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Others", downOrShareEntity.getSpuId()+"");
                        break;
                    case 1:
                        ShareHelper2.setType(1).shareWhatsApp(downOrShareEntity);
                        AnalyticsTracker.getInstance().logEventShare("SPU_Click_Share_Whatsapp", downOrShareEntity.getSpuId()+"");
                        break;
                }
            }
        });
    }

    /**
     * MAIN mode delivers on the UI thread, so setCartCount can update bound views even if the
     * event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(CartCounter event) {
        viewModel.setCartCount(event.getCartCount());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        // Only type 0 closes the screen; every other pay result is ignored here.
        if(event.getType() == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to a destroyed activity and lets EventBus release its
        // reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计----------Activity的onResume中调用
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
