/*
 * Declares the binding for the return-information screen layout. It holds the layout's
 * MultiStateView and ProgramaView, three bindable variables (a context, a RecyclerView adapter and
 * a view model) and static factories. The setters are abstract, so a concrete subclass decides how
 * each assignment marks the binding for rebinding; the getters only read the protected fields. The
 * inflate overloads inflate R.layout.activity_return_infomation through DataBindingUtil, and bind
 * attaches to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.obvivex.R;
import com.obvivex.ui.order.ReturnInfomationViewModel;
import com.obvivex.view.ProgramaView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityReturnInfomationBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final ProgramaView programaView;
    @Bindable
    protected ContextCompat mContext;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected ReturnInfomationViewModel mViewModel;

    /**
     * A subclass calls this once it has located the layout's views. localFieldCount is the number
     * of observable slots the subclass will register, and it is passed unchanged to
     * ViewDataBinding.
     */
    protected ActivityReturnInfomationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MultiStateView multiStateView
        , ProgramaView programaView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.multiStateView = multiStateView;
        this.programaView = programaView;
    }
    public abstract void setContext(@Nullable ContextCompat Context);

    @Nullable
    public ContextCompat getContext() {
        return mContext;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable ReturnInfomationViewModel ViewModel);

    @Nullable
    public ReturnInfomationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReturnInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, following LayoutInflater's
        // rules; the view model and other variables are still unset on the returned binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReturnInfomationBinding>inflate(inflater, R.layout.activity_return_infomation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReturnInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false leaves the inflated view detached, so the caller
        // must add getRoot() to a parent itself.
        return DataBindingUtil.<ActivityReturnInfomationBinding>inflate(inflater, R.layout.activity_return_infomation, null, false, bindingComponent);
    }
    public static ActivityReturnInfomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnInfomationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an activity_return_infomation layout; the cast assumes that the
        // binding returned for that layout id is of this type.
        return (ActivityReturnInfomationBinding)bind(bindingComponent, view, R.layout.activity_return_infomation);
    }
}
