package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obvivex.R;
import com.obvivex.ui.sku.PincodeVideModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * DataBinder for {@link android.view.View} that belongs to the layout with the filename activity_pincode
 */
public abstract class PincodeBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setAdapter is called. The subclass passes it to the RecyclerView together with
     * the view model's list and item binding.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * Null until setViewModel is called. A null view model leaves every bound value at its
     * default: 0, false or null.
     */
    @Bindable
    protected PincodeVideModel mViewModel;

    /**
     * The subclass passes 6 here, one slot per observable field of the view model it watches. Each
     * view argument must match its id in activity_pincode.
     */
    protected PincodeBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , Button button
    , MaterialEditText editText
    , MultiStateView multiStateView
    , TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.multiStateView = multiStateView;
        this.errorText = errorText;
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
     * The PincodeVideModel bound to this layout
     * @return ViewModel
     */
    @Nullable
    public PincodeVideModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final Button button;
    @NonNull
    public final MaterialEditText editText;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final TextView errorText;

    /**
     * Sets the ItemAdapter bound to this layout
     * @param adapter
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    /**
     * Sets the PincodeVideModel bound to this layout
     * @param pincodeVideModel
     */
    public abstract void setViewModel(@Nullable PincodeVideModel pincodeVideModel);

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @return PincodeBinding
     */
    @NonNull
    public static PincodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param bindingComponent
     * @return PincodeBinding
     */
    @NonNull
    public static PincodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes give no LayoutParams. Use the
        // overload taking a ViewGroup when they matter.
        return android.databinding.DataBindingUtil.<PincodeBinding>inflate(inflater, R.layout.activity_pincode, null, false, bindingComponent);
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return PincodeBinding
     */
    @NonNull
    public static PincodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return PincodeBinding
     */
    @NonNull
    public static PincodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root, and the binding still refers to the
        // layout's own root view.
        return android.databinding.DataBindingUtil.<PincodeBinding>inflate(inflater, R.layout.activity_pincode, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @return PincodeBinding
     */
    public static PincodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout
     * @param view
     * @param bindingComponent
     * @return PincodeBinding
     */
    public static PincodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_pincode, or the binding found for it will not be a
        // PincodeBinding.
        return (PincodeBinding)bind(bindingComponent, view, R.layout.activity_pincode);
    }
}
