/*
 * Abstract base for the activity_full_screen_image binding, holding the root FrameLayout, the
 * PhotoView and the BaseViewModel variable. Its static inflate and bind methods go through
 * DataBindingUtil with that layout id and cast the result, so callers get the concrete binding.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FullScreenImageBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected BaseViewModel mViewModel;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;
    /**
     * The subclass passes the views it found in the inflated tree; the count is its number of
     * observable slots.
     */
    protected FullScreenImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.github.chrisbanes.photoview.PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.photoView = photoView;
    }
    //getters and setters
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    //static methods
    @NonNull
    public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root is used only for layout parameters and the view is not
        // added to it.
        return (FullScreenImageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_full_screen_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, no layout parameters come from a container.
        return (FullScreenImageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obvivex.R.layout.activity_full_screen_image, null, false, bindingComponent);
    }
    public static FullScreenImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FullScreenImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view of this layout that is already inflated rather than inflating it again.
        return (FullScreenImageBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_full_screen_image);
    }
}
