/*
 * Abstract data binding base for the collection grid item layout. It holds the rounded image and
 * name views and the bound item view model. Its static factories either inflate the layout or wrap
 * a view that is already inflated, always through DataBindingUtil with the default or a supplied
 * binding component. A subclass must implement setViewModel and carry out the view updates.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvivex.R;

public abstract class CollectionGridItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView name;
    @Bindable
    protected CollectionItemViewModel mViewModel;

    /**
     * localFieldCount is the number of observable registration slots the subclass may use; image
     * and name are passed in once the views have been located in the layout.
     */
    protected CollectionGridItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RoundedImageView image, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable CollectionItemViewModel viewModel);

    @Nullable
    public CollectionItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater rules: with false, root only supplies layout parameters
     * and the returned view is not yet added to it.
     */
    @NonNull
    public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CollectionGridItemBinding>inflate(inflater, R.layout.collection_grid_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    @NonNull
    public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CollectionGridItemBinding>inflate(inflater, R.layout.collection_grid_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from collection_grid_item instead of inflating a new one,
     * using the default binding component.
     */
    public static CollectionGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CollectionGridItemBinding)bind(bindingComponent, view, R.layout.collection_grid_item);
    }
}
