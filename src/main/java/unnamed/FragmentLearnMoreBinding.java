/*
 * Gives typed access to the fragment_learn_more layout: three final TextView references and one
 * bindable viewModel variable typed as BaseViewModel. The static inflate overloads end in
 * DataBindingUtil.inflate with R.layout.fragment_learn_more, casting the result to this type, and
 * the bind overloads do the same through ViewDataBinding.bind for an already inflated root. A
 * subclass supplies the views through the constructor and implements setViewModel.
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
import android.widget.TextView;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * fragment_learn_more.xml 生成的 Binding 类
 * 
 * @see DataBindingUtil
 */
public abstract class FragmentLearnMoreBinding extends ViewDataBinding {

    /**
     * The three TextViews are assigned once in the constructor; the subclass takes them from slots
     * 3, 2 and 1.
     */
    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvLearnMore;

    @NonNull
    public final TextView tvSkip;

    /** 绑定到 fragment_learn_more.xml 中的 viewModel 变量 */
    @Bindable
    protected BaseViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will watch.
     */
    protected FragmentLearnMoreBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       final TextView tvContinue,
                                       final TextView tvLearnMore,
                                       final TextView tvSkip) {
        super(bindingComponent, root, localFieldCount);
        this.tvContinue = tvContinue;
        this.tvLearnMore = tvLearnMore;
        this.tvSkip = tvSkip;
    }

    /**
     * 返回 fragment_learn_more.xml 中的 viewModel 变量值
     * 
     * @return 返回 fragment_learn_more.xml 中的 viewModel 变量值
     */
    @Nullable
    public BaseViewModel getViewModel() {
        // Returns null until setViewModel has stored a value.
        return viewModel;
    }

    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToParent false, so the inflated root is not added anywhere.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static FragmentLearnMoreBinding bind(@NonNull View inflate) {
        // Uses the default component for an already inflated root.
        return bind(inflate, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 给 fragment_learn_more.xml 布局中的 viewModel 变量赋值
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    /**
     * @param parent         父容器
     * @param attachToParent 若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Three-argument form; only the default component is added before calling the full
        // overload.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param parent                       父容器
     * @param attachToParent               若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent,
                                                   @Nullable DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.fragment_learn_more to a
        // FragmentLearnMoreBinding subclass; with attachToParent true the root is added to parent.
        return (FragmentLearnMoreBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_learn_more,
            parent, attachToParent, dataBindingComponent);
    }
    public static FragmentLearnMoreBinding bind(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        // Builds the binding for root as a fragment_learn_more layout through ViewDataBinding's
        // static bind.
        return (FragmentLearnMoreBinding)bind(dataBindingComponent, root, R.layout.fragment_learn_more);
    }
}
