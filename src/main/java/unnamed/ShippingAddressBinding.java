/*
 * Holds typed references to the address list screen's views: search input, dividers, containers,
 * the RecyclerView, labels, a ViewAnimator and the nested toolbar binding, plus the bound view
 * model. The static inflate and bind overloads create or attach an instance through
 * DataBindingUtil. The concrete subclass implements setViewModel and the binding logic.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.cart.ShippingAddressViewModel;
import com.obvivex.view.ViewAnimator;

public abstract class ShippingAddressBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected ShippingAddressViewModel mViewModel;

  @NonNull
  public final View mTopDivider;

  @NonNull
  public final View mBottomDivider;

  @NonNull
  public final EditText mSearchInput;

  @NonNull
  public final FrameLayout mBottomContainer;

  @NonNull
  public final LinearLayout mEmptyContainer;

  @NonNull
  public final View mLoadingDivider;

  @NonNull
  public final RecyclerView mAddressList;

  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mFirstLabel;

  @NonNull
  public final TextView mSecondLabel;

  @NonNull
  public final LinearLayout mButtonContainer;

  @NonNull
  public final TextView mEmptyLabel;

  @NonNull
  public final ViewAnimator mViewAnimator;

  protected ShippingAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View mTopDivider, View mBottomDivider, EditText mSearchInput, FrameLayout mBottomContainer,
      LinearLayout mEmptyContainer, View mLoadingDivider, RecyclerView mAddressList,
      ToolbarBinding mToolbar, TextView mFirstLabel, TextView mSecondLabel,
      LinearLayout mButtonContainer, TextView mEmptyLabel, ViewAnimator mViewAnimator) {
    // _localFieldCount tells the base class how many observable ids the subclass registers. The
    // thirteen views are stored in parameter order, so the subclass must pass them in this
    // sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopDivider = mTopDivider;
    this.mBottomDivider = mBottomDivider;
    this.mSearchInput = mSearchInput;
    this.mBottomContainer = mBottomContainer;
    this.mEmptyContainer = mEmptyContainer;
    this.mLoadingDivider = mLoadingDivider;
    this.mAddressList = mAddressList;
    this.mToolbar = mToolbar;
    // Marks the toolbar binding as a child of this one, so it is driven by this binding's rebinds.
    setContainedBinding(this.mToolbar);
    this.mFirstLabel = mFirstLabel;
    this.mSecondLabel = mSecondLabel;
    this.mButtonContainer = mButtonContainer;
    this.mEmptyLabel = mEmptyLabel;
    this.mViewAnimator = mViewAnimator;
  }

    public abstract void setViewModel(@Nullable ShippingAddressViewModel viewModel);

    @Nullable
    public ShippingAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
  public static ShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static ShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if the binding created for activity_address_ship is not
    // this type.
    return (ShippingAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_address_ship, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached; the caller must place the root view.
    return (ShippingAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_address_ship, null, false, component);
  }

  public static ShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShippingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from activity_address_ship instead of inflating anew.
    return (ShippingAddressBinding)bind(component, view, R.layout.activity_address_ship);
  }
}
