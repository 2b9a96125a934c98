/*
 * Lays out image urls as a vertical stack of horizontal rows with three weighted thumbnails each,
 * loaded with Glide and kept square by the nested image view. setImages rebuilds everything on
 * each call and pads a short last row with blank cells, so every cell has the same width.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvivex.R;

import java.util.List;

/**
 * Grid of the images that will be posted to Facebook, three square thumbnails per row.
 */
public class CopyFacebookImagesView extends LinearLayout {

    private static final int COLUMNS = 3;

    public CopyFacebookImagesView(Context context) {
        this(context, null);
    }

    public CopyFacebookImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the thumbnails with the given image urls; null shows none.
     */
    public void setImages(List<String> urls) {
        // Clearing first means a repeated call replaces the thumbnails instead of appending to
        // them, and a null list leaves the grid empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on, so row is never null by the time the
            // image is added below.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            SquareImageView image = new SquareImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(spacing, spacing, spacing, spacing);
            row.addView(image, params);
            Glide.with(getContext()).load(urls.get(i))
                    .apply(new RequestOptions().placeholder(R.drawable.ohters_abnormal_nopictures)
                            .error(R.drawable.ohters_abnormal_load_failure))
                    .into(image);
        }
        // Fills the last row so its thumbnails keep the same size as the others.
        if (row != null) {
            // Counts up from the number of images in the last row to three. With 4 urls, 4 % 3 is
            // 1, so two blanks are added; with 6 urls the start is 0 and the loop does not run.
            for (int i = urls.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                LayoutParams params = new LayoutParams(0, 0, 1);
                params.setMargins(spacing, spacing, spacing, spacing);
                row.addView(new View(getContext()), params);
            }
        }
    }

    /**
     * Image view as tall as it is wide.
     */
    private static class SquareImageView extends ImageView {

        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as both specs makes the measured height equal the width that
            // the row's weight gives the image.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
