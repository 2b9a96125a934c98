/*
 * Holds typed references to four views of the activity_main layout and a bindable view-model slot.
 * Static factories inflate that layout, or attach to an already inflated view, through
 * DataBindingUtil and cast the result to this type. A concrete subclass fills the view fields
 * through the protected constructor and implements setViewModel, which callers use after creation.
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

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obvivex.R;
import com.obvivex.ui.main.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final BottomSheetLayout bottomSheet;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final View splashLayout;
    @NonNull
    public final PageNavigationView pageNavigation;
    /**
     * Written only by the subclass's setViewModel, so the getter returns null until that has run.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The views arrive already located in the inflated tree. _localFieldCount tells the base class
     * how many observable slots the subclass will register.
     */
    protected MainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BottomSheetLayout bottomSheet, FrameLayout fragmentContainer, View splashLayout, PageNavigationView pageNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.fragmentContainer = fragmentContainer;
        this.splashLayout = splashLayout;
        this.pageNavigation = pageNavigation;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The component may be null. When attachToRoot is true, the inflated tree is added to
        // root.
        return (MainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false gives a root view that has no parent and no parent-derived
        // layout params until the caller adds it.
        return (MainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a tree that already came from activity_main, so nothing is inflated here.
        return (MainBinding) bind(component, view, R.layout.activity_main);
    }
}
