/*
 * Concrete binding for fragment_learn_more that resolves three TextViews by id and exposes a
 * viewModel variable that no view attribute reads. mapBindings finds the views once, the
 * constructor marks the binding dirty and requests a rebind, and executeBindings only takes and
 * clears the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * fragment_learn_more.xml 生成的 Binding 类，功能说明见
 * {@link FragmentLearnMoreBinding}
 */
public class FragmentLearnMoreBindingImpl extends FragmentLearnMoreBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_skip, 1);
        viewIds.put(R.id.tv_learnMore, 2);
        viewIds.put(R.id.tv_continue, 3);
    }

    @Nullable
    private static final IncludedLayouts includes;
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentLearnMoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 4 slots: the root and the three id-mapped text views.
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 4, includes, viewIds));
    }

    private FragmentLearnMoreBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] boundValues) {
        // No observable slots (0); slot 3 becomes tvContinue, slot 2 tvLearnMore and slot 1
        // tvSkip, matching viewIds.
        super(bindingComponent,
            root,
            0,
            (TextView)boundValues[3],
            (TextView)boundValues[2],
            (TextView)boundValues[1]);

        rootLayout = (LinearLayout)boundValues[0];
        // Clears the root's tag; setRootTag then records this binding on root so
        // DataBindingUtil.getBinding(root) can find it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; hasPendingBindings reports true until
            // executeBindings resets it.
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
            // A value of another type throws ClassCastException; any other id returns false.
            setViewModel((BaseViewModel)value);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Only stores the reference, with no dirty bit and no rebind request.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock so hasPendingBindings turns false; there are no
        // expressions to apply.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is reported.
        return false;
    }
}
