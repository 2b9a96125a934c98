/*
 * Binds a layout whose single view, the root FrameLayout, to an EmptyItemViewModel, though no view
 * property depends on that model. The constructor maps the one view, clears its tag and calls
 * invalidateAll, which raises the only flag bit and requests a rebind; executeBindings then just
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ImageFrameBindingImpl extends SpuItemTailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's one view; with no included layouts and no id-only views,
        // index 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit this class raises; setViewModel raises none, so a new model
            // never schedules a rebind here.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller can tell the
        // layout has no such variable.
        if (4 == variableId) {
            this.setViewModel((EmptyItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // Only stores the view model; nothing in the layout is bound to it.
    public void setViewModel(@Nullable EmptyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered and no change is handled.
        return false;
    }
}
