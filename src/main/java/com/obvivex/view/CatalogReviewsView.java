package com.obvivex.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obvivex.R;

import unnamed.RatingViewModel;

/**
 * Rating summary (layout view_cata_log_review: total score and one bar per star level) placed
 * directly in a screen's layout.
 */
public class CatalogReviewsView extends FrameLayout {

    private ViewDataBinding binding;

    public CatalogReviewsView(Context context) {
        this(context, null);
    }

    public CatalogReviewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogReviewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds the rating summary and updates the view at once. The summary is inflated on the first
     * call: its rows cannot be bound without a view model.
     */
    public void setData(RatingViewModel viewModel) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_cata_log_review, this, true);
        }
        binding.setVariable(4, viewModel);
        binding.executePendingBindings();
    }
}
