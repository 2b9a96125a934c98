/*
 * Declares the binding type for order_page_list_item: seven public view fields handed in by the
 * subclass constructor, the bindable view model, and static factories that inflate the layout or
 * attach to an existing view. The view fields are final and set once in the constructor. Code
 * holding the binding can therefore reach the picture, title, price, totals, delete and tracking
 * views directly. Every factory passes R.layout.order_page_list_item and casts the result, so that
 * layout's binding class must extend this type.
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

@SuppressWarnings("unchecked")
public abstract class OrderPageListItemBinding extends ViewDataBinding {

  /**
   * The exposed views are ones the layout gives ids to; the subclass picks them out of the mapped
   * array by position.
   */
  @NonNull
  public final ImageView picture;
  @NonNull
  public final TextView deleteView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView totalDiscView;
  @NonNull
  public final TextView totalPriceView;
  @NonNull
  public final TextView trackingView;
  @Bindable
  protected OrderPageItemViewModel mViewModel;

  /**
   * The view parameters are not in the order the layout maps them, so the subclass must pass each
   * mapped view in exactly this order.
   */
  protected OrderPageListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView picture, TextView deleteView, TextView priceView, TextView titleView,
      TextView totalDiscView, TextView totalPriceView, TextView trackingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.deleteView = deleteView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.totalDiscView = totalDiscView;
    this.totalPriceView = totalPriceView;
    this.trackingView = trackingView;
  }

  public abstract void setViewModel(@Nullable OrderPageItemViewModel viewModel);

  @Nullable
  public OrderPageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (OrderPageListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_page_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static OrderPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (OrderPageListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_page_list_item, null, false, _bindingComponent);
  }

  public static OrderPageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderPageListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (OrderPageListItemBinding)bind(_bindingComponent, view, R.layout.order_page_list_item);
  }
}
