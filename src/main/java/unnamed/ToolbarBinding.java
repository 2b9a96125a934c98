/*
 * Declares the toolbar layout's binding: public final references to its back, cart, catalog,
 * search and h5 icon views, the icons row, the title and cart count text, plus the bindable
 * ToolbarViewModel. The static inflate and bind overloads all end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the toolbar_include layout and cast the result, using the default
 * component when none is passed. A concrete subclass supplies setToolbarViewModel and stores the
 * model in the protected field that getToolbarViewModel returns.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backButtonLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final ImageView myCatalogIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView h5Icon;
    @NonNull
    public final LinearLayout iconsLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cartCountView;
    /**
     * Written by the subclass's setter and returned as is by getToolbarViewModel; null until a
     * model is set.
     */
    @Bindable
    protected ToolbarViewModel toolbarViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * view arguments arrive already cast from the mapped views array.
     */
    protected ToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout backButtonLayout, ImageView backIcon, ImageView cartIcon, ImageView myCatalogIcon, ImageView searchIcon, ImageView h5Icon, LinearLayout iconsLayout, TextView titleView, TextView cartCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonLayout = backButtonLayout;
        this.backIcon = backIcon;
        this.cartIcon = cartIcon;
        this.myCatalogIcon = myCatalogIcon;
        this.searchIcon = searchIcon;
        this.h5Icon = h5Icon;
        this.iconsLayout = iconsLayout;
        this.titleView = titleView;
        this.cartCountView = cartCountView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; when true the
        // inflated root is also added to it. The cast holds only if the layout's binding is a
        // ToolbarBinding.
        return (ToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_include, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated views come out detached and without parent layout
        // parameters.
        return (ToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_include, null, false, bindingComponent);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps views already inflated from toolbar_include instead of inflating new ones.
        return (ToolbarBinding) bind(bindingComponent, view, R.layout.toolbar_include);
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return this.toolbarViewModel;
    }
}
