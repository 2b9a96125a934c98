/*
 * Wraps one review entity for a multi-item list and shows the images area only when the review has
 * at least one image.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.entity.ReViewEntiyt;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ReviewItemViewModel2<VM extends BaseViewModel> extends MultiItemViewModel<VM> {


    public ObservableInt imagesVisibility = new ObservableInt(View.GONE);
    public ObservableField<ReViewEntiyt> review = new ObservableField<>();
    public ReviewItemViewModel2(@NonNull VM viewModel, ReViewEntiyt re) {
        super(viewModel);

        // The review is stored before the log line because that line reads it back through review;
        // a null review throws there.
        this.review.set(re);
        //是否隐藏图片
        Logger.i("time:"+review.get().getTime());
        List<String>  images =re.getImages();
        int visible=View.GONE;
        // A null or empty image list keeps the area GONE.
        if(images!=null&&images.size()>0){
            visible=View.VISIBLE;
        }
        imagesVisibility.set(visible);
    }
}
