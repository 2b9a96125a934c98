/*
 * Declares the binding for the item_wemore_credits layout: the two public text views and the view
 * model slot live here, and a concrete subclass supplies setViewModel and the view updates. The
 * inflate methods create the layout and its binding in one step, and the bind methods attach a
 * binding to a view that is already inflated. Each overload without a component uses
 * DataBindingUtil's default component, which may be null.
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

import com.obvivex.R;

public abstract class CreditsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView orderNumberText;
    // variables
    @Bindable
    protected ResellerItemViewModel mViewModel;

    /**
     * Receives views already found in the inflated layout; localFieldCount sizes the base class's
     * table of observable registrations, so it must cover every slot the subclass registers.
     */
    protected CreditsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView moneyText
        , TextView orderNumberText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.moneyText = moneyText;
        this.orderNumberText = orderNumberText;
    }
    /**
     * Implementations store the value in mViewModel, which getViewModel only reads, and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ResellerItemViewModel viewModel);

    @Nullable
    public ResellerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditsItemBinding>inflate(inflater, R.layout.item_wemore_credits, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false means the layout's root params are not resolved
     * against any parent.
     */
    @NonNull
    public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditsItemBinding>inflate(inflater, R.layout.item_wemore_credits, null, false, bindingComponent);
    }
    public static CreditsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for a view already inflated from item_wemore_credits; the
     * cast relies on the library mapping that layout to this type.
     */
    public static CreditsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CreditsItemBinding)bind(bindingComponent, view, R.layout.item_wemore_credits);
    }

}
