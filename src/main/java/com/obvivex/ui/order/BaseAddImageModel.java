/*
 * Keeps an ordered grid of picked pictures followed by one trailing add item, capped at maxCount
 * entries. initItems seeds the grid with the add item. addImages inserts new pictures before the
 * last entry, then removes the entry at index maxCount if the grid has grown past the cap.
 * removeImage appends the add item again once there is room. getUris gathers compressed paths from
 * the picked items for the inherited upload, and addImageClick reports how many more pictures fit.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;

import unnamed.AddImageItemViewModel;
import me.goldze.mvvmhabit.base.BaseModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ListItemViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.PickedImageItemViewModel;

public class BaseAddImageModel<D, T extends BaseModel> extends BaseChooseViewModel<D, T> {
    /**
     * 最大图片数量
     */
    private int maxCount = 6;
    /**
     * 添加照片
     */
    AddImageItemViewModel addItem = new AddImageItemViewModel(this, "") {
        @Override
        public int getItemType() {
            return 0;
        }
    };
    public ObservableList<ListItemViewModel> items = new ObservableArrayList<>();
    /**
     * Type 0 (the add item) maps to view_add_image and type 1 (a picked picture) to
     * view_four_image, both on variable id 4; any other type gets no layout set.
     */
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ListItemViewModel item) {
            switch (item.getItemType()) {
                case 0:
                    itemBinding.set(4, R.layout.view_add_image);
                    break;
                case 1:
                    itemBinding.set(4, R.layout.view_four_image);
                    break;
                default:
                    break;
            }
        }
    });

    public BaseAddImageModel(@NonNull Application application) {
        super(application);
    }

    public BaseAddImageModel(@NonNull Application application, T model) {
        super(application, model);
    }

    @Override
    public List<String> getUris() {
        List<String> uris = new ArrayList<>();
        for (ListItemViewModel item : items) {
            // The instanceof check skips the add item, so only real pictures yield paths.
            if (item instanceof PickedImageItemViewModel) {
                PickedImageItemViewModel pickedImageItemViewModel = (PickedImageItemViewModel) item;
                uris.add(pickedImageItemViewModel.data.get().getCompressPath());
            }
        }
        return uris;
    }

    @Override
    public void addImageClick() {
        // The size counts the add item, hence +1: with two pictures plus the add item (size 3), 6
        // - 3 + 1 = 4 more may be picked.
        uiEvents.addImageEvent.setValue(maxCount - items.size() + 1);
    }

    public void removeImage(ListItemViewModel imageModel) {
        items.remove(imageModel);
        //当移除后小于最大数量，并且最后一个显示的不是添加按钮，则添加添加按钮
        if (items.size() < maxCount) {
            // Example: six pictures and no add item; removing one leaves 5 < 6, the last entry is
            // a picture, so the add item is appended.
            ListItemViewModel viewModel = items.get(items.size() - 1);
            if (viewModel != addItem) {
                items.add(addItem);
            }
        }
        // Signals the change with an empty message, as addImages also does.
        uiEvents.messageEvent.setValue("");
    }

    @Override
    protected void initItems() {
        //默认添加至列表
        items.add(addItem);
    }

    @Override
    public void addImages(ArrayList<TImage> images) {
        for (TImage image : images) {
            //插入到最后一项之前
            int itemSize = items.size();
            // Inserting at size - 1 keeps the add item last; this needs initData to have seeded
            // the add item, since an empty list would give index -1.
            items.add(itemSize - 1, new PickedImageItemViewModel(this, image) {
                @Override
                public int getItemType() {
                    return 1;
                }
            });
        }
        //超过最大数量，则移除最后一个
        int itemSize = items.size();
        if (itemSize > maxCount) {
            // Example: five pictures plus the add item, one more picked makes 7 entries; index 6
            // is the add item, so it is dropped.
            items.remove(maxCount);
        }
        uiEvents.messageEvent.setValue("");
    }
}
