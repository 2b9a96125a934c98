/*
 * Data-binding adapters that put images into views, mostly through Glide. They handle a plain
 * resource id, a url forwarded to ImageBindingAdapter2, a url list handed to
 * CopyFacebookImagesView, a bank-card url with a default image and rounded corners, and a url
 * whose successful load is reported to a listener. The Glide adapters check the url with
 * TextUtils.isEmpty and skip loading when it is null or empty.
 */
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
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvivex.R;
import com.obvivex.view.CopyFacebookImagesView;

import java.util.List;

public class ImageBindingAdapter {
    @BindingAdapter(value = "src_adapter", requireAll = false)
    public static void setImageResource(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    @BindingAdapter(value = "url_m", requireAll = false)
    public static void setImageUri(ImageView imageView, String url) {
        // Forwards the url to ImageBindingAdapter2 together with two fixed drawable resources.
        ImageBindingAdapter2.setImageUri(imageView, url, R.drawable.ohters_abnormal_nopictures, R.drawable.ohters_abnormal_load_failure);
    }

    @BindingAdapter(value = "copy_facebook_images", requireAll = false)
    public static void setImageUri(CopyFacebookImagesView copyFacebookImagesView, List<String> urls) {
        copyFacebookImagesView.setImages(urls);
    }

    @BindingAdapter(value = "url_bank", requireAll = false)
    public static void setBankImageUri(ImageView imageView, String url) {
        // A null or empty url skips Glide and shows the default card image directly; the same
        // image also shows while loading and after a failed load.
        if (!TextUtils.isEmpty(url)) {
            // The rounded-corner transform gets the view's context and 8 as its arguments.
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


    /**
     * Callback for setImageUriWithCallback, called once a bitmap is ready and before it is shown.
     */
    public interface OnLoadSuccessListener {
        void onLoadSuccess();
    }

    @BindingAdapter(value = {"url_withcallback", "placeholderRes", "onLoadSuccessListener"}, requireAll = false)
    public static void setImageUriWithCallback(ImageView view, String url, int placeholderRes,
                                               final OnLoadSuccessListener listener) {
        // Cancels any earlier request on this view and shows the placeholder first, so a reused
        // view shows it while loading and also when the url is empty (blank when none is bound).
        Glide.with(view.getContext()).clear(view);
        view.setImageResource(placeholderRes);
        if (!TextUtils.isEmpty(url)) {
            // Loads into a ViewTarget bound to the view rather than into the view itself. The bitmap
            // is therefore set by hand in onResourceReady.
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new ViewTarget<ImageView, Bitmap>(view) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Runs before setImageBitmap, so the listener is called while the
                            // placeholder is still in place; a null listener, as when the
                            // attribute is not bound, is skipped.
                            if (listener != null) {
                                listener.onLoadSuccess();
                            }
                            view.setImageBitmap(resource);
                        }
                    });
        }
    }
}
