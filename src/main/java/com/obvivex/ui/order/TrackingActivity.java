/*
 * Shows shipment tracking for one order by handing the intent's order id to TrackingViewModel,
 * which loads the data. The view model's error, content and empty events are mapped onto the view
 * animator's states, and its share requests are forwarded to WhatsApp through ShareHelper2.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import android.arch.lifecycle.Observer;
import unnamed.ShareHelper2;
import unnamed.TrackingBinding;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class TrackingActivity extends XActivity<TrackingBinding, TrackingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tracking;
    }

    @Override
    public int initVariableId() {
        // Returns variable id 4; the view model's item binding also binds its rows with id 4.
        return 4;
    }

    @Override
    public TrackingViewModel initViewModel() {
        // Goes through ViewModelFactory because TrackingViewModel's constructor takes a
        // DataRepository as well as the Application.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(TrackingViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        int orderId = getIntent().getExtras().getInt("order_id");
        // initToolBar runs first, then initData, which starts the request.
        viewModel.initData(orderId);


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Fired by shareTracking only when a latest scan with details exists.
        viewModel.shareEvent.observe(this, new Observer<DownOrShareEntity>() {
            @Override
            public void onChanged(@Nullable DownOrShareEntity entity) {
                ShareHelper2.INSTANCE.shareWhatsApp(entity);
            }
        });

        viewModel.uiEvents.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // The request outcome picks one state: success with scans shows content, a null
                // result or scan list shows empty, and a failure shows error.
                binding.viewAnimator.showError();
            }
        });


        viewModel.uiEvents.contentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.viewAnimator.showContent();
            }
        });


        viewModel.uiEvents.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.viewAnimator.showEmpty();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
