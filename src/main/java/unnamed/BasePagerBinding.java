/*
 * Abstract binding for the base pager layout. It holds the tab strip, the view pager and a
 * bindable ToolbarViewModel, and it leaves setViewModel to a subclass. Its static inflate and bind
 * methods go through DataBindingUtil with R.layout.fragment_base_pager; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

public abstract class BasePagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by the subclass's setViewModel; getViewModel only returns it.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers, which
     * BasePagerBindingImpl sets to zero.
     */
    protected BasePagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               TabLayout tabs, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @NonNull
    public static BasePagerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePagerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BasePagerBinding>inflate(inflater, R.layout.fragment_base_pager,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    @NonNull
    public static BasePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BasePagerBinding>inflate(inflater, R.layout.fragment_base_pager,
                null, false, component);
    }

    public static BasePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_base_pager.
     */
    public static BasePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BasePagerBinding)bind(component, view, R.layout.fragment_base_pager);
    }
}
