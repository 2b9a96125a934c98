/*
 * Declares the typed binding for the activity_choose_language layout. A RecyclerView and the
 * included toolbar binding are final fields. An adapter and a ChooseLanguageViewMode are bindable
 * variables whose setters a subclass supplies. Every static inflate and bind overload uses this
 * layout and falls back to the default DataBindingComponent when none is passed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.R;
import com.obvivex.ui.account.ChooseLanguageViewMode;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ChooseLanguageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until setAdapter is called; getAdapter returns the last value set.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @Bindable
    protected ChooseLanguageViewMode mViewModel;

    /**
     * Stores the located views and registers the toolbar as a contained binding, so the toolbar's
     * rebind requests go through this binding.
     */
    protected ChooseLanguageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    /**
     * Abstract so that the subclass can record a dirty bit and schedule a rebind when the adapter
     * changes.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Like setAdapter, left to the subclass so that a new view model also triggers rebinding.
     */
    public abstract void setViewModel(@Nullable ChooseLanguageViewMode viewModel);

    @Nullable
    public ChooseLanguageViewMode getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Casts DataBindingUtil's result to this type. When root is null, attachToRoot has no
        // effect and the returned root is unattached.
        return (ChooseLanguageBinding)DataBindingUtil.<ChooseLanguageBinding>inflate(inflater, R.layout.activity_choose_language, root, attachToRoot, component);
    }
    @NonNull
    public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (ChooseLanguageBinding)DataBindingUtil.<ChooseLanguageBinding>inflate(inflater, R.layout.activity_choose_language, null, false, component);
    }
    public static ChooseLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view; the cast assumes it was inflated from activity_choose_language.
     */
    public static ChooseLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ChooseLanguageBinding)bind(component, view, R.layout.activity_choose_language);
    }
}
