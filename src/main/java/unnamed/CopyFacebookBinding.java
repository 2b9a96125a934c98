/*
 * Abstract binding that exposes a progress bar, an image view, a link TextView and an included
 * toolbar binding, together with two bindable variables, a RecyclerView adapter and a view model,
 * whose setters a subclass must implement. Static inflate and bind factories resolve to this type
 * through DataBindingUtil using a single layout resource, with an optional caller-supplied
 * DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.share.CopyFacebookViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class CopyFacebookBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setAdapter and returned by getAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected CopyFacebookViewModel viewModel;

  protected CopyFacebookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialProgressBar progressBar, ImageView shareImage, TextView tvLink,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.shareImage = shareImage;
    this.tvLink = tvLink;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable CopyFacebookViewModel viewModel);

  @NonNull
  public static CopyFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CopyFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CopyFacebookBinding) DataBindingUtil.inflate(inflater, R.layout.activity_copy_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static CopyFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CopyFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching to one.
    return (CopyFacebookBinding) DataBindingUtil.inflate(inflater, R.layout.activity_copy_facebook, null, false, component);
  }

  public static CopyFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CopyFacebookBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of the layout this class binds.
    return (CopyFacebookBinding)bind(component, view, R.layout.activity_copy_facebook);
  }

  @Nullable
  public CopyFacebookViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }
}
