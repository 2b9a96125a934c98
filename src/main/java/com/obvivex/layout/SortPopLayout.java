/*
 * A panel that shows a fixed list of five sort options in a RecyclerView with a close button, and
 * reports the user's choice through OnSortPopListener. The option list is built once when the view
 * is created and is shared with the adapter. Setting the checked flags in place and then notifying
 * the adapter is how the list shows a single selection. A tap on an item's child view first
 * updates the flags and then hands the chosen entity to the listener.
 */
package com.obvivex.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.SortPopItemEntity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.SortPopAdapter;

public class SortPopLayout extends FrameLayout {

    private ImageView closeButton;

    private RecyclerView recyclerView;

    private OnSortPopListener sortPopListener;

    public void setOnSortPopListener(OnSortPopListener onSortPopListener) {
        this.sortPopListener = onSortPopListener;
    }

    private SortPopAdapter adapter;

    private List<SortPopItemEntity> items;

    public SortPopLayout(Context context) {
        this(context, null);
    }

    public SortPopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    private void initViews(final AttributeSet attrs) {

        LayoutInflater.from(getContext()).inflate(R.layout.sort_pop, this, true);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (sortPopListener != null) {
                    sortPopListener.onClose();
                }
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        items = createItems();
        adapter = new SortPopAdapter(R.layout.single_check_item, items);
        // The listener receives the same entity object held in items, already marked checked.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                updateItems(position);
                if (sortPopListener != null) {
                    sortPopListener.onSortChecked(items.get(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Keeps exactly one option checked: every flag is cleared, then the tapped position is set.
     * Tapping position 2 marks only the third entry, and the full adapter refresh redraws every
     * row.
     */
    private void updateItems(int checkedPositon) {
        for (SortPopItemEntity itemEntity : items) {
            itemEntity.setChecked(false);
        }
        items.get(checkedPositon).setChecked(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * The first entry starts checked, so a fresh panel shows it as selected before any tap; each
     * entry's number is passed to SortPopItemEntity alongside its string label.
     */
    private List<SortPopItemEntity> createItems() {
        List<SortPopItemEntity> entities = new ArrayList<>();
        entities.add(new SortPopItemEntity(5, getContext().getResources().getString(R.string.sort_featured), true));
        entities.add(new SortPopItemEntity(1, getContext().getResources().getString(R.string.sort_new_arrivals), false));
        entities.add(new SortPopItemEntity(2, getContext().getResources().getString(R.string.sort_price_lh), false));
        entities.add(new SortPopItemEntity(3, getContext().getResources().getString(R.string.sort_price_hl), false));
        entities.add(new SortPopItemEntity(4, getContext().getResources().getString(R.string.sort_ratings), false));

        return entities;
    }

    public interface OnSortPopListener {

        void onClose();

        void onSortChecked(SortPopItemEntity sort);
    }

}
