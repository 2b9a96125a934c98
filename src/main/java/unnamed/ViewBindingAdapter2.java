/*
 * Data-binding adapters for views: a background from a resource id or none, data forwarded to
 * custom views, a single left or right compound drawable on a TextView, and an outline that starts
 * a given distance below the view's top.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.Outline;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.obvivex.view.ProgressMaxView;
import com.obvivex.view.SixImageView;
import com.obvivex.view.WASDview;

import java.util.List;

public class ViewBindingAdapter2 {

    @BindingAdapter(value = "background_adapter", requireAll = false)
    public static void setImageResource(View view, int resourceId) {
        // -1 clears the background; any other value is looked up as a drawable without a theme.
        if (resourceId == -1) {
            view.setBackground(null);
        } else {
            view.setBackground(ResourcesCompat.getDrawable(view.getContext().getResources(), resourceId, null));
        }
    }

    @BindingAdapter(value = "urls_adapter", requireAll = false)
    public static void setImages(SixImageView view, List<String> urls) {
        view.setTResult(urls);
    }

    @BindingAdapter(value = "score_adapter", requireAll = false)
    public static void setImages(ProgressMaxView view, int score) {
        view.setScore(score);
    }

    @BindingAdapter(value = "left_drable_adapter", requireAll = false)
    public static void setleftDrawable(TextView view, int id) {
        // Sets all four compound drawables at once, so any top, right or bottom drawable is
        // cleared; the right-drawable adapter likewise clears the left one.
        view.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(view.getContext().getResources(),
                id, null), null, null, null);
    }

    @BindingAdapter(value = "right_drable_adapter", requireAll = false)
    public static void setrightDrawable(TextView view, int id) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ResourcesCompat.getDrawable(view.getContext().getResources(),
                        id, null), null);
    }

    @BindingAdapter(value = "progress_adapter", requireAll = false)
    public static void setMyProgress(WASDview view, RatingViewModel.RatingLevel level) {
        view.setData(level);
    }

    @BindingAdapter(value = "elevation", requireAll = false)
    public static void setRect(View view, final int top) {
        // Outline providers exist only from API 21; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Reads the width and height each time the outline is requested, so it follows
                    // resizes: top 10 on a view 100 pixels high gives the rectangle from 10 to
                    // 100.
                    outline.setRect(0, top, view.getWidth(), view.getHeight());
                }
            });
        }
    }
}
