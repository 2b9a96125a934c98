/*
 * Paging base for product lists: loadData and loadMore set the page and build a JSON body with
 * limit 10 and the matching offset, then call the setRequestBody hook, which subclasses override
 * to send it. Incoming rows go through addList, which keeps the load-more footer as the last item,
 * and addListEnd appends the footer after a first page. The refresh flag set by the latest
 * loadData or loadMore tells those methods which case applies.
 */
package com.obvivex.ui.mycatalogs;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obvivex.app.AppApplication;
import com.obvivex.ui.base.viewmodel.GoodsListViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.GoodsItemViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.ModelViewModel;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class GoodsListFragmentViewMode extends GoodsListViewModel {

    private int page = 1;
    public GoodsUiEvents uiEvents = new GoodsUiEvents();
    protected boolean refresh;
    protected RequestBody requestBody;
    //true表示展示尾巴部分
    private boolean loadMoreVisible;
    //尾巴部分（上拉刷新）
    private ModelViewModel loadMoreViewModel;

    public void loadData() {
        refresh = true;
        // Emitting false first lets the fragment's observer clear the footer state before true
        // turns loading more back on for the new first page.
        uiEvents.refreshing.setValue(false);
        page = 1;
        items.clear();
        uiEvents.refreshing.setValue(true);
        quest();
    }

    public GoodsListFragmentViewMode(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    public void setRequestBody() {
    }

    public void loadMore() {
        refresh = false;
        Logger.i("loadMore()");
        page++;
        quest();
    }

    private void quest() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("limit", 10);
        // Offset follows the page: page 1 gives 0, page 3 gives 20.
        map.put("offset", (page - 1) * 10);
        requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        // The body is stored in requestBody before the hook runs, since overrides read that field.
        setRequestBody();
    }


    /**
     * 说明：添加一项，显示尾巴部分时插在尾巴前面
     */
    public void addList(GoodsItemViewModel goodsItemViewModel) {
        // During loadMore with the footer shown, the row goes at size - 1, just before the footer;
        // 11 items with the footer last puts it at index 10. This relies on the footer being last
        // whenever loadMoreVisible is true.
        if (!refresh) {
            if (loadMoreVisible)
                items.add(items.size() - 1, goodsItemViewModel);
            else items.add(goodsItemViewModel);
        } else {
            items.add(goodsItemViewModel);
        }
    }

    public void addListEnd() {
        // Only a first page gets the footer appended; later pages keep the one already at the end.
        if (refresh && items.size() > 0 && loadMoreVisible) {
            Logger.i("add(loadMoreViewModel");
            items.add(loadMoreViewModel);
        }
    }

    public class GoodsUiEvents {
        public SingleLiveEvent errorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent contentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent emptyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();
    }

    /**
     * desc:设置是否显示尾巴部分
     */
    public synchronized void setShowE(boolean visible) {
        // The footer view model is created on the first call and reused; hiding removes it from
        // items, while showing does not add it.
        if (loadMoreViewModel == null) {
            loadMoreViewModel = new ModelViewModel(this);
        }
        loadMoreVisible = visible;
        if (!visible) {
            Logger.i("remove(loadMoreViewModel");
            items.remove(loadMoreViewModel);
        }
    }

    /**
     * The number of products in items, leaving out the load-more footer.
     */
    protected int goodsCount() {
        int count = 0;
        for (ItemViewModel item : items) {
            if (item instanceof GoodsItemViewModel) count++;
        }
        return count;
    }
}
