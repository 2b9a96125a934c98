/*
 * Binding adapter that logs every created and bound binding. While load-more is switched on, it
 * asks a LoadMoreListener for more data when one chosen row near the end is bound. It also strikes
 * through the text of ListItemBinding's strikeThroughView.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.orhanobut.logger.Logger;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LoadMoreBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {

    private LoadMoreListener loadMoreListener;
    /**
     * How many rows from the end the trigger row sits. setSensitive keeps it at 1 or more.
     */
    private int sensitive=3;
    /**
     * Off by default, so isLoadMore(true) must be called before any loadMore call can happen.
     */
    private boolean loadMore=false;

    public interface LoadMoreListener {
        void loadMore();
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
        if (loadMore){
            Logger.i("position: "+position+"  getItemCount() - sensitive= "+(getItemCount() - sensitive));

            // Fires only on an exact match. With 20 items and sensitive 3, binding position 17
            // calls loadMore and no other position does; a list of one item never triggers.
            if (getItemCount() > 1 && position == (getItemCount() - sensitive)) {
                if (loadMoreListener != null)
                {
                    loadMoreListener.loadMore();
                }
            }
        }
        // The paint flags are set again on every bind of a ListItemBinding. Strike-through is
        // added to the paint's existing flags.
        if (binding instanceof ListItemBinding){
            Paint paint = ((ListItemBinding) binding).strikeThroughView.getPaint();
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void setSensitive(int sensitive){
        if (sensitive<1){
            // Values below 1 become 1, so the trigger row is at most the last row.
            sensitive=1;
        }
        this.sensitive=sensitive;
    }
    public void isLoadMore(boolean loadMore){
        this.loadMore=loadMore;
    }

    public void setLoadMoreInterface(LoadMoreListener loadMoreListener){
        this.loadMoreListener=loadMoreListener;
    }

}
