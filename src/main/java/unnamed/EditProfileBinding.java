/*
 * Declares the abstract binding type for the edit-profile layout. It holds final references to the
 * layout's text inputs, three spinners, profile image and two texts, plus the bindable view-model
 * slot that a subclass's setViewModel fills. The static inflate overloads inflate
 * activity_edit_profile through DataBindingUtil, and the bind overloads attach to a view that is
 * already inflated. Each overload without a component argument uses DataBindingUtil's default
 * component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.ui.account.EditProfileViewModel;

import org.angmarch.views.NiceSpinner;

public abstract class EditProfileBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
     */
    @Bindable
    protected EditProfileViewModel mViewModel;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final NiceSpinner genderSpinner;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final NiceSpinner occupationSpinner;
    @NonNull
    public final NiceSpinner stateSpinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView saveButtonText;
    /**
     * localFieldCount goes to the base class as the number of observables the subclass tracks.
     * Each view reference is assigned once here and never changes afterwards.
     */
    protected EditProfileBinding(DataBindingComponent component, View root, int localFieldCount
        , EditText emailInput
        , EditText nameInput
        , NiceSpinner genderSpinner
        , ImageView profileImage
        , NiceSpinner occupationSpinner
        , NiceSpinner stateSpinner
        , TextView titleText
        , TextView saveButtonText
        ) {
        super(component, root, localFieldCount);
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.genderSpinner = genderSpinner;
        this.profileImage = profileImage;
        this.occupationSpinner = occupationSpinner;
        this.stateSpinner = stateSpinner;
        this.titleText = titleText;
        this.saveButtonText = saveButtonText;
    }
    /**
     * A subclass stores the model and schedules a rebind so that the views reflect it.
     */
    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);
    @Nullable
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EditProfileBinding)DataBindingUtil.<EditProfileBinding>inflate(inflater, com.obvivex.R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent and the
     * caller must add it to a layout.
     */
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EditProfileBinding)DataBindingUtil.<EditProfileBinding>inflate(inflater, com.obvivex.R.layout.activity_edit_profile, null, false, bindingComponent);
    }
    public static EditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a view already inflated from activity_edit_profile, looked up or
     * created by the base class for that layout.
     */
    public static EditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EditProfileBinding)bind(bindingComponent, view, com.obvivex.R.layout.activity_edit_profile);
    }
}
