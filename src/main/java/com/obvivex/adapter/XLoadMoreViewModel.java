/*
 * Keeps a page counter and an observable list for a paged RecyclerView, with the fetching left to
 * the subclass. refresh restarts at page 1 and empties the list before asking loadPage for it;
 * loadMore moves one page forward. ModelViewModel items use the load-more layout and all others
 * are bound by the subclass.
 */
package com.obvivex.adapter;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ModelViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class XLoadMoreViewModel extends  BaseViewModel<DataRepository> {
    //当前的页数
    private int page = 1;
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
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

    public abstract void onItemBind_(ItemBinding itemBinding, int position, ItemViewModel item);
    public XLoadMoreViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }



    /**
     * 下拉刷新，重置变量
     */
    public void refresh() {
        //正在加载中
        page = 1;
        // Clearing first makes the results for page 1 replace the current rows.
        items.clear();
        loadPage(page);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // From page 1, the first call asks for page 2; nothing here checks whether more pages
        // exist.
        page += 1;
        loadPage(page);
    }
    /**
     * Should put the rows for the given page into items.
     */
    protected abstract void loadPage(int  page);

}
