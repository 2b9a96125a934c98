/*
 * Converts deep-link conversion data into a OneLinkEntity and, on a first launch, opens a product
 * page or a web page from it. getOneLinkEntity must run first, because it stores the parsed entity
 * in a shared field that the validation and launch methods read. Screens are started from whatever
 * activity AppManager reports as current. Errors are logged rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvivex.entity.OneLinkEntity;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.spu.SpuActivity;

import java.util.Map;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.StringUtils;

public class OneLinkManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly constructed instance.
     */
    private static volatile OneLinkManager instance;

    /**
     * Shared state between parsing and processing, replaced on every getOneLinkEntity call.
     */
    OneLinkEntity oneLinkEntity = null;

    private OneLinkManager() {
    }

    public static OneLinkManager getInstance() {
        if (instance == null) {
            synchronized (OneLinkManager.class) {
                if (instance == null) {
                    instance = new OneLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     *  这里只获取用户点击 oneLink 的相关判断参数，这里没有判断过滤。
     */
    public OneLinkEntity getOneLinkEntity(Map<String, String> conversionData) {

        Gson jsonConverter = new Gson();
        // Cleared before parsing, so a failed parse leaves null rather than a stale entity from an
        // earlier link.
        oneLinkEntity = null;

        try {
            // Round-tripping through JSON lets Gson fill OneLinkEntity fields from the map's
            // matching keys. Any parse exception is logged, and null is returned.
            String json = jsonConverter.toJson(conversionData);

            oneLinkEntity = jsonConverter.fromJson(json, OneLinkEntity.class);
        } catch (Exception e) {
            Logger.e("OneLinkEntity 解析错误：" + e.getMessage());
        }

        return oneLinkEntity;
    }

    /**
     *  验证并处理，用户点击oneLink后的处理逻辑。
     *   1.邀请链接，首先需要判断是否第一次安装打开 App，重新打开如果不是则不需要处理。
     *   2.多种邀请链接
     */
    public void linkValidatesAndProcesses() {

        try {

            if (oneLinkEntity == null) return;

            /** 这里用户判断是否是第一次进入 App */
            boolean isFirstLaunch = Boolean.valueOf(oneLinkEntity.getIs_first_launch());
            if (!isFirstLaunch) return;

            // Integer.valueOf throws on a null or non-numeric type, and the outer catch logs it.
            // Types other than 1 and 2 do nothing.
            int link_type = Integer.valueOf(oneLinkEntity.getLink_type());
            switch (link_type) {
                /** 邀请链接 - 拉新， 需要打开商品详情 */
                case 1:

                    /** 无效的链接不处理，不需要提示 */
                    if (!isStartCatalog()) break;

                    /*开启销售页*/
                    toSkuActivity(Integer.valueOf(oneLinkEntity.getProduct_id()));

                    break;
                /**
                 *  活动链接，打开活动网页
                 */
                case 2:
                    /** 无效的链接不处理 */
                    if (!isStartActivePage()) break;

                    toSturdyWebActivity(oneLinkEntity.getUrl_link());
                    break;
            }

        } catch (Exception e) {
            Logger.e("linkValidatesAndProcesses 错误：" + e.getMessage());
        }
    }

    /**
     *  是否可以开启 商品详情
     */
    public boolean isStartCatalog() {

        // Returns true only when a parsed entity exists and its product id is non-empty.
        if (oneLinkEntity == null || StringUtils.isEmpty(oneLinkEntity.getProduct_id())) {
            return false;
        }

        return true;
    }

    public boolean isStartActivePage() {
        if (oneLinkEntity == null || StringUtils.isEmpty(oneLinkEntity.getUrl_link())) {
            return false;
        }
        return true;
    }

    /**
     * 跳转到商品详情页
     */
    private void toSkuActivity(int product_id) {
        // If AppManager has no current activity, the launch is skipped silently.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) return;

        Intent intent = new Intent(activity, SpuActivity.class);
        Bundle bundle = new Bundle();
        // The product id goes in as an int under the shared IntentKeys key that SpuActivity reads.
        bundle.putInt(IntentKeys.homeProductIdKey, product_id);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     *  跳转到 SturdyWebActivity
     */
    private void toSturdyWebActivity(String link_url) {
        Activity activity =AppManager.getAppManager().currentActivity();
        if(activity==null) return;

        Intent intent = new Intent(activity, SturdyWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.urlKey, link_url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
