/*
 * Concrete binding for the contact-us layout, whose only dynamic part is the included toolbar.
 * When the view model is set or everything is invalidated, executeBindings passes viewModel.self
 * to the toolbar binding. Setters and the toolbar change callback only record bits in mDirtyFlags;
 * executeBindings takes and clears those bits under the lock, then always runs the toolbar's own
 * pending bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import android.arch.lifecycle.LifecycleOwner;

public class ContactUsBindingImpl extends ContactUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 6 slots: root at 0, the toolbar include at slot 1 inside it.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_include"},
        new int[] {1},
        new int[] {R.layout.toolbar_include});
    // The other four views are located by id into slots 2 to 5, and the constructor passes them to
    // the superclass in its parameter order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.ll_contact_lay, 3);
    sViewsWithIds.put(R.id.tv_contact_us, 4);
    sViewsWithIds.put(R.id.tv_contact_us_email, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 toolbar changed, 0x2 view model set, 0x4 full invalidation; guarded by this.
   */
  private long mDirtyFlags = -1L;

  public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: only the toolbar, local id 0, is observed.
    super(bindingComponent, root, 1, (LinearLayout) bindings[3],
        (ToolbarBinding) bindings[1], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside the 0x6 mask, so the next pass pushes the view model into the toolbar.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The toolbar binding receives the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding Toolbar,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is outside the 0x6 mask, so a toolbar change skips the view model step and is
        // applied only by executeBindingsOn.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are cleared under the lock, so changes made during the pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModelSelf = null;
    ToolbarViewModel viewModel = this.viewModel;

    // Example: setViewModel leaves 0x2, and 0x2 & 0x6 is nonzero, so self is read here and handed
    // to the toolbar by the following block.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.self
        viewModelSelf = viewModel.self;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.toolbar.setToolbarViewModel(viewModelSelf);
    }
    // Runs on every pass, whatever bits were set.
    executeBindingsOn(toolbar);
  }
}
