/*
 * Base data-binding class for the add-margin activity layout. It holds final references to the
 * layout's views, a bindable view model and static factories that inflate or bind that layout
 * through DataBindingUtil. A concrete subclass finds the views and passes them to the protected
 * constructor. The constructor registers the included toolbar binding as contained by this one.
 * Factory overloads that take no DataBindingComponent fall back to DataBindingUtil's default
 * component, so both paths end in the same inflate or bind call.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.cart.AddMarginViewModel;
import com.obvivex.view.ViewAnimator;

public abstract class ActivityAddMarginBinding extends ViewDataBinding {
  /**
   * The view model exposed to layout expressions. Only a subclass assigns it, because setViewModel
   * is abstract here, so getViewModel returns null until a view model has been set.
   */
  @Bindable
  protected AddMarginViewModel mViewModel;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View topSpace;

  @NonNull
  public final EditText inputMargin;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final View buttonCancel;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * A nested binding for the included toolbar layout rather than a plain view. The constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMarginLabel;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textMargin;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final ViewAnimator animator;

  /**
   * Every view argument arrives already located in the inflated root. localFieldCount is forwarded
   * unchanged to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ActivityAddMarginBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View bottomSpace, View topSpace, EditText inputMargin,
      LinearLayout layoutForm, View buttonCancel, RelativeLayout headerLayout,
      ToolbarBinding includedLayout, TextView buttonAdd, TextView textTitle,
      TextView textMarginLabel, TextView textPrice, TextView textMargin, TextView textTotal,
      TextView textHint, TextView textUnit, ViewAnimator animator) {
    super(bindingComponent, root, localFieldCount);
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
    this.inputMargin = inputMargin;
    this.layoutForm = layoutForm;
    this.buttonCancel = buttonCancel;
    this.headerLayout = headerLayout;
    this.includedLayout = includedLayout;
    // Registering the included binding as contained lets it run its pending bindings together with
    // this binding.
    setContainedBinding(this.includedLayout);
    this.buttonAdd = buttonAdd;
    this.textTitle = textTitle;
    this.textMarginLabel = textMarginLabel;
    this.textPrice = textPrice;
    this.textMargin = textMargin;
    this.textTotal = textTotal;
    this.textHint = textHint;
    this.textUnit = textUnit;
    this.animator = animator;
  }

  /**
   * Implemented by the concrete subclass. That implementation is where mViewModel gets its value.
   */
  public abstract void setViewModel(@Nullable AddMarginViewModel viewModel);

  @Nullable
  public AddMarginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component, so results match an
   * explicit call that passes getDefaultComponent().
   */
  @NonNull
  public static ActivityAddMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the add-margin layout into root and returns the binding typed as
    // this class. With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<ActivityAddMarginBinding>inflate(inflater, R.layout.activity_add_margin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and false, so the view is created detached, with no parent layout
    // parameters applied.
    return DataBindingUtil.<ActivityAddMarginBinding>inflate(inflater, R.layout.activity_add_margin, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityAddMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddMarginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library returns a generic ViewDataBinding for this layout id, so the result is cast.
    // This only succeeds when the view was inflated from the add-margin layout.
    return (ActivityAddMarginBinding)bind(component, view, R.layout.activity_add_margin);
  }
}
