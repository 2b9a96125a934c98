package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * DataBinder for {@link android.view.View} that belongs to the layout with the filename activity_personal
 */
public abstract class PersonalBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setViewModel is called. getViewModel returns it unchanged, and nothing here
     * guards against null.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. flContainer must be
     * the view found for R.id.fl_container in activity_personal.
     */
    protected PersonalBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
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
    public final FrameLayout flContainer;

    /**
     * Sets the BaseViewModel bound to this layout
     * @param baseViewModel
     */
    public abstract void setViewModel(@Nullable BaseViewModel baseViewModel);

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @return PersonalBinding
     */
    @NonNull
    public static PersonalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, which may be null when none was ever set.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param bindingComponent
     * @return PersonalBinding
     */
    @NonNull
    public static PersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams. Pass a
        // ViewGroup through the other overload when they matter.
        return android.databinding.DataBindingUtil.<PersonalBinding>inflate(inflater, R.layout.activity_personal, null, false, bindingComponent);
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return PersonalBinding
     */
    @NonNull
    public static PersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return PersonalBinding
     */
    @NonNull
    public static PersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root, and the binding still refers to the
        // layout's own root view.
        return android.databinding.DataBindingUtil.<PersonalBinding>inflate(inflater, R.layout.activity_personal, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @return PersonalBinding
     */
    public static PersonalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @param bindingComponent
     * @return PersonalBinding
     */
    public static PersonalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_personal, because the cast depends on the
        // binding registered for that layout.
        return (PersonalBinding)bind(bindingComponent, view, R.layout.activity_personal);
    }
}
