/*
 * Drives a paged list for a RecyclerView that can end in a load-more footer row. loadData restarts
 * at page 1, clears items and asks the subclass's loadPage for that page. The adapter's load-more
 * callback goes through loadMore, which requests the next page. The subclass delivers each result
 * through addList and then calls addListEnd, and the refreshing flag left by whichever path ran
 * last decides where items go and whether the indicator closes.
 */
package com.obvivex.adapter;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.XViewModel;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.orhanobut.logger.Logger;
import unnamed.ModelViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.OpenLoadMoreBindingAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public  abstract class LoadMoreRecyclerViewViewModel<M extends BaseModel> extends XViewModel<M> {
    /**
     * The adapter calls this when the list needs more rows; it only forwards to loadMore.
     */
    public OpenLoadMoreBindingAdapter.LoadMoreListening loadMoreListener = new OpenLoadMoreBindingAdapter.LoadMoreListening() {
        @Override
        public void loadMoreListenting() {
            loadMore();
        }
    };

    public UiEvents uiEvents = new UiEvents();
    public class UiEvents {

        public SingleLiveEvent startRefresh = new SingleLiveEvent<>();

        public SingleLiveEvent finishRefresh = new SingleLiveEvent<>();

        public SingleLiveEvent startLoadMore = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();

    }
    //当前的页数
    public int page = 1;
    /**
     * When true, the last entry of items is treated as the footer row, so items added during
     * load-more go in front of it.
     */
    private boolean showLoadMore;
    public ObservableBoolean openLoadMore = new ObservableBoolean(false);
    /**
     * Carries the same value as openLoadMore, but to observers instead of data binding.
     */
    public SingleLiveEvent<Boolean> openLoadMoreEvent = new SingleLiveEvent<>();
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Items of type ModelViewModel get the view_load_more layout; every other item is laid out by
     * the subclass.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            if (item instanceof ModelViewModel) {
                itemBinding.set(4, R.layout.view_load_more);
            } else {
                onItemBind_(itemBinding,position,item);
            }
        }

    });

    public LoadMoreRecyclerViewViewModel(@NonNull Application application) {
        super(application);
    }

    public LoadMoreRecyclerViewViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    /**
     * Must set the layout for each non-footer item; it is never called for ModelViewModel items.
     */
    public abstract void onItemBind_(ItemBinding itemBinding, int position, ItemViewModel item);




    /**
     * 下拉刷新，重置变量
     */
    public void loadData() {
        //正在加载中
        setopenLoadMore(true);
        // Marks this as a refresh, so addList appends at the end and addListEnd closes the
        // indicator.
        refreshing = true;
        page = 1;
        // Clearing before the request makes page 1 replace the old rows instead of being added
        // after them.
        items.clear();
        loadPage(page);
    }

  //加载更多时回调
    private void loadMore() {
        refreshing = false;
        Logger.i("loadMore()");
        // Each call moves one page forward from the last request; after loadData, the first call
        // asks for page 2.
        page++;
        loadPage(page);
    }


    /**
     *子类 加载数据，并发送到items
     * @param page
     */
    protected abstract void loadPage( final int page);

    /**
     * 显示刷新框
     */
    public void setopenLoadMore(boolean open) {
        openLoadMore.set(open);
        openLoadMoreEvent.setValue(open);
    }

    /**
     * 数据添加的接口
     */
    public void addList(ItemViewModel item) {
        // On load-more with a footer present, the new item goes just before it: [a, b, footer]
        // becomes [a, b, x, footer].
        if (!refreshing) {
            if (showLoadMore) {
                items.add(items.size() - 1, item);
            } else {
                items.add(item);
            }
        } else {
            items.add(item);
        }
    }

    private boolean refreshing;

    /**
     *加载完毕添加最后的view
     */
    public void addListEnd() {
        // Only a refresh closes the indicator; a finished load-more leaves it unchanged.
        if (refreshing) {
            setopenLoadMore(false);
        }
        // The footer is added only after a refresh that produced at least one item, so an empty
        // first page shows no footer.
        if (refreshing && items.size() > 0) {
            if (showLoadMore) {
                Logger.i("add(loadMoreViewModel");
                items.add(loadMoreItem);
            }

        }

    }

    private ModelViewModel loadMoreItem;

    /**
     * 隐藏底部加载
     * true 添加底部的view
     * false 移除底部的view
     */
    private synchronized void setShowE(boolean showE) {
        if (loadMoreItem == null) {
            loadMoreItem = new ModelViewModel(this);
        }
        showLoadMore = showE;
        if (!showE) {
            Logger.i("remove(loadMoreViewModel");
            items.remove(loadMoreItem);
        }
    }
}
