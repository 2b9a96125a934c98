/*
 * Shows the languages from ChooseLanguageViewMode in a RecyclerView. It loads the view model's
 * data and toolbar in initData. It redraws the whole list whenever the view model reports a
 * selection change.
 */
package com.obvivex.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.obvivex.R;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ChooseLanguageBinding;
import android.arch.lifecycle.Observer;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class ChooseLanguageActivity extends BaseActivity<ChooseLanguageBinding, ChooseLanguageViewMode> {


    RecyclerView recyclerView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_language;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ChooseLanguageViewMode initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(ChooseLanguageViewMode.class);
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        viewModel.initData();
        viewModel.initToolBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.languageChangedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                 // Posted to the view's queue so the redraw runs after the current work on the
                 // main thread. getAdapter() is used unchecked, so the adapter must already be
                 // attached.
                 recyclerView.post(new Runnable() {
                     @Override
                     public void run() {
                         // Redraws every row because a change touches two entries at once, the old
                         // selection and the new one.
                         recyclerView.getAdapter().notifyDataSetChanged();
                     }
                 });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume and pause calls must stay paired for MobclickAgent session timing.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
