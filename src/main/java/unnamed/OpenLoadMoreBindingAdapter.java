/*
 * Binding adapter that logs every created and bound binding. While load-more is open and the list
 * is not marked empty, it calls a LoadMoreListening when any row among the last sensitive
 * positions is bound. It also strikes through ListItemBinding's strikeThroughView.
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

public class OpenLoadMoreBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {

    private LoadMoreListening loadMoreListener;
    private int sensitive=1;
    private boolean empty=false;
    /**
     * Load-more starts open and not empty, so setting a listener is enough for it to fire.
     */
    private boolean openLoadMore=true;

    public interface LoadMoreListening {
        void loadMoreListenting();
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
        if (openLoadMore&&!empty){
            Logger.i("position: "+position+"  getItemCount() - sensitive= "+(getItemCount() - sensitive));

            // The test uses >=, so each bind inside the tail fires again. With 20 items and the
            // default sensitive of 1, every bind of position 19 calls the listener; a list of one
            // item never does.
            if (getItemCount() > 1 && position>= (getItemCount() - sensitive)) {
                if (loadMoreListener != null)
                {
                    loadMoreListener.loadMoreListenting();
                }
            }
        }
        if (binding instanceof ListItemBinding){
            Paint paint = ((ListItemBinding) binding).strikeThroughView.getPaint();
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void setSensitive(int sensitive){
        if (sensitive<1){
            // Values below 1 become 1, so the tail is always at least one row long.
            sensitive=1;
        }
        this.sensitive=sensitive;
    }
    /**
     * A setter: passing true stops load-more calls until false is passed back.
     */
    public void isEmpty(boolean empty){
        this.empty=empty;
    }

    public void setLoadMoreInterface(LoadMoreListening loadMoreListener){
        this.loadMoreListener=loadMoreListener;
    }
    public void setOpenLoadMore(boolean openLoadMore){
        this.openLoadMore=openLoadMore;
    }
}
