/*
 * Base binding type for the view_four_image layout: it holds the bound PickedImageItemViewModel
 * and the RoundedImageView, and its static inflate and bind factories build or attach the binding
 * through DataBindingUtil. Overloads that take no DataBindingComponent forward the default
 * component to the fuller overload.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvivex.R;

public abstract class ViewFourImageBinding extends ViewDataBinding {

    /**
     * Set through the abstract setViewModel; ViewFourImageBindingImpl also marks it dirty and
     * schedules a rebind there.
     */
    @Bindable
    protected PickedImageItemViewModel viewModel;
    @NonNull
    public final RoundedImageView imageView;

    /**
     * _localFieldCount is the number of observable fields the implementation may register;
     * ViewFourImageBindingImpl passes 1.
     */
    protected ViewFourImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable PickedImageItemViewModel viewModel);


    @Nullable
    public PickedImageItemViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static ViewFourImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFourImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view unattached, so the
        // caller must add it to a parent.
        return DataBindingUtil.<ViewFourImageBinding>inflate(inflater, R.layout.view_four_image, null, false, bindingComponent);
    }


    @NonNull
    public static ViewFourImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFourImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFourImageBinding>inflate(inflater, R.layout.view_four_image, root, attachToRoot, bindingComponent);
    }


    public static ViewFourImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFourImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the view_four_image layout, since the result is cast to this
        // type.
        return (ViewFourImageBinding)bind(bindingComponent, view, R.layout.view_four_image);
    }
}
