package com.obvivex.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obvivex.R;

import unnamed.ReviewItemViewModel2;

/**
 * One review row (layout spu_item_comment) built from code, for screens that add reviews to a
 * plain container instead of a list.
 */
public class CommentView extends FrameLayout {

    private final ViewDataBinding binding;

    public CommentView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spu_item_comment, this, true);
    }

    /**
     * Binds the review and updates the row at once.
     */
    public void setData(ReviewItemViewModel2 viewModel) {
        binding.setVariable(4, viewModel);
        binding.executePendingBindings();
    }
}
