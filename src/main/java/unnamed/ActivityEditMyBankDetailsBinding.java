/*
 * Gives typed access to the views of the bank-details editing layout and to its view model, while
 * the binding work itself is done by a subclass. The static inflate methods inflate the layout
 * afresh, and the bind methods attach to a view already inflated from it. Both paths end in
 * DataBindingUtil or ViewDataBinding, which create the class registered for this layout. Callers
 * then pass a view model to setViewModel, whose implementation stores it in the protected field
 * that getViewModel returns.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.account.EditMyBankDetailsViewModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityEditMyBankDetailsBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountNumberInput;
    @NonNull
    public final EditText bankNameInput;
    @NonNull
    public final EditText branchInput;
    @NonNull
    public final EditText holderNameInput;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MultiStateView stateView;

    /**
     * Marked Bindable so a change can be announced with notifyPropertyChanged; it stays null until
     * setViewModel is called, and getViewModel returns it as is.
     */
    @Bindable
    protected EditMyBankDetailsViewModel viewModel;

    /**
     * Called by the concrete subclass with views it has already taken from the inflated hierarchy;
     * the count tells ViewDataBinding how many observable fields it may register listeners for.
     */
    protected ActivityEditMyBankDetailsBinding(DataBindingComponent _bindingComponent, View _root,
                                               int _localFieldCount, EditText accountNumberInput, EditText bankNameInput, EditText branchInput,
                                               EditText holderNameInput, ImageView statusIcon, RelativeLayout contentLayout, TextView titleText,
                                               MultiStateView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumberInput = accountNumberInput;
        this.bankNameInput = bankNameInput;
        this.branchInput = branchInput;
        this.holderNameInput = holderNameInput;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.stateView = stateView;
    }

    public abstract void setViewModel(@Nullable EditMyBankDetailsViewModel viewModel);

    @Nullable
    public EditMyBankDetailsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityEditMyBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, so any custom binding adapters
        // registered there apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditMyBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates whichever binding class is registered
        // for it; the cast assumes that class extends this one.
        return (ActivityEditMyBankDetailsBinding) DataBindingUtil.<ActivityEditMyBankDetailsBinding>inflate(inflater,
                R.layout.activity_edit_my_bank_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditMyBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditMyBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached and no parent
        // layout params are applied; the caller must add getRoot() to a parent itself.
        return (ActivityEditMyBankDetailsBinding) DataBindingUtil.<ActivityEditMyBankDetailsBinding>inflate(inflater,
                R.layout.activity_edit_my_bank_details, null, false, bindingComponent);
    }

    public static ActivityEditMyBankDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMyBankDetailsBinding bind(@NonNull View view,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Only for a view already inflated from this same layout; the binding is built from that
        // view's existing tags, and nothing is inflated.
        return (ActivityEditMyBankDetailsBinding) bind(bindingComponent, view, R.layout.activity_edit_my_bank_details);
    }
}
