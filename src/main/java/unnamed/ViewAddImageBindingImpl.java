/*
 * Wires the click command of an AddImageItemViewModel to the root RelativeLayout of
 * view_add_image. setViewModel raises bit 1 and invalidateAll sets bit 2 in dirtyFlags, and both
 * request a rebind; executeBindings reads and clears the bits and, when either is set, re-reads
 * the command and rebinds the click. No observables are registered, so the command is picked up
 * again only when the model is replaced or the binding invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ViewAddImageBindingImpl extends ViewAddImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewAddImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped; index 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewAddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id the setter passes to notifyPropertyChanged.
        if (4 == variableId) {
            this.setViewModel((AddImageItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AddImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void executeBindings() {
        BindingCommand addImageCommand = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddImageItemViewModel viewModel = this.viewModel;
        // Mask 3 is bit 1 (new model) plus bit 2 (invalidateAll); with a null model the command
        // stays null and is still handed to the click binding below.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            addImageCommand = viewModel.addImageCommand;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewAdapter.onClickCommand(this.rootLayout, addImageCommand, false);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered and no change is handled.
        return false;
    }
}
