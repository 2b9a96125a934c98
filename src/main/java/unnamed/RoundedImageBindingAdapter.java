/*
 * Loads a url into a RoundedImageView with Glide, cropped to a circle; a null or empty url leaves
 * the view's current image as it is.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBindingAdapter {

    @BindingAdapter(value = {"round_iv_url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(RoundedImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }
}
