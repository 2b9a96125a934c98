package unnamed;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Logs each created and bound binding, and strikes through the text in HomeItemBinding's
 * mPriceText.
 */
public class HomeBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {

    public HomeBindingAdapter() {
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
        Log.d("HomeRecyclerViewAdapter","created binding: " + binding);
        return binding;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutId, int position, T item) {
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
        Log.d("HomeRecyclerViewAdapter","bound binding: " + binding + " at position: " + position);
        // This runs on every bind. setFlags adds strike-through to the paint's existing flags.
        if (binding instanceof HomeItemBinding){
            Paint paint = ((HomeItemBinding) binding).mPriceText.getPaint();
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
