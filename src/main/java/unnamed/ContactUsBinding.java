/*
 * Abstract binding for the contact-us layout. It holds that layout's views and the included
 * toolbar binding, keeps the bindable view model, and offers static inflate and bind factories
 * that all resolve through DataBindingUtil against R.layout.activity_contact_us. The constructor
 * registers the toolbar as a contained binding, and a subclass supplies setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContactLay;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvContactUsEmail;

  @NonNull
  public final TextView tvTip;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected ToolbarViewModel viewModel;

  protected ContactUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContactLay, ToolbarBinding toolbar, TextView tvContactUs,
      TextView tvContactUsEmail, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactLay = llContactLay;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    this.tvContactUs = tvContactUs;
    this.tvContactUsEmail = tvContactUsEmail;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return (ContactUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so layout parameters come only from the
    // layout itself.
    return (ContactUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an activity_contact_us layout.
    return (ContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }
}
