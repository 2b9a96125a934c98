/*
 * Displays the paged notification list. The view model is created through ViewModelFactory,
 * because its constructor needs a DataRepository as well as the Application. The toolbar is then
 * set up and the first page is requested.
 */
package com.obvivex.ui.account;

import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;

import unnamed.NotificationListBinding;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class NotificationListActivity extends XActivity<NotificationListBinding, NotificationListViewModel> {

    @Override
    public void initData() {
        super.initData();

        viewModel.initViewodel();
        viewModel.initData();

    }

    @Override
    public NotificationListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(NotificationListViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notificationlist;
    }

}
