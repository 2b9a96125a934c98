/*
 * Review row, generic over its list model type. It stores the review entity and shows the image
 * area only when the review has at least one image.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.entity.ReViewEntiyt;
import com.obvivex.view.model.BaseListViewModel;

import java.util.List;

public class ReviewItemViewModel<VM extends BaseListViewModel> extends ListItemViewModel<ReViewEntiyt, VM> {

    public ObservableInt imageVisibility = new ObservableInt(View.GONE);
    public ObservableField<ReViewEntiyt> review = new ObservableField<>();

    public ReviewItemViewModel(@NonNull VM viewModel, ReViewEntiyt review) {
        // The base receives only the model; the review is held in this class's own review field.
        super(viewModel);
        this.review.set(review);

        List<String> images = review.getImages();
        // A null list and an empty list both give GONE.
        imageVisibility.set(images == null || images.size() <= 0 ? View.GONE : View.VISIBLE);
    }

}
