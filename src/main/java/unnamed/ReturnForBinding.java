package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.obvivex.R;
import com.obvivex.ui.order.ReturnForViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * DataBinder for {@link android.view.View} that belongs to the layout with the filename activity_return_for
 */
public abstract class ReturnForBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setAdapter is called. The subclass decides how the adapter reaches recyclerView.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * Null until setViewModel is called. getViewModel returns whatever was last set, including
     * null.
     */
    @Bindable
    protected ReturnForViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. multiStateView
     * and recyclerView must be the views found for their ids in activity_return_for.
     */
    protected ReturnForBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , MultiStateView multiStateView
    , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
    }

    /**
     * The ItemAdapter bound to this layout
     * @return Adapter
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The ReturnForViewModel bound to this layout
     * @return ViewModel
     */
    @Nullable
    public ReturnForViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Sets the ItemAdapter bound to this layout
     * @param adapter
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    /**
     * Sets the ReturnForViewModel bound to this layout
     * @param returnForViewModel
     */
    public abstract void setViewModel(@Nullable ReturnForViewModel returnForViewModel);

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @return ReturnForBinding
     */
    @NonNull
    public static ReturnForBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, which may be null when the app never set one.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param bindingComponent
     * @return ReturnForBinding
     */
    @NonNull
    public static ReturnForBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams. Use the overload taking a ViewGroup when those attributes matter.
        return android.databinding.DataBindingUtil.<ReturnForBinding>inflate(inflater, R.layout.activity_return_for, null, false, bindingComponent);
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return ReturnForBinding
     */
    @NonNull
    public static ReturnForBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return ReturnForBinding
     */
    @NonNull
    public static ReturnForBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root, and the binding still refers
        // to the layout's own root view.
        return android.databinding.DataBindingUtil.<ReturnForBinding>inflate(inflater, R.layout.activity_return_for, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @return ReturnForBinding
     */
    public static ReturnForBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @param bindingComponent
     * @return ReturnForBinding
     */
    public static ReturnForBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_return_for, because the cast relies on
        // the binding registered for that layout.
        return (ReturnForBinding)bind(bindingComponent, view, R.layout.activity_return_for);
    }
}
