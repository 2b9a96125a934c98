/*
 * Declares the typed binding for the home_banner layout. It exposes the banner widget and its
 * enclosing LinearLayout as fixed fields, plus a bindable viewModel that a subclass applies
 * through setViewModel. The static inflate and bind overloads all go through DataBindingUtil with
 * R.layout.home_banner, and the overloads without a component parameter pass the default
 * component.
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

import com.obvivex.R;
import com.youth.banner.Banner;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns it and gives null
   * until it is set.
   */
  @Bindable
  protected HomeBannerViewModel viewModel;

  protected HomeBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayout = bannerLayout;
  }

  public abstract void setViewModel(@Nullable HomeBannerViewModel viewModel);

  @Nullable
  public HomeBannerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast expects DataBindingUtil to build the binding registered for R.layout.home_banner.
    return ((HomeBannerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_banner, root, attachToRoot, component));
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ((HomeBannerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_banner, null, false, component));
  }

  public static HomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated home_banner layout for bind to produce this type.
    return (HomeBannerBinding)bind(component, view, R.layout.home_banner);
  }
}
