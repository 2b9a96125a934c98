package unnamed;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.obvivex.view.ViewAnimator;

/**
 * Base of GoodsListBindingImpl, the binding of fragment_mycatalogs. It is a
 * FragmentMycatalogsBinding (the type GoodsListFragment declares), taking the views in the order
 * GoodsListBindingImpl passes them: empty, error and loading view, refresh layout, view animator.
 */
public abstract class GoodsListBinding extends FragmentMycatalogsBinding {

    protected GoodsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View emptyView, View errorView, View loadingView
        , SwipeRefreshLayout refreshLayout, ViewAnimator viewAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount, errorView, emptyView, loadingView,
                refreshLayout, viewAnimator);
    }
}
