/*
 * Binds head_text by passing the string straight to ProgramaView.setHeadText.
 */
package unnamed;

import android.databinding.BindingAdapter;

import com.obvivex.view.ProgramaView;

public class HeadTextBindingAdapter {

    @BindingAdapter(value = "head_text", requireAll = false)
    public static void setHeadText(ProgramaView view, String url) {
        view.setHeadText(url);
    }
}
