/*
 * Two-pane filter panel: the left list names each filter group from a FilterEntity, and the right
 * list shows the check adapter for the chosen group. Check listeners edit savedFilter, a working
 * copy, and set filterChanged. While that flag is set, switching tabs asks the host to reload.
 * Apply copies the working copy into selectedFilter and reports it with catalog and filter counts,
 * while Reset empties both copies and reports zero counts. savedFilter starts null, so
 * copyFilteResultEntity must run before fillData or Apply. Visibility helpers switch between the
 * loading, partial loading, content and error states.
 */
package com.obvivex.layout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.ClassifyEntity;
import com.obvivex.entity.FilteResultEntity;
import com.obvivex.entity.FilterEntity;
import com.obvivex.entity.GroupAdaperWraper;
import com.obvivex.entity.MultiCheckAdapterWraper;
import com.obvivex.entity.SingleCheckAdapterWraper;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.AppHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClassifyAdapter;
import unnamed.ExpandableCheckAdapter;
import com.orhanobut.logger.Logger;
import unnamed.MultiCheckAdapter;
import unnamed.ScreenUtils;
import unnamed.SingleCheckAdapter;

public class DoubleListLayout extends FrameLayout {

    /**
     * Host callbacks. reloadFilter receives the working copy, while onApplyFilter receives the
     * applied copy plus the counts computed on Apply, or zeros on Reset.
     */
    public interface DoubleListCallback {
        // 过滤条件发生改变
        public void reloadFilter(FilteResultEntity filteResultEntity);

        // 关闭
        public void onClose();

        // 确认
        public void onApplyFilter(FilteResultEntity filteResultEntity, int resultNum, int filterNum);
    }

    /**
     * Every call site checks this for null, so with no callback set, clicks change only local
     * state and Apply does nothing at all.
     */
    private DoubleListCallback listener;

    // filter
    private FilterEntity filterEntity;
    /**
     * Filter that was last applied or reset. Only Apply and Reset replace it, and
     * initFilteResultEntityWithSearchKey writes its search title here.
     */
    private FilteResultEntity selectedFilter = new FilteResultEntity();

    // 左侧菜单List列表
    private RecyclerView leftList;

    // 右侧层级列表
    private RecyclerView rightList;

    /**
     * Backing list for leftAdapter. updateLeftList fills it in place and notifyLeftAdapterClick
     * reads it, so it stays the same object for the adapter's whole life.
     */
    private List<ClassifyEntity> classifyItems = new ArrayList<>();
    private ClassifyAdapter leftAdapter;
    /**
     * Right-pane adapters, one per recognised group name. Each stays null until fillData sees a
     * bean with that display name, and the show methods skip null ones.
     */
    private MultiCheckAdapter departmentAdapter;
    private ExpandableCheckAdapter categoryAdapter;
    private MultiCheckAdapter priceAdapter;
    private SingleCheckAdapter ratingAdapter;
    private SingleCheckAdapter discountAdapter;

    MaterialProgressBar loadingProgress;
    MaterialProgressBar partLoadingProgress;

    private ImageView closeButton;
    private TextView resetView;
    private TextView applyFilterView;
    private TextView errorView;
    private TextView emptyView;
    private LinearLayout contentLayout;

    /**
     * Working copy that the check listeners edit and that the adapters are built from. It is null
     * until copyFilteResultEntity or Reset sets it.
     */
    private FilteResultEntity savedFilter;
    /**
     * Any check change sets this, and updateFilterUI and Reset clear it. While it is true, every
     * left-tab click calls reloadFilter again.
     */
    private boolean filterChanged = false;

    /**
     * Expected range is 0 to 4, matching the fixed panel order used in the left-click handler and
     * in updateFilterUI.
     */
    private int selectedIndex = 0;// 选中站第几个，默认0

    public DoubleListLayout(Context context) {
        this(context, null);
    }

    public DoubleListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public void setOnDoubleListLayoutListener(DoubleListCallback callback) {
        DoubleListLayout.this.listener = callback;
    }

    private void initViews(AttributeSet attrs) {

        // Inflates into this view with attachToRoot true, so the findViewById calls below search
        // the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.double_list_filter, DoubleListLayout.this, true);

        closeButton = (ImageView) this.findViewById(R.id.iv_close);
        contentLayout = (LinearLayout) this.findViewById(R.id.ll_content);
        loadingProgress = (MaterialProgressBar) this.findViewById(R.id.materialProgressBar);
        partLoadingProgress = (MaterialProgressBar) this.findViewById(R.id.materialProgressBar2);
        resetView = (TextView) this.findViewById(R.id.tv_reset);
        applyFilterView = (TextView) this.findViewById(R.id.tv_apply_filter);
        errorView = (TextView) this.findViewById(R.id.tv_error);
        emptyView = (TextView) this.findViewById(R.id.tv_no_catalogs_available);
        leftList = (RecyclerView) this.findViewById(R.id.recyclerView_left);
        rightList = (RecyclerView) this.findViewById(R.id.recyclerView_right);

        // left属性相关
        leftList.setLayoutManager(new LinearLayoutManager(getContext()));
        rightList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is constructed over classifyItems itself, which is why updateLeftList copies
        // new rows into that list instead of replacing it.
        leftAdapter = new ClassifyAdapter(R.layout.double_list_left_item, classifyItems);
        leftList.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight before swapping panels. Positions map to panels by fixed
                // index, so the left rows must arrive in the order Department, Category, Price,
                // Rating, Discount for each label to open its own panel. A position above 4 only
                // moves the highlight.
                notifyLeftAdapterClick(position);
                if (position == 0) {
                    showDepartmentList();
                } else if (position == 1) {
                    showCategoryList();
                } else if (position == 2) {
                    showPriceList();
                } else if (position == 3) {
                    showRatingList();
                } else if (position == 4) {
                    showDiscountList();
                }
                // The tab is stored so that a later fillData reopens this panel. The reload below
                // sends the working copy, not the applied filter.
                selectedIndex = position;
                if (filterChanged) {
                    if (listener != null) {
                        listener.reloadFilter(savedFilter);
                    }
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Reset starts from a fresh entity, so the search title set by
                // initFilteResultEntityWithSearchKey is also dropped. The working copy is derived
                // from it, so both begin equal.
                selectedFilter = new FilteResultEntity();
                savedFilter = selectedFilter.copyFilteResultEntity();
                filterChanged = false;
                // Only the stored index changes here; the left highlight and the right panel
                // follow it on the next updateFilterUI.
                selectedIndex = 0;
                if (listener != null) {
                    listener.reloadFilter(savedFilter);
                    // reloadFilter fires before onApplyFilter. The applied result reports zero
                    // catalogs and zero filters without consulting filterEntity.
                    listener.onApplyFilter(selectedFilter, 0, 0);
                }
            }
        });

        applyFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null) {
                    // A copy is taken so that later checks in the working copy do not alter what
                    // was applied. The catalog count needs fillData to have set filterEntity.
                    selectedFilter = savedFilter.copyFilteResultEntity();
                    int catalogCount = filterEntity.getCatalogCount(selectedFilter);
                    int filterCount = selectedFilter.getSelectFilterTypeCount();
                    // onClose follows onApplyFilter, so applying also closes the panel. The
                    // applied filter is then logged as JSON.
                    listener.onApplyFilter(selectedFilter, catalogCount, filterCount);
                    listener.onClose();
                    Logger.d(selectedFilter.toJson());
                }
            }
        });
    }

    /**
     * Writes only to selectedFilter; call copyFilteResultEntity afterwards for the title to reach
     * the working copy.
     */
    public void initFilteResultEntityWithSearchKey(String key) {
        selectedFilter.getFilters().setTitle(key);
    }

    /**
     * Resets the working copy to the applied filter and discards unapplied checks. It must run
     * before fillData, because updateFilterUI reads savedFilter.
     */
    public void copyFilteResultEntity() {
        savedFilter = selectedFilter.copyFilteResultEntity();
    }

    /**
     * 转换给ui显示的数据
     *
     * @param data
     */
    public void fillData(FilterEntity data) {
        // Kept so that Apply can compute the catalog count against it.
        filterEntity = data;
        updateFilterUI(filterEntity);
    }

    /**
     * 根据接口返回数据更新ui
     *
     * @param filterEntity
     */
    private void updateFilterUI(final FilterEntity filterEntity) {

        List<ClassifyEntity> list = new ArrayList<>();
        // With no filter groups, the method returns before touching anything. The left list,
        // adapters, tab and filterChanged keep their previous values.
        if (filterEntity.getFilter() == null || filterEntity.getFilter().size() <= 0)
            return;

        // 遍历
        for (final FilterEntity.FilterBean bean : filterEntity.getFilter()) {

            // Every bean gets a left row, even one whose name matches no branch below. Such a row
            // has no adapter of its own.
            final ClassifyEntity entity = new ClassifyEntity(bean.getDisplay_name(), false, false);
            list.add(entity);

            // Names are matched exactly and case-sensitively by calling equals on the constant, so
            // a null display name matches no branch.
            if ("Department".equals(bean.getDisplay_name())) {
                //Department
                MultiCheckAdapterWraper wraper = AppHelper.createMultiCheckAdapter(bean, savedFilter.getFilters().getDepartment_id());
                // The adapter is built from the working copy's department ids, so checks survive a
                // rebuild. The wrapper's isSelected sets the initial mark on the left row.
                departmentAdapter = wraper.getMultiCheckAdapter();
                entity.setSelected(wraper.isSelected());

                // Each listener captures its own entity, so a change updates only this group's
                // left row.
                departmentAdapter.setOnMultiCheckListener(new MultiCheckAdapter.MultiCheckListener() {
                    @Override
                    public void onDataChecked(boolean isSelected, String id) {
                        if (isSelected) {
                            // Ids arrive as strings and are parsed with Integer.valueOf, so "12"
                            // adds 12, and a non-numeric id throws NumberFormatException.
                            savedFilter.addDepartmentID(Integer.valueOf(id));
                        } else {
                            savedFilter.removeDepartmentID(Integer.valueOf(id));
                        }

                        // Unlike the other groups, the department adapter is told here to update
                        // its own item check state.
                        departmentAdapter.updateItemChecked(id, isSelected);

                        // The row's mark follows whether any department id remains; unchecking the
                        // last one clears it.
                        if (savedFilter.isDepartmentEmpty()) {
                            entity.setSelected(false);
                        } else {
                            entity.setSelected(true);
                        }
                        filterChanged = true;
                        // The whole left list is refreshed so the row's mark redraws.
                        leftAdapter.notifyDataSetChanged();
                    }
                });

            } else if ("Category".equals(bean.getDisplay_name())) {
                //Category
                GroupAdaperWraper wraper = AppHelper.createGroupAdapter(bean, savedFilter.getFilters().getCategory_id());
                categoryAdapter = wraper.getGroupAdapter();
                entity.setSelected(wraper.isSelected());

                categoryAdapter.setOnDataChangeListener(new ExpandableCheckAdapter.DataChangeListener() {
                    @Override
                    public void refreshGroup() {
                        if (rightList != null) {

                            // Posting defers the refresh to a later pass of the main thread's
                            // queue instead of notifying from inside the adapter's callback.
                            rightList.post(new Runnable() {
                                @Override
                                public void run() {
                                    categoryAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDataChecked(boolean isSelected, List<String> ids) {
                        // A group check delivers several ids at once, and each is added or removed
                        // in turn. Like department ids, they are parsed as integers.
                        if (isSelected) {
                            for (String id : ids) {
                                savedFilter.addCategoryID(Integer.valueOf(id));
                            }
                        } else {
                            for (String id : ids) {
                                savedFilter.removeCategoryID(Integer.valueOf(id));
                            }
                        }
                        if (savedFilter.isCategoryEmpty()) {
                            entity.setSelected(false);
                        } else {
                            entity.setSelected(true);
                        }
                        filterChanged = true;
                        leftAdapter.notifyDataSetChanged();
                        Logger.d(savedFilter.toJson());
                    }
                });

            } else if ("Price".equals(bean.getDisplay_name())) {
                // Price
                MultiCheckAdapterWraper wraper = AppHelper.createMultiCheckAdapterForString(bean, savedFilter.getFilters().getPrice_id());
                // Price ids stay strings, so this group does no parsing.
                priceAdapter = wraper.getMultiCheckAdapter();
                entity.setSelected(wraper.isSelected());

                priceAdapter.setOnMultiCheckListener(new MultiCheckAdapter.MultiCheckListener() {
                    @Override
                    public void onDataChecked(boolean isSelected, String id) {
                        if (isSelected) {
                            savedFilter.addPriceID(id);
                        } else {
                            savedFilter.removePriceID(id);
                        }

                        if (savedFilter.isPriceEmpty()) {
                            entity.setSelected(false);
                        } else {
                            entity.setSelected(true);
                        }
                        filterChanged = true;
                        leftAdapter.notifyDataSetChanged();
                    }
                });
            } else if ("Rating".equals(bean.getDisplay_name())) {
                // Rating
                SingleCheckAdapterWraper wraper = AppHelper.createSingleCheckAdapter(getContext(), bean, savedFilter.getFilters().getRating_id(), false);
                // The fourth argument is false here, whereas Discount passes its free-shipping
                // flag. The Rating row's mark comes from getSelectID below, not from a wrapper
                // flag.
                ratingAdapter = wraper.getSingleCheckAdapter();
                ratingAdapter.setOnSingleCheckListener(new SingleCheckAdapter.SingleCheckListener() {
                    @Override
                    public void onDataChecked(boolean isSelected, String id) {
                        if (isSelected) {
                            savedFilter.setRating_id(id);
                        } else {
                            savedFilter.removeRating_id();
                        }
                        if (savedFilter.isRatingEmpty()) {
                            entity.setSelected(false);
                        } else {
                            entity.setSelected(true);
                        }
                        filterChanged = true;
                        leftAdapter.notifyDataSetChanged();
                    }

                    // Rating does not react to the free-shipping switch, so this callback is
                    // empty.
                    @Override
                    public void onSwitchFreeShip(boolean isFreeShip) {
                    }
                });

                // A non-null selection id marks the row and is written back into the working
                // copy's filters.
                if (wraper.getSelectID() != null) {
                    entity.setSelected(true);
                    savedFilter.getFilters().setRating_id(wraper.getSelectID());
                }

            } else if ("Discount".equals(bean.getDisplay_name())) {
                // Discount
                boolean enable = false;
                // Free shipping is offered only when enable_free_shipping is positive; zero or a
                // negative value leaves it off.
                if (bean.getEnable_free_shipping() > 0) {
                    enable = true;
                }
                SingleCheckAdapterWraper wraper = AppHelper.createSingleCheckAdapter(getContext(), bean, savedFilter.getFilters().getDiscount_id(), enable);
                discountAdapter = wraper.getSingleCheckAdapter();
                discountAdapter.setOnSingleCheckListener(new SingleCheckAdapter.SingleCheckListener() {
                    @Override
                    public void onDataChecked(boolean isSelected, String id) {
                        if (isSelected) {
                            savedFilter.setDiscount_id(id);
                        } else {
                            savedFilter.removeDiscount_id();
                        }
                        if (savedFilter.isDiscountEmpty()) {
                            entity.setSelected(false);
                        } else {
                            entity.setSelected(true);
                        }
                        filterChanged = true;
                        leftAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSwitchFreeShip(boolean isFreeShip) {
                        // Toggling free shipping stores the flag and reloads at once. Unlike the
                        // check callbacks, it does not set filterChanged.
                        savedFilter.setFreeShip(isFreeShip);
                        if (listener != null) {
                            listener.reloadFilter(savedFilter);
                        }
                    }
                });

                if (wraper.getSelectID() != null) {
                    entity.setSelected(true);
                    savedFilter.getFilters().setDiscount_id(wraper.getSelectID());
                }
                // Restores the switch from the working copy so that a rebuild keeps the
                // free-shipping state.
                discountAdapter.setFreeShipCheck(savedFilter.getFreeShip());
            }
        }

        // The first row is pre-checked, but notifyLeftAdapterClick below moves the highlight to
        // selectedIndex.
        if (list.size() > 0) {
            list.get(0).setChecked(true);
        }
        updateLeftList(list);

        // Reopens the panel of the remembered tab; for example, if Price (index 2) was open, the
        // Price adapter is shown again. An index above 4 matches no case and leaves the right list
        // unchanged.
        switch (selectedIndex) {
            case 0: {
                showDepartmentList();
                break;
            }
            case 1: {
                showCategoryList();
                break;
            }
            case 2: {
                showPriceList();
                break;
            }
            case 3: {
                showRatingList();
                break;
            }
            case 4: {
                showDiscountList();
                break;
            }
        }
        // If selectedIndex is not below the row count, every row ends up unchecked.
        notifyLeftAdapterClick(selectedIndex);

        // Cleared last, because the adapters were just rebuilt from the working copy and nothing
        // is pending.
        filterChanged = false;
    }

    /**
     * Hides the content and both spinners and shows the error text. The empty message keeps its
     * current visibility.
     */
    public void toErrorState() {
        //错误状态
        contentLayout.setVisibility(View.INVISIBLE);
        rightList.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.INVISIBLE);
        partLoadingProgress.setVisibility(View.INVISIBLE);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Shows the content and hides both spinners and the error. The empty message stays as the last
     * show method set it.
     */
    public void toContentState() {
        contentLayout.setVisibility(View.VISIBLE);
        rightList.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.INVISIBLE);
        partLoadingProgress.setVisibility(View.INVISIBLE);
        errorView.setVisibility(INVISIBLE);
    }

    /**
     * Hides the content and shows the full-size spinner; the empty message is not touched.
     */
    public void toLoadingState() {
        contentLayout.setVisibility(View.INVISIBLE);
        rightList.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        partLoadingProgress.setVisibility(View.INVISIBLE);
        errorView.setVisibility(INVISIBLE);
    }

    /**
     * Keeps the content layout visible but hides the right list and the empty message, showing the
     * smaller spinner instead.
     */
    public void toPartLoadingState() {
        contentLayout.setVisibility(View.VISIBLE);
        rightList.setVisibility(View.INVISIBLE);
        loadingProgress.setVisibility(View.INVISIBLE);
        partLoadingProgress.setVisibility(View.VISIBLE);
        errorView.setVisibility(INVISIBLE);
        emptyView.setVisibility(View.INVISIBLE);
    }

    /**
     * With no department adapter, nothing changes and the previous panel stays. An empty adapter
     * shows the department-specific message, and a non-empty one hides it.
     */
    public void showDepartmentList() {
        if (departmentAdapter != null) {
            rightList.setAdapter(departmentAdapter);
            //如果是空的就提示
            if (!departmentAdapter.isEmpty()) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setText(getResources().getString(R.string.no_catalogs_available_department));
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showCategoryList() {
        if (categoryAdapter != null) {
            rightList.setAdapter(categoryAdapter);
            //如果是空的就提示
            if (!categoryAdapter.isEmpty()) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setText(getResources().getString(R.string.no_catalogs_available_category));
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showPriceList() {
        if (priceAdapter != null) {
            rightList.setAdapter(priceAdapter);
            //如果是空的就提示
            if (!priceAdapter.isEmpty()) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setText(getResources().getString(R.string.no_catalogs_available_price));
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showRatingList() {
        if (ratingAdapter != null) {
            rightList.setAdapter(ratingAdapter);
            //如果是空的就提示
            if (!ratingAdapter.isEmpty()) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setText(getResources().getString(R.string.no_catalogs_available_rating));
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Works like the other show methods, using the discount adapter and its own empty message.
     */
    public void showDiscountList() {
        if (discountAdapter != null) {
            rightList.setAdapter(discountAdapter);
            //如果是空的就提示
            if (!discountAdapter.isEmpty()) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setText(getResources().getString(R.string.no_catalogs_available_discount));
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fixed panel height, which ScreenUtils.dip2px derives from 528 dp.
     */
    public int getShowHeight() {
        return ScreenUtils.dip2px(getContext(), 528.0F);
    }

    /**
     * Copies the rows into classifyItems because leftAdapter was constructed with that object. A
     * null argument throws when the loop iterates it.
     */
    public void updateLeftList(List<ClassifyEntity> menus) {

        classifyItems.clear();
        for (ClassifyEntity item : menus) {
            classifyItems.add(item);
        }
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * Checks only the row at position and unchecks all others; for example, position 2 over five
     * rows checks the third. An out-of-range position leaves no row checked.
     */
    private void notifyLeftAdapterClick(int position) {
        for (int i = 0; i < classifyItems.size(); i++) {
            if (i != position) {
                classifyItems.get(i).setChecked(false);
            } else {
                classifyItems.get(i).setChecked(true);
            }

        }
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * Only the category adapter's state goes into the bundle. Before fillData builds that adapter,
     * nothing is saved or restored.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (categoryAdapter != null)
            categoryAdapter.onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (categoryAdapter != null)
            categoryAdapter.onRestoreInstanceState(savedInstanceState);
    }

}
