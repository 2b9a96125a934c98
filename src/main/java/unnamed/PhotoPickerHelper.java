/*
 * Starts a photo pick or camera capture through a TakePhoto instance after setting its compression
 * and options. Camera shots and cropped images are written to a new timestamped jpg under
 * JustDoDownloader.getImgAddress(). Multiple picks pass no output file.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.app.TakePhoto;

public class PhotoPickerHelper {
    public static PhotoPickerHelper of() {
        PhotoPickerHelper helper = new PhotoPickerHelper();
        return helper;
    }

    /**
     * Capture ignores count. From the gallery, a count above 1 picks several images and any other
     * count picks one. Each path crops when isCrop is set.
     */
    public void onClick(TakePhoto callback, int count, boolean isCapture, boolean isCrop) {
        configCompress(callback);
        configTakePhotoOption(callback);
        if (isCapture) {
            if (isCrop) {
                callback.onPickFromCaptureWithCrop(getImageUri(), getCropOptions());
            } else {
                callback.onPickFromCapture(getImageUri());
            }
        } else {
            if (count > 1) {
                if (isCrop) {
                    callback.onPickMultipleWithCrop(count, getCropOptions());
                } else {
                    callback.onPickMultiple(count);
                }
            } else {
                if (isCrop) {
                    callback.onPickFromGalleryWithCrop(getImageUri(), getCropOptions());
                } else {
                    callback.onPickFromGallery();
                }
            }
        }
    }

    private void configTakePhotoOption(TakePhoto callback) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true); /*纠正拍照的照片旋转角度*/
        TakePhotoOptions option = builder.create();
        callback.setTakePhotoOptions(option);
    }

    /**
     * Turns compression on while keeping the raw file.
     */
    private void configCompress(TakePhoto callback) {
        CompressConfig config = new CompressConfig.Builder()
                .enableReserveRaw(true)
                .create();
        callback.onEnableCompress(config, false);
    }

    /**
     * 添加银行卡的方法
     */
    public void addBank(TakePhoto callback, boolean isCapture) {
        // Unlike onClick, this always crops, whether the image comes from the camera or the
        // gallery.
        configCompress(callback);
        configTakePhotoOption(callback);
        if (isCapture) {
            callback.onPickFromCaptureWithCrop(getImageUri(), getCropOptions());
        } else {
            callback.onPickFromGalleryWithCrop(getImageUri(), getCropOptions());
        }
    }

    /**
     * 使用存储路径
     */
    private Uri getImageUri() {
        // The millisecond timestamp gives each call its own file name, and the parent folder is
        // created if it is missing.
        File file = new File(JustDoDownloader.getImgAddress(), "/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    /**
     * 配置裁剪
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Crops to a 328 by 140 aspect ratio and does not use the library's own crop screen.
        builder.setAspectX(328).setAspectY(140);
        builder.setWithOwnCrop(false);
        return builder.create();
    }


}
