package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvivex.R;
import com.obvivex.view.CopyFacebookImagesView;

import java.util.List;

/**
 * Each adapter here uses requireAll = false, so an attribute left unbound arrives as 0 for an int
 * and null for an object.
 */
public class ImageBindingAdapter {
    @BindingAdapter(value = "src_adapter", requireAll = false)
    public static void setImageResource(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    @BindingAdapter(value = "url_m", requireAll = false)
    public static void setImageUri(ImageView imageView, String url) {
        // Hands off to ImageBindingAdapter2 with two fallback drawables.
        ImageBindingAdapter2.setImageUri(imageView, url, R.drawable.ohters_abnormal_nopictures, R.drawable.ohters_abnormal_load_failure);
    }

    @BindingAdapter(value = "copy_facebook_images", requireAll = false)
    public static void setImageUri(CopyFacebookImagesView copyFacebookImagesView, List<String> urls) {
        copyFacebookImagesView.setImages(urls);
    }

    @BindingAdapter(value = "url_bank", requireAll = false)
    public static void setBankImageUri(ImageView imageView, String url) {
        // An empty or null url shows the default card directly and starts no Glide request.
        if (!TextUtils.isEmpty(url)) {
            // The same default drawable covers both the loading state and a failed load. fitCenter
            // is applied before the rounded-corner transform.
            Glide.with(imageView.getContext()).load(url)
                    .apply(new RequestOptions().fitCenter()
                            .placeholder(R.drawable.bank_card_default)
                            .error(R.drawable.bank_card_default)
                            .transform(new RoundedCornersTransformation(imageView.getContext(), 8)))
                    .into(imageView);

        } else {
            imageView.setImageResource(R.drawable.bank_card_default);
        }
    }


    public interface OnLoadSuccessListener {
        void onLoadSuccess();
    }

    @BindingAdapter(value = {"url_withcallback", "placeholderRes", "onLoadSuccessListener"}, requireAll = false)
    public static void setImageUriWithCallback(ImageView view, String url, int placeholderRes,
                                               final OnLoadSuccessListener listener) {
        // Clears the previous bitmap first, so a reused view stays blank while loading and also
        // stays blank when the url is empty.
        view.setImageBitmap(null);
        if (!TextUtils.isEmpty(url)) {
            // Loads into a SimpleTarget rather than the view. The bitmap is therefore set by hand
            // in onResourceReady.
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The listener is optional and is called before the bitmap is shown.
                            if (listener != null) {
                                listener.onLoadSuccess();
                            }
                            view.setImageBitmap(resource);
                        }
                    });
        }
    }
}
