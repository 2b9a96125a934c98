/*
 * Data-binding adapters for text views. One puts a drawable on the left of a
 * DrawableCenterTextView and keeps its other compound drawables. One sets a drawable resource as a
 * view background. One colors part of a text, starting at its first '#'.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.basiclib.widget.DrawableCenterTextView;

public class DrawableTextBindingAdapter {

    @BindingAdapter(value = "drawableleft_adapter", requireAll = false)
    public static void setDrawableLeft(DrawableCenterTextView textView, int id) {
        // setCompoundDrawables draws only drawables that already have bounds, so the intrinsic
        // size is applied first; a null drawable is passed on unchanged.
        Drawable drawableLeft = ContextCompat.getDrawable(textView.getContext(), id);
        setIntrinsicBounds(drawableLeft);
        // The array is ordered left, top, right, bottom; slots 1 to 3 are reused so that only the
        // left drawable changes.
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawableLeft, drawables[1],
                drawables[2], drawables[3]);
    }

    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @BindingAdapter(value = "drawable_adapter", requireAll = false)
    public static void setDrawable(TextView view, int id) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), id));
    }

    @BindingAdapter(value = "payment_text", requireAll = false)
    public static void setPayMentText(TextView view, String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Colors from the '#' up to 19 characters on, cut at the end of the text: a '#' at 3 in a
        // 10-character text gives the span 3 to 10.
        int id = text.indexOf("#");
        if (id != -1)
            spannableString.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.color_4479F6)), id, Math.min(id + 19, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(spannableString);
    }

    private int getId(String text) {
        return text.indexOf("#");
    }


}
