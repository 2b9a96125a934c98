/*
 * Declares the typed binding for the item_more_comment layout, which holds a
 * MoreCommentItemViewModel and exposes no views. Its static inflate and bind methods obtain an
 * instance through DataBindingUtil, and the concrete subclass supplies setViewModel and the view
 * updates.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class MoreCommentItemBinding extends ViewDataBinding {

    @Bindable
    protected MoreCommentItemViewModel mViewModel;

    protected MoreCommentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 here because this layout watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MoreCommentItemViewModel viewModel);
    @Nullable
    public MoreCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MoreCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which stays null unless one was set for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new view is added to root. Either way, the returned
        // binding wraps the layout's root view.
        return android.databinding.DataBindingUtil.<MoreCommentItemBinding>inflate(inflater, com.obvivex.R.layout.item_more_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the view without a parent, leaving its placement to the caller.
        return android.databinding.DataBindingUtil.<MoreCommentItemBinding>inflate(inflater, com.obvivex.R.layout.item_more_comment, null, false, bindingComponent);
    }



    public static MoreCommentItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreCommentItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from item_more_comment, then narrows it to
        // this type.
        return (MoreCommentItemBinding)bind(bindingComponent, view, com.obvivex.R.layout.item_more_comment);
    }
}
