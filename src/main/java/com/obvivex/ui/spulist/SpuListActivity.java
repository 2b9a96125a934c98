/*
 * Shows a paged list of products, either search results for a keyword or the products of one or
 * more collections, and lets the user sort and filter them in one shared bottom sheet. One request
 * object, filterParamEntity, holds the sort, filters, keyword and collection ids; each sort choice
 * or applied filter edits it and passes it to the view model's loadData, which starts again from
 * page one, while scrolling to the end asks for the next page. The view model reports through
 * single-shot events that this activity maps onto the view animator, the bottom bar and the
 * refresh layout's load-more state. Filter options are fetched once and cached, and cart count
 * changes arrive over EventBus between initData and onDestroy.
 */
package com.obvivex.ui.spulist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obvivex.R;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.FilteResultEntity;
import com.obvivex.entity.FilterEntity;
import com.obvivex.entity.SortPopItemEntity;
import com.obvivex.layout.DoubleListLayout;
import com.obvivex.layout.SortPopLayout;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.ui.search.SearchActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivitySpuListBinding;
import unnamed.AnalyticsTracker;
import unnamed.CartCounter;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import unnamed.LoadMoreBindingAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ShareHelper2;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class SpuListActivity extends XActivity<ActivitySpuListBinding, SpuListViewModel>
        implements DoubleListLayout.DoubleListCallback, SortPopLayout.OnSortPopListener {
    /**
     * Type_Search or Type_Collection from the intent; it stays 0 (search) when there are no
     * extras, and any other value is handled as a collection list.
     */
    private int fromwType = 0;
    private int lastIndex;
    private DoubleListLayout doubleListLayout;
    private SortPopLayout sortPopLayout;
    private BottomSheetLayout bottomSheet;
    private String keyWord;
    /**
     * Set true once filter options arrive and false again after a failed fetch, so the next
     * opening of the filter sheet fetches again.
     */
    private boolean isLoadingFilterAlready = false;
    /** The filter options last loaded, filled into the sheet again each time it opens. */
    private FilterEntity filterEntity;
    /**
     * The list request sent with every page; onApplyFilter replaces it with a new object, while
     * onSortChecked edits it in place.
     */
    private FilteResultEntity.FilteResult filterParamEntity = new FilteResultEntity.FilteResult();
    /**
     * Collection ids from the intent, null when absent; they are appended to every request so
     * filters never widen the list beyond these collections.
     */
    private ArrayList<Integer> spuID;
    public static final int Type_Search = 0;
    public static final int Type_Collection = 1;
    /**
     * True only when the intent value is exactly 1; a missing key gives -1 and so false. Being
     * static, it is shared by all instances and keeps its value after this activity closes.
     */
    public static boolean fromBanner = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spu_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public SpuListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(SpuListViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key returns 0, which is Type_Search.
            fromwType = bundle.getInt(IntentKeys.toSpuListFromTypeKey);
            keyWord = bundle.getString(IntentKeys.searchKeyKey);
            spuID = bundle.getIntegerArrayList(IntentKeys.spuIdKey);
            fromBanner = bundle.getInt(IntentKeys.fromBannerKey, -1) == 1 ? true : false;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Seeds the cart badge from stored preferences, since CartCounter events only report later
        // changes.
        int cartCount = SPUtils.getInstance().getInt("CartCount");
        viewModel.setCartCount(cartCount);
        binding.setAdapter(new LoadMoreBindingAdapter<>());
        initRefreshLayout();
        // Default sort id for the first load; onApplyFilter carries whatever sort is current into
        // the new request.
        filterParamEntity.setSort_id(5);
        if (fromwType == Type_Search) {
            // In search mode an empty keyword sends no request at all.
            if (!StringUtils.isEmpty(keyWord)) {
                viewModel.setTitle(keyWord);
                viewModel.setTitleVisible(View.VISIBLE);
                filterParamEntity.setTitle(keyWord);
                viewModel.loadData(filterParamEntity);
            }
        } else {
            // Collection mode without ids shows the error state without sending a request.
            if (spuID != null) {
                for (Integer titleSpuEntity : spuID) {
                    filterParamEntity.getCollection_id().add(titleSpuEntity);
                }
                viewModel.loadData(filterParamEntity);
            } else {
                binding.viewAnimator.showError();
            }
            if (!StringUtils.isEmpty(keyWord)) {
                viewModel.setTitle(keyWord);
                viewModel.setTitleVisible(View.VISIBLE);
            }
            // Collection mode reports this screen name and then also "SpuListActivity" below.
            AnalyticsTracker.getInstance().setCurrentScreen(this, "CollectionListActivity", null);
        }
        binding.llSort.setOnClickListener(v -> showSortBottomSheet());
        binding.llFilter.setOnClickListener(v -> showFilterBottomSheet());
        // Registers for CartCounter events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        AnalyticsTracker.getInstance().setCurrentScreen(this, "SpuListActivity", null);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.searchEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The search action closes this list when it came from search, and opens
                // SearchActivity when it shows collections.
                if (fromwType == Type_Search) {
                    finish();
                } else {
                    startActivity(SearchActivity.class);
                }
            }
        });
        viewModel.uiEvents.loadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // INVISIBLE hides the sort and filter bar while keeping its space, so the layout
                // does not jump when it returns.
                binding.llBottom.setVisibility(View.INVISIBLE);
                binding.viewAnimator.showLoading();
            }
        });
        viewModel.uiEvents.contentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showContent();
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uiEvents.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showEmpty();
            }
        });
        viewModel.uiEvents.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showError();
            }
        });
        viewModel.uiEvents.loadMoreFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.shareHolder.event.observe(this, new Observer<DownOrShareEntity>() {
            @Override
            public void onChanged(@Nullable DownOrShareEntity downOrShareEntity) {
                // Types 1, 2, 3 and -1 go to WhatsApp, Facebook, other apps and download, all with
                // share type 1; 0 and any other value do nothing.
                switch (downOrShareEntity.type) {
                    case 0:
                        break;
                    case 1:
                        ShareHelper2.setType(1).shareWhatsApp(downOrShareEntity);
                        break;
                    case 2:
                        ShareHelper2.setType(1).shareFaceBook(downOrShareEntity);
                        break;
                    case 3:
                        ShareHelper2.setType(1).shareOthers(downOrShareEntity);
                        break;
                    case -1:
                        ShareHelper2.setType(1).download(downOrShareEntity);
                        break;
                }
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.uiEvents.filterEvent.observe(this, new Observer<FilterEntity>() {
            @Override
            public void onChanged(@Nullable FilterEntity filterEntity) {
                // The layout exists here because every filter request starts from
                // showFilterBottomSheet, after it is created, or from the layout's own
                // reloadFilter callback. The response is cached for the next opening, and the
                // content state follows 300 ms after the data is filled in.
                isLoadingFilterAlready = true;
                SpuListActivity.this.filterEntity = filterEntity;
                doubleListLayout.fillData(filterEntity);
                doubleListLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleListLayout.toContentState();
                    }
                }, 300);
            }
        });
        viewModel.uiEvents.filterErrorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Clearing the flag makes the next opening of the sheet fetch the options again
                // instead of reusing a stale cache.
                isLoadingFilterAlready = false;
                doubleListLayout.toErrorState();
            }
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Posting defers the view model call until the refresh layout's callback has
                // returned; the next page number comes from the view model's pageIndex.
                binding.refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.loadMoreListItem();
                    }
                });
            }
        });
    }

    /**
     * Creates the filter layout once and reuses it. A search keyword is seeded into it before its
     * working copy is taken, and options are fetched only if none have loaded yet; loaded ones are
     * filled in again.
     */
    private void showFilterBottomSheet() {
        if (doubleListLayout == null) {
            doubleListLayout = new DoubleListLayout(this);
            doubleListLayout.setOnDoubleListLayoutListener(this);
        }
        if (bottomSheet == null) {
            bottomSheet = findViewById(R.id.bottomsheet);
        }
        // Peek height comes from the layout, so the sheet opens at the height it asks for.
        bottomSheet.setPeekSheetTranslation(doubleListLayout.getShowHeight());
        bottomSheet.showWithSheetView(doubleListLayout);
        if (fromwType == Type_Search && !StringUtils.isEmpty(keyWord)) {
            doubleListLayout.initFilteResultEntityWithSearchKey(keyWord);
        }
        // Drops edits that were not applied, and fills the sheet again so that what is ticked is
        // the applied filter.
        doubleListLayout.copyFilteResultEntity();
        // Options are fetched only once; after that the cached ones are filled in again.
        if (!isLoadingFilterAlready) {
            loadFilter();
        } else {
            doubleListLayout.fillData(filterEntity);
            doubleListLayout.toContentState();
        }
        MobclickAgent.onEvent(this, "spulist_page_filter");
    }

    private void loadFilter() {
        doubleListLayout.toLoadingState();
        viewModel.loadFilter(filterParamEntity);
    }

    private void showSortBottomSheet() {
        // Created once and reused, sharing the same bottom sheet view as the filter layout.
        if (sortPopLayout == null) {
            sortPopLayout = new SortPopLayout(this);
            sortPopLayout.setOnSortPopListener(this);
        }
        if (bottomSheet == null) {
            bottomSheet = findViewById(R.id.bottomsheet);
        }
        bottomSheet.showWithSheetView(sortPopLayout);
    }

    @Override
    public void reloadFilter(FilteResultEntity filteResultEntity) {
        binding.refreshLayout.resetNoMoreData();
        doubleListLayout.toPartLoadingState();
        if (fromwType == Type_Search && !StringUtils.isEmpty(keyWord)) {
            filteResultEntity.getFilters().setTitle(keyWord);
        }
        if (spuID != null) {
            for (Integer titleSpuEntity : spuID) {
                filteResultEntity.getFilters().getCollection_id().add(titleSpuEntity);
            }
        }
        viewModel.loadFilter(filteResultEntity.getFilters());
    }

    @Override
    public void onClose() {
        // The sheet was found and shown before the layout could call back, so bottomSheet is set
        // here.
        bottomSheet.dismissSheet();
    }

    @Override
    public void onSortChecked(SortPopItemEntity sortEntity) {
        Logger.d(sortEntity.toString());
        binding.refreshLayout.resetNoMoreData();
        // Only the sort changes; wsort_id and wu_id, which the view model copies into this same
        // object from each page, are cleared so the new first page starts fresh.
        filterParamEntity.setSort_id(sortEntity.getId());
        filterParamEntity.setWsort_id("");
        filterParamEntity.setWu_id("");
        viewModel.loadData(filterParamEntity);
        binding.sortTypeText.setText(sortEntity.getName());
        bottomSheet.dismissSheet();
    }

    @Override
    public void onApplyFilter(FilteResultEntity filteResultEntity, int size, int count) {
        binding.refreshLayout.resetNoMoreData();
        // The copied filters replace the whole request, so the current sort is saved first and put
        // back; for example sort 5 before applying stays 5 after.
        int sortId = filterParamEntity.getSort_id();
        filterParamEntity = filteResultEntity.copyFilteResultEntity().getFilters();
        filterParamEntity.setSort_id(sortId);
        filterParamEntity.setWsort_id("");
        filterParamEntity.setWu_id("");
        // The copy holds only the sheet's selections, so the keyword and collection ids are added
        // again to keep the list's scope.
        if (fromwType == Type_Search && !StringUtils.isEmpty(keyWord)) {
            filterParamEntity.setTitle(keyWord);
        }
        if (spuID != null) {
            for (Integer titleSpuEntity : spuID) {
                filterParamEntity.getCollection_id().add(titleSpuEntity);
            }
        }
        viewModel.loadData(filterParamEntity);
        viewModel.filterCount.set(count);
        // With no filters the label resets to the prompt; otherwise it names each non-empty group
        // in order, joined by commas, e.g. department and price give "Department,Price".
        if (count == 0) {
            binding.filterTypeText.setText(getString(R.string.select_filters));
        } else {
            String show;
            show = "";
            if (!filteResultEntity.isDepartmentEmpty()) {
                show += "Department";
            }
            if (!filteResultEntity.isCategoryEmpty()) {
                show += show.length() > 0 ? "," + "Category" : "Category";
            }
            if (!filteResultEntity.isPriceEmpty()) {
                show += show.length() > 0 ? "," + "Price" : "Price";
            }
            if (!filteResultEntity.isRatingEmpty()) {
                show += show.length() > 0 ? "," + "Rating" : "Rating";
            }
            if (!filteResultEntity.isDiscountEmpty()) {
                show += show.length() > 0 ? "," + "Discount" : "Discount";
            }
            binding.filterTypeText.setText(show);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(CartCounter counter) {
        // Delivered on the main thread, so the view model can be updated directly.
        viewModel.setCartCount(counter.getCartCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are paired so session time is recorded for this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
