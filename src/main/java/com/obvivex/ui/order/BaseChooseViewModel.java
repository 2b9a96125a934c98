/*
 * Base view model for picking pictures and uploading them. In this plain form the picks live in
 * selectedImages, and subclasses override initItems, getUris, addImageClick and addImages to
 * manage their own lists. upLoadPrefectFile turns every path from getUris into one multipart
 * upload and merges them into a single Observable. UI requests leave through the SingleLiveEvents
 * in ChooseUiEvents. initData must be called before item-based subclasses are used, since it runs
 * initItems.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.entity.LoadFileEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import me.goldze.mvvmhabit.base.BaseModel;
import io.reactivex.Observable;
import unnamed.RepositoryProvider;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseChooseViewModel<D, T extends BaseModel> extends BaseListViewModel<D, T> {
    /**
     * addImages replaces the whole list rather than appending to it.
     */
    public ObservableField<ArrayList<TImage>> selectedImages = new ObservableField<>();
    public ChooseUiEvents uiEvents = new ChooseUiEvents();

    public BaseChooseViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseChooseViewModel(@NonNull Application application, T model) {
        super(application, model);
    }

    public void initData() {
        initItems();
    }

    public List<String> getUris() {
        List<String> uris = new ArrayList<>();
        ArrayList<TImage> images = selectedImages.get();
        // Stays null until addImages has run; then every picked image adds its compressed path.
        if (images != null) {
            for (TImage image : images) {
                uris.add(image.getCompressPath());
            }

        }
        return uris;
    }

    public void addImageClick() {
        // Asks for one picture; subclasses pass the number of pictures that still fit.
        uiEvents.addImageEvent.setValue(1);
    }

    public void addImages(ArrayList<TImage> images) {
        selectedImages.set(images);
    }
    public void addBank() {
        uiEvents.addBankEvent.call();
    }

    public Observable<BaseResponse<LoadFileEntity>> upLoadPrefectFile() {
        List<String> uris = getUris();
        // One upload per path; with no paths the array is empty and the merged Observable
        // completes without emitting.
        Observable[] observableList = new Observable[uris.size()];
        for (int i = 0; i < uris.size(); i++) {
            observableList[i] = uploadFile(uris.get(i));
        }
        // All uploads run together and responses arrive in completion order, not path order; an
        // error is held back until every upload has finished.
        return Observable.mergeArrayDelayError(observableList);
    }

    /**
     * 上传单个文件的请求
     *
     * @param path 文件路径
     */
    protected Observable<BaseResponse<LoadFileEntity>> uploadFile(String path) {
        // The form body is built only to get its part list, which holds one part named "file"
        // carrying the file name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        RequestBody imageBody = RequestBody.create(getMediaType(file.getName()), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        return RepositoryProvider.provideDemoRepository().upLoadPrefectFile(parts);
    }

    /**
     * 获取上传文件的media type，默认为application/octet-stream
     *
     * @param imagePath 文件路径
     * @return media type
     */
    protected static MediaType getMediaType(String imagePath) {
        // The type is looked up by file-name extension after removing '#': "photo.jpg" gives
        // image/jpeg, and an unknown extension gives null, so octet-stream is used.
        String url = URLConnection.getFileNameMap().getContentTypeFor(imagePath.replace("#", "")); //去掉文件名中的#号
        return MediaType.parse(url == null ? "application/octet-stream" : url);
    }

    /**
     * Hook that initData calls; it does nothing here.
     */
    protected void initItems() {
    }

    /**
     * addImageEvent carries how many pictures to request, messageEvent is posted after list
     * changes, and addBankEvent is raised by addBank with no payload.
     */
    public class ChooseUiEvents {
        /**
         * 添加照片事件
         */
        public SingleLiveEvent<Integer> addImageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent addBankEvent = new SingleLiveEvent<>();

    }
}
