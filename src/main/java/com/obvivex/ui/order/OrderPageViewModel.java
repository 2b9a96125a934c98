/*
 * Supplies the rows for OrderPageFragment: the constructor adds five OrderPageItemViewModel
 * entries labelled test:0 to test:4.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.OrderPageItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderPageViewModel extends BaseViewModel<DataRepository> {

    public ObservableList<OrderPageItemViewModel> items = new ObservableArrayList<>();
    /**
     * One layout for every row, so each item is bound to order_page_list_item whatever its
     * content.
     */
    public ItemBinding<OrderPageItemViewModel> itemBinding = ItemBinding.of(4, R.layout.order_page_list_item);

    public OrderPageViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        for (int i = 0; i < 5; i++) {
            items.add(new OrderPageItemViewModel(this, "test:" + i));
        }
    }

    public void loadData() {
    }
}
