package unnamed;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * Binding adapter for a RecyclerView's item animator (null turns the animations off).
 */
public class RecyclerItemAnimatorAdapter {

    @BindingAdapter(value = "itemAnimator", requireAll = false)
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }
}
