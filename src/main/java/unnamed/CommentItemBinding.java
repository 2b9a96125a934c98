/*
 * Declares the typed binding for the item_comment layout. It exposes the root LinearLayout and the
 * ReviewItemViewModel variable, and its static inflate and bind methods create or attach an
 * instance through DataBindingUtil, which supplies the concrete implementation of setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class CommentItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Bindable
    protected ReviewItemViewModel mViewModel;

    protected CommentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        // _localFieldCount sets how many observable slots the base keeps for updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the model, mark it dirty and ask for a rebind.
     */
    public abstract void setViewModel(@Nullable ReviewItemViewModel viewModel);
    @Nullable
    public ReviewItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommentItemBinding>inflate(inflater, com.obvivex.R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is created detached, and the caller
        // adds it to a parent later.
        return android.databinding.DataBindingUtil.<CommentItemBinding>inflate(inflater, com.obvivex.R.layout.item_comment, null, false, bindingComponent);
    }



    public static CommentItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from item_comment; the cast then narrows the base
        // binding to this type.
        return (CommentItemBinding)bind(bindingComponent, view, com.obvivex.R.layout.item_comment);
    }
}
