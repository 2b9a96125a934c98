package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * DataBinder for {@link android.view.View} that belongs to the layout with the filename activity_permission
 */
public abstract class PermissionBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setViewModel is called. getViewModel returns it as is, and nothing in this class
     * checks it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. tvContinue must be
     * the view found for R.id.tv_continue in activity_permission.
     */
    protected PermissionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , TextView tvContinue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContinue = tvContinue;
    }

    /**
     * The BaseViewModel bound to this layout
     * @return ViewModel
     */
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final TextView tvContinue;

    /**
     * Sets the BaseViewModel bound to this layout
     * @param baseViewModel
     */
    public abstract void setViewModel(@Nullable BaseViewModel baseViewModel);

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @return PermissionBinding
     */
    @NonNull
    public static PermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default component, which may be null when the app never set one.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param bindingComponent
     * @return PermissionBinding
     */
    @NonNull
    public static PermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams. Use
        // the overload taking a ViewGroup when those attributes matter.
        return android.databinding.DataBindingUtil.<PermissionBinding>inflate(inflater, R.layout.activity_permission, null, false, bindingComponent);
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return PermissionBinding
     */
    @NonNull
    public static PermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return PermissionBinding
     */
    @NonNull
    public static PermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root, and the binding still refers to the
        // layout's own root view.
        return android.databinding.DataBindingUtil.<PermissionBinding>inflate(inflater, R.layout.activity_permission, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @return PermissionBinding
     */
    public static PermissionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @param bindingComponent
     * @return PermissionBinding
     */
    public static PermissionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_permission, because the cast relies on the binding
        // found for that layout.
        return (PermissionBinding)bind(bindingComponent, view, R.layout.activity_permission);
    }
}
