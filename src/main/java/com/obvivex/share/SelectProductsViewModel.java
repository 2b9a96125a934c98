/*
 * Tracks which image paths are chosen on the product selection screen and what the submit button
 * shows. initData wraps each path in a SelectProductsItem, itemClick toggles a selection within
 * selectLimit, where -1 means no limit, and upBut recomputes the button text, color and
 * selectionMode after each change. submitCommand uses selectionMode to emit either the chosen
 * paths or all paths through events.resultEvent. initToolBar must run before initData because
 * upBut reads resources.
 */
package com.obvivex.share;

import android.app.Application;
import android.content.res.Resources;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.entity.ChooseLanguageItemEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.SelectProductsItem;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 选择商品界面ViewModel
 */
public class SelectProductsViewModel extends BaseListViewModel<ChooseLanguageItemEntity, DataRepository> {
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableInt buttonColor = new ObservableInt();
    public ObservableList<SelectProductsItem> items = new ObservableArrayList<>();
    public ItemBinding<SelectProductsItem> itemBinding = ItemBinding.of(4, R.layout.item_select_products);
    /**
     * selectLimit of -1 means unlimited; selectedCount always moves together with selectedNames in
     * itemClick.
     */
    private int selectLimit, selectedCount, totalCount;
    private ArrayList<String> selectedNames;
    private ArrayList<String> allPaths;
    /**
     * 0 means nothing to submit, 1 means submit the selected paths, and 2 means submit all paths.
     */
    private int selectionMode = 0;
    private Resources resources;

    public SelectProductsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initToolBar() {
        resources = getApplication().getResources();
        backAndTitle();
        setTitle("Tap to select products");
    }

    public void initData(ShareEntity shareEntity) {
        selectedNames = new ArrayList<>();
        allPaths = new ArrayList<>();
        allPaths.addAll(shareEntity.getPaths());
        selectLimit = shareEntity.getLimit();
        totalCount = allPaths.size();
        for (String path : allPaths) {
            // Each item starts unselected, and the item's name is its path, which is what gets
            // collected on selection.
            items.add(new SelectProductsItem(this, new ChooseLanguageItemEntity(false, path)));
        }
        upBut();
    }

    /**
     * 点击的item
     *
     * @param item
     */
    @Override
    public void itemClick(ChooseLanguageItemEntity item) {
        super.itemClick(item);
        if (item.getSelected()) {
            item.setSelected(false);
            selectedCount--;
            selectedNames.remove(item.getName());
        } else {
            // With a limit of 3 and 3 already chosen, tapping another unselected item returns
            // early, so neither the button nor the list is refreshed.
            if (selectLimit != -1 && selectedCount >= selectLimit) {
                return;
            }
            item.setSelected(true);
            selectedCount++;
            selectedNames.add(item.getName());
        }
        upBut();
        listEvents.refreshEvent.setValue("");
    }

    //更新结果按钮的样式
    private void upBut() {
        if (selectedCount > 0) {
            buttonColor.set(resources.getColor(R.color.green05b0ff));
            // The "#" placeholder in the string is replaced by the count, so 2 selections put "2"
            // in its place.
            buttonText.set(resources.getString(R.string.share_product).replace("#", "" + selectedCount));
            selectionMode = 1;
        } else if (selectLimit == -1) {
            buttonText.set(resources.getString(R.string.share_all_products).replace("#", "" + totalCount));
            buttonColor.set(resources.getColor(R.color.green05b0ff));
            selectionMode = 2;
        } else {
            buttonText.set(resources.getString(R.string.share_products));
            buttonColor.set(resources.getColor(R.color.black666666));
            selectionMode = 0;
        }
    }

    /**
     * 选择结果
     */
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In mode 0 neither case matches, so pressing the button emits nothing.
            switch (selectionMode) {
                case 1:
                    // Emits the list object itself, so the observer receives the same list that
                    // later taps would change.
                    events.resultEvent.setValue(selectedNames);
                    break;
                case 2:
                    events.resultEvent.setValue(allPaths);
                    break;
            }
        }
    });

    public UiEvents events = new UiEvents();

    public class UiEvents {
        SingleLiveEvent<ArrayList<String>> resultEvent = new SingleLiveEvent<>();
    }

}
