/*
 * Binding adapter that logs each created and bound binding. For SpuItemListBinding rows, it draws
 * priceView and shipChargePriceView struck through.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SpuBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {

    public SpuBindingAdapter() {
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
        Log.d("SpuRecycleViewAdapter", "created binding: " + binding);
        return binding;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutId, int position, T item) {
        // Bindings of any other type get only the superclass bind and the log line.
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
        Log.d("SpuRecycleViewAdapter", "bound binding: " + binding + " at position: " + position);
        // Both views are struck through on every bind. setFlags adds strike-through to each
        // paint's existing flags.
        if (binding instanceof SpuItemListBinding) {
            SpuItemListBinding bindingItem = (SpuItemListBinding) binding;
            // OR-ing in the flag keeps the paint's other flags and changes nothing when
            // strike-through is already set, so rebinding a recycled row has no further effect.
            bindingItem.priceView.getPaint().setFlags(bindingItem.priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindingItem.shipChargePriceView.getPaint().setFlags(bindingItem.shipChargePriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

}
