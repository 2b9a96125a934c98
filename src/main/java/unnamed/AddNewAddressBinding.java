/*
 * Holds typed references to the views of the add-address layout, the nested toolbar binding and
 * the bound view model. The static inflate and bind overloads create or attach an instance through
 * DataBindingUtil. The concrete subclass supplies setViewModel and the code that pushes values
 * into the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.obvivex.R;
import com.obvivex.ui.cart.AddNewAddressViewModel;

public abstract class AddNewAddressBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; it stays null until then.
     */
    @Bindable
    protected AddNewAddressViewModel mViewModel;

  @NonNull
  public final AppCompatAutoCompleteTextView mSearchAutoComplete;

  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTitleText;

  @NonNull
  public final MaterialEditText mFirstInput;

  @NonNull
  public final MaterialEditText mSecondInput;

  @NonNull
  public final TextView mLabelText;

  @NonNull
  public final MaterialEditText mThirdInput;

  @NonNull
  public final MaterialEditText mFourthInput;

  @NonNull
  public final MaterialEditText mFifthInput;

  @NonNull
  public final MaterialEditText mSixthInput;

  @NonNull
  public final MaterialEditText mSeventhInput;

  protected AddNewAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView mSearchAutoComplete, ToolbarBinding mToolbar,
      TextView mTitleText, MaterialEditText mFirstInput, MaterialEditText mSecondInput,
      TextView mLabelText, MaterialEditText mThirdInput, MaterialEditText mFourthInput,
      MaterialEditText mFifthInput, MaterialEditText mSixthInput, MaterialEditText mSeventhInput) {
    // _localFieldCount is how many observable ids the subclass tracks. Views are stored in
    // parameter order, so callers must pass them in exactly this sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSearchAutoComplete = mSearchAutoComplete;
    this.mToolbar = mToolbar;
    // Registers the toolbar binding as a child of this binding, so it belongs to this binding's
    // rebinding rather than standing alone.
    setContainedBinding(this.mToolbar);
    this.mTitleText = mTitleText;
    this.mFirstInput = mFirstInput;
    this.mSecondInput = mSecondInput;
    this.mLabelText = mLabelText;
    this.mThirdInput = mThirdInput;
    this.mFourthInput = mFourthInput;
    this.mFifthInput = mFifthInput;
    this.mSixthInput = mSixthInput;
    this.mSeventhInput = mSeventhInput;
  }

    public abstract void setViewModel(@Nullable AddNewAddressViewModel viewModel);

    @Nullable
    public AddNewAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
  public static AddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static AddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if the binding created for activity_add_new_address is
    // not this type.
    return (AddNewAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (AddNewAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  public static AddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddNewAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_add_new_address instead of inflating a new one.
    return (AddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}
