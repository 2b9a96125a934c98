/*
 * Shows a list backed by OrderPageViewModel. initData gives the binding a
 * BindingRecyclerViewAdapter and then calls loadData, and the view model comes from the shared
 * ViewModelFactory scoped to this fragment.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ViewModelFactory;
import unnamed.FragmentOrderPageBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import android.arch.lifecycle.ViewModelProviders;

public class OrderPageFragment extends BaseFragment<FragmentOrderPageBinding, OrderPageViewModel> {

    @Override
    public OrderPageViewModel initViewModel() {
        //使用ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OrderPageViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter must be set before loadData runs, so any rows it adds have an adapter to
        // show them.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.loadData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_page;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

}
