/*
 * Extends the photo-picking base with a RecyclerView of added images. It adds a divider, opens the
 * picker when the view model's addImageEvent fires, and redraws the list when messageEvent fires.
 * The layout must contain R.id.recyclerView, and its adapter must be set before messageEvent is
 * raised.
 */
package com.obvivex.ui.base.activity;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.obvivex.R;
import com.obvivex.ui.order.BaseAddImageModel;

import unnamed.ItemDataSetter;
import unnamed.PhotoPickerHelper;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.permission.InvokeListener;
import android.arch.lifecycle.Observer;

public abstract class BasePhotoActivity<V extends ViewDataBinding, VM extends BaseAddImageModel > extends BaseChooseActivity<V, VM> implements TakePhoto.TakeResultListener, InvokeListener {
    private RecyclerView recyclerView;
    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData, so the multiStateView lookup in XActivity is already done.
        initAddImage();
    }

    protected void initAddImage() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The divider uses R.drawable.divider_h_12 instead of the platform's default line.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_h_12));
        recyclerView.addItemDecoration(divider);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Unlike addBankEvent, which passes a fixed 1, this event supplies the picker count as
        // its value.
        viewModel.uiEvents.addImageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                showDialog(getBaseContext(), new ItemDataSetter<Boolean>() {
                    @Override
                    public void setData(Boolean obj) {
                        // Passes false where the bank picker in BaseChooseActivity passes true.
                        PhotoPickerHelper.of().onClick(getTakePhoto(), type, obj,false);
                    }
                });
            }
        });
        //添加图片
        viewModel.uiEvents.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String str) {
                // Redraws every row; the message text itself is not used.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
