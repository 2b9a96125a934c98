package com.obvivex.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obvivex.R;

import unnamed.StringItemViewModel;

/**
 * One section heading (layout view_order_detail_head) built from code, for screens that add
 * headings to a plain container instead of a list.
 */
public class ItemHeadview extends FrameLayout {

    private final ViewDataBinding binding;

    public ItemHeadview(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_detail_head, this, true);
    }

    /**
     * Binds the heading text and updates the row at once.
     */
    public void setData(StringItemViewModel viewModel) {
        binding.setVariable(4, viewModel);
        binding.executePendingBindings();
    }
}
