/*
 * Concrete binding for fragment_h5 that resolves its three views by id and exposes a viewModel
 * variable that no view attribute reads. The views are looked up once through mapBindings, the
 * constructor marks the binding dirty and requests a rebind, and executeBindings only takes and
 * clears the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * fragment_h5.xml 生成的 Binding 类，功能说明见
 * {@link FragmentH5Binding}
 */
public class FragmentH5BindingImpl extends FragmentH5Binding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * itself.
     */
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        viewIds = new SparseIntArray();
        viewIds.put(R.id.error_view, 1);
        viewIds.put(R.id.webView, 2);
        viewIds.put(R.id.progressBar, 3);
    }

    @Nullable
    private static final IncludedLayouts includes;
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentH5BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 4, includes, viewIds));
    }

    private FragmentH5BindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] boundValues) {
        // localFieldCount is 0 because nothing observable is watched; the progress bar comes from
        // slot 3 and the web view from slot 2, in the order the parent constructor expects.
        super(bindingComponent,
            root,
            0,
            (View)boundValues[1],
            (ProgressBar)boundValues[3],
            (WebView)boundValues[2]);

        rootLayout = (FrameLayout)boundValues[0];
        // Clears the tag on the root, then setRootTag records this binding on it so
        // DataBindingUtil.getBinding(root) can return it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; while it is non-zero, hasPendingBindings
            // reports true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 4: viewModel 变量的 id
        if (4 == variableId) {
            // A value of another type throws ClassCastException; any id other than 4 makes the
            // method return false.
            setViewModel((BaseViewModel)value);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock, so hasPendingBindings turns false once the pass has
        // run.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no change is ever reported.
        return false;
    }
}
