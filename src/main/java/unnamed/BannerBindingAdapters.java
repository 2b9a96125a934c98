/*
 * Data binding calls the adapter below when the bannerList or onBannerListener attribute of a
 * Banner in a layout changes, so the widget is set up from bound data.
 */
package unnamed;

import android.databinding.BindingAdapter;

import com.obvivex.basiclib.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 描述：轮播图的BindingAdapter
 */

public class BannerBindingAdapters {
    /**
     * requireAll is false, so either attribute may be bound alone; the unbound one arrives as
     * null.
     */
    @BindingAdapter(requireAll = false, value = {"bannerList", "onBannerListener"})
    public static void setBannerImages(Banner banner, List bannerList, OnBannerListener onBannerListener){
        banner.setImageLoader(new GlideImageLoader());
        if (bannerList != null) {
            banner.setImages(bannerList); //设置图片网址
        }
        banner.start();
        if(onBannerListener != null){
            banner.setOnBannerListener(onBannerListener);
        }
    }

}
