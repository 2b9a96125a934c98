/*
 * Gives typed access to the fragment_h5 layout. It holds final references to its error view,
 * progress bar and web view, plus one bindable viewModel slot, and offers static inflate and bind
 * entry points. Every inflate overload falls through to the four-argument version, which asks
 * DataBindingUtil to inflate R.layout.fragment_h5 and casts the result, so callers receive the
 * concrete subclass the binding library maps to that layout. The bind overloads do the same for a
 * root view that is already inflated, and the subclass fills the view fields and decides what
 * setViewModel does.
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * fragment_h5.xml 生成的 Binding 类
 * 
 * @see DataBindingUtil
 */
public abstract class FragmentH5Binding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and, being final, can never be swapped
     * for another view afterwards.
     */
    @NonNull
    public final View errorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /** 绑定到 fragment_h5.xml 中的 viewModel 变量 */
    @Bindable
    protected BaseViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register;
     * the three views arrive already resolved from the layout.
     */
    protected FragmentH5Binding(DataBindingComponent bindingComponent,
                                View root,
                                int localFieldCount,
                                View errorView,
                                ProgressBar progressBar,
                                WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * 返回 fragment_h5.xml 中的 viewModel 变量值
     * 
     * @return 返回 fragment_h5.xml 中的 viewModel 变量值
     */
    @Nullable
    public BaseViewModel getViewModel() {
        // Returns null until a subclass has stored a value through setViewModel.
        return viewModel;
    }

    @NonNull
    public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToParent false, the inflated root is not added to any view
        // group.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static FragmentH5Binding bind(@NonNull View inflate) {
        // Uses whatever default component was registered with DataBindingUtil, which is null when
        // none was set.
        return bind(inflate, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param parent         父容器
     * @param attachToParent 若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentH5Binding inflate(@NonNull LayoutInflater layoutInflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 给 fragment_h5.xml 布局中的 viewModel 变量赋值
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    /**
     * @param parent                       父容器
     * @param attachToParent               若一次性附加在了父容器上，则传入 true
     */
    @NonNull
    public static FragmentH5Binding inflate(@NonNull LayoutInflater layoutInflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent,
                                            @Nullable DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.fragment_h5 to a FragmentH5Binding
        // subclass; with attachToParent true the root is added to parent.
        return (FragmentH5Binding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_h5,
            parent, attachToParent, dataBindingComponent);
    }
    public static FragmentH5Binding bind(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        // Hands off to ViewDataBinding's static bind, which builds the binding for root as a
        // fragment_h5 layout.
        return (FragmentH5Binding)bind(dataBindingComponent, root, R.layout.fragment_h5);
    }
}
