/*
 * Base activity that lets a screen pick photos from camera or gallery through the TakePhoto
 * library and hands the results to its BaseChooseViewModel. A single TakePhoto instance, created
 * lazily and wrapped by TakePhotoInvocationHandler, receives the activity's lifecycle callbacks so
 * it can keep state and get results. Calls made on that wrapper pass through invoke(), which
 * checks permission. When that check has to wait for the user, the pending call is stored and
 * resumed from onRequestPermissionsResult. The view model's addBankEvent opens a camera-or-gallery
 * dialog whose choice starts the picker.
 */
package com.obvivex.ui.base.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.ui.order.BaseChooseViewModel;
import com.obvivex.view.CameraOrGallery;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.permission.PermissionManager;

import org.devio.takephoto.app.TakePhotoImpl;
import unnamed.CustomViewDialog;
import unnamed.ItemDataSetter;
import unnamed.PhotoPickerHelper;
import com.orhanobut.logger.Logger;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import android.arch.lifecycle.Observer;

public abstract class BaseChooseActivity<V extends ViewDataBinding, VM extends BaseChooseViewModel>
        extends XActivity<V, VM> implements TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto takePhoto;


    /**
     * Log prefix carrying the concrete subclass name.
     */
    public String TAG = this.getClass().getName();
    /**
     * Holds the call waiting on a permission answer; set only when invoke returns WAIT.
     */
    private InvokeParam invokeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the base onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data) {
        // Camera and gallery results come back here and are routed to TakePhoto, which reports
        // through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this as the listener so a granted permission resumes the stored call and its
        // result reaches takeSuccess.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The bound wrapper is what makes invoke() run before TakePhoto methods; go through
            // getTakePhoto() rather than the field so the instance exists.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first image's compressed path is logged; the full list goes to the view model.
        Logger.i(TAG + " takeSuccess：" + result.getImage().getCompressPath());
        ArrayList<TImage> images = result.getImages();
        viewModel.addImages(images);

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.i(TAG + " takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Logger.i(TAG + " " + getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.addBankEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The Boolean chosen in the dialog is forwarded with a fixed 1 and true to
                // PhotoPickerHelper.
                showDialog(getBaseContext(), new ItemDataSetter<Boolean>() {
                    @Override
                    public void setData(Boolean obj) {
                        PhotoPickerHelper.of().onClick(getTakePhoto(), 1, obj, true);
                    }
                });
            }
        });
    }

    /**
     * 自定义弹窗
     */
    public void showDialog(Context context, ItemDataSetter<Boolean> myClick) {
        // The picker view gets the passed context while the dialog itself is built on this
        // activity.
        CameraOrGallery cameraOrGallery = new CameraOrGallery(context);
        cameraOrGallery.setCanBack(myClick);
        CustomViewDialog customViewDialog = new CustomViewDialog(this, cameraOrGallery);
        customViewDialog.showMaterialDialog();
    }
}
