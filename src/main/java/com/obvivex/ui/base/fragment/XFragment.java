package com.obvivex.ui.base.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Fragment counterpart of XActivity. It adds lazy loading: realLazyLoad() runs once per view, the
 * first time the fragment's view exists while the fragment is visible (not hidden, and visible to
 * the user when it sits in a pager).
 */
public abstract class XFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<V, VM> {

    private boolean viewCreated;
    private boolean lazyLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view loads again.
        viewCreated = false;
        lazyLoaded = false;
    }

    private void lazyLoad() {
        if (viewCreated && !lazyLoaded && getUserVisibleHint() && !isHidden()) {
            lazyLoaded = true;
            realLazyLoad();
        }
    }

    /**
     * Loads what the fragment shows only once it is seen.
     */
    protected abstract void realLazyLoad();
}
