/*
 * Fills the order_list_item views from an OrderListItemViewModel and keeps them current. Setting
 * the view model, or a change in one of its five observable fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and touches
 * only the views whose inputs changed. Each pass re-registers the observable fields it reads, so
 * swapping the view model moves the listeners to the new fields. The click command, image, en_name
 * text, order number, a joined summary and the creation time are written this way.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

@SuppressWarnings("unchecked")
public class OrderListItemBindingImpl extends OrderListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views, so mapBindings finds all six views
    // through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public OrderListItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // mapBindings walks the tree under _root and returns an array of six views indexed by their
    // binding tag.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }
  private OrderListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The value 5 reserves observable slots 0 to 4, which updateRegistration uses in
    // executeBindings.
    super(_bindingComponent, _root, 5);
    this.mboundView2 = (android.widget.LinearLayout) _bindings[0];
    // The tag held the binding index that mapBindings matched; it is cleared once the view is
    // captured.
    this.mboundView2.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) _bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) _bindings[2];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) _bindings[3];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) _bindings[4];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) _bindings[5];
    this.mboundView6.setTag(null);
    setRootTag(_root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it (0x7f,
        // 0x79, 0x62, 0x60, 0x64, 0x70), so all views are rewritten.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do; there are no child bindings to
        // ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted, the same id setViewModel reports. Any other id returns
    // false, so callers can tell that the variable does not belong to this layout.
    if (4 == variableId) {
      setViewModel((OrderListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 marks the view model itself as replaced. Every branch in executeBindings tests it, so
      // all fields are re-read from the new model; a null model leaves every read value null.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration: 0 bulletText, 1
    // orderNumberText, 2 createTime, 3 moneyLabel, 4 data.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDian((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOrderNumber((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCreateTime((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelMoney((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelObjectObservableField((ObservableField<com.obvivex.entity.OrderAppListEntity.ResBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDian(ObservableField<java.lang.String> ViewModelDian, int fieldId) {
    // fieldId 0 is the whole-value notice that ObservableField.set sends. Other ids leave the
    // flags alone and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrderNumber(ObservableField<java.lang.String> ViewModelOrderNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCreateTime(ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMoney(ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObjectObservableField(ObservableField<com.obvivex.entity.OrderAppListEntity.ResBean> ViewModelObjectObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change reported during the rest
      // of this pass sets fresh bits and schedules another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDianGet = null;
    java.lang.String viewModelGetPrice = null;
    ObservableField<java.lang.String> viewModelDian = null;
    java.lang.String viewModelOrderNumberGet = null;
    BindingCommand ViewModelItemClickCommand2 = null;
    java.lang.String viewModelCreateTimeGet = null;
    ObservableField<com.obvivex.entity.OrderAppListEntity.ResBean> viewModelObject = null;
    java.lang.String viewModelGetEn_name = null;
    ObservableField<java.lang.String> viewModelOrderNumber = null;
    ObservableField<java.lang.String> viewModelMoney = null;
    com.obvivex.entity.OrderAppListEntity.ResBean viewModelObjectGet = null;
    ObservableField<java.lang.String> viewModelCreateTime = null;
    java.lang.String viewModelGetImage = null;
    java.lang.String viewModelMoneyGet = null;
    OrderListItemViewModel viewModel = mViewModel;
    java.lang.String viewModelGetConsumer_name = null;
    java.lang.String viewModelSummary = null;

    // 0x7f covers all seven flags; the inner masks pick out the inputs each view needs.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x79 means dian 0x1, money 0x8, object 0x10, view model 0x20 or full refresh 0x40, which
        // are the inputs of the summary text. For example, a change to moneyLabel alone sets 0x8.
        // That passes here but fails the 0x70 test below, so only the summary view is rewritten.
        if ((dirtyFlags & 0x79L) != 0) {

                // read viewModel.dian
                viewModelDian = (viewModel != null) ? viewModel.bulletText : null;
                // read viewModel.money
                viewModelMoney = (viewModel != null) ? viewModel.moneyLabel : null;
                // read viewModel.object
                viewModelObject = (viewModel != null) ? viewModel.data : null;
                // Registering slots 0, 3 and 4 on each pass routes later set calls on these fields
                // back to onFieldChange.
                updateRegistration(0, viewModelDian);
                updateRegistration(3, viewModelMoney);
                updateRegistration(4, viewModelObject);


                // read viewModel.dian.get()
                viewModelDianGet = (viewModelDian != null) ? viewModelDian.get() : null;
                // read viewModel.money.get()
                viewModelMoneyGet = (viewModelMoney != null) ? viewModelMoney.get() : null;
                // read viewModel.object.get()
                viewModelObjectGet = (viewModelObject != null) ? viewModelObject.get() : null;

                // Image and en_name are read only when object, view model or full refresh is
                // dirty, matching the 0x70 test that applies them; a money or dian change skips
                // them.
                if ((dirtyFlags & 0x70L) != 0 && viewModelObjectGet != null) {
                    // read viewModel.object.get().getEn_name()
                    viewModelGetEn_name = viewModelObjectGet.getEn_name();
                    // read viewModel.object.get().getImage()
                    viewModelGetImage = viewModelObjectGet.getImage();
                }
                // Price and consumer name are read on every pass of this branch because the
                // summary uses them.
                if (viewModelObjectGet != null) {
                    // read viewModel.object.get().getPrice()
                    viewModelGetPrice = viewModelObjectGet.getPrice();
                    // read viewModel.object.get().getConsumer_name()
                    viewModelGetConsumer_name = viewModelObjectGet.getConsumer_name();
                }
                // money, price, dian and consumer name joined into one text
                viewModelSummary = viewModelMoneyGet + viewModelGetPrice + viewModelDianGet + viewModelGetConsumer_name;
        }
        // 0x62 means orderNumber 0x2, view model or full refresh.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.orderNumber
                viewModelOrderNumber = (viewModel != null) ? viewModel.orderNumberText : null;
                updateRegistration(1, viewModelOrderNumber);


                // read viewModel.orderNumber.get()
                viewModelOrderNumberGet = (viewModelOrderNumber != null) ? viewModelOrderNumber.get() : null;
        }
        // The click command is a plain field, not an observable, so only a new view model or a
        // full refresh re-reads it.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel != null ? viewModel.itemClickCommand2 : null
                ViewModelItemClickCommand2 = ((viewModel != null) ? viewModel.itemClickCommand2 : null);
        }
        // 0x64 means createTime 0x4, view model or full refresh.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.createTime
                viewModelCreateTime = (viewModel != null) ? viewModel.createTime : null;
                updateRegistration(2, viewModelCreateTime);


                // read viewModel.createTime.get()
                viewModelCreateTimeGet = (viewModelCreateTime != null) ? viewModelCreateTime.get() : null;
        }
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // Runs only on 0x60, since the command is the only input of this call.
        ViewAdapter.onClickCommand(this.mboundView2, ViewModelItemClickCommand2, false);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // Both views depend only on object.get(), so they share the 0x70 test. The two trailing
        // zeros are arguments to the image adapter.
        ImageBindingAdapter2.setImageUri(this.mboundView1, viewModelGetImage, 0, 0);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetEn_name);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderNumberGet);
    }
    if ((dirtyFlags & 0x79L) != 0) {

        // Uses the same 0x79 mask as the branch that built viewModelSummary, so the text is only
        // written from a value computed in this pass.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSummary);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCreateTimeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dian
      flag 1 (0x2L): viewModel.orderNumber
      flag 2 (0x4L): viewModel.createTime
      flag 3 (0x8L): viewModel.money
      flag 4 (0x10L): viewModel.object
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
