/*
 * Downloads a list of image URLs into one folder on external storage and skips any URL whose
 * MD5-based file name is already there. setDownloadTask filters the list, then loadImagesReal
 * starts one DownLoadManager request for each remaining URL, and all of them share one callback.
 * Each completion passes through downLoadEnd, which updates the shared counters and posts progress
 * and the final result to the listener on the main thread. The listener is optional and can be
 * cleared at any time; set it before setDownloadTask to receive the detection callbacks. Static
 * helpers build the folder path, file names and content URIs, and ask the media scanner to index
 * the results.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.obvivex.app.AppApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

public class JustDoDownloader {

    /**
     * URLs not yet on disk, rebuilt on each setDownloadTask call; loadImagesReal checks the size
     * of this field, not of its argument.
     */
    private ArrayList<String> downloadList;
    private JustDoDownListener listener;
    /**
     * Batch counters, reset in loadImagesReal; downLoadEnd compares finishedCount with totalCount
     * to detect the end of the batch.
     */
    private int totalCount = 0;
    private int successCount = 0;
    private int finishedCount = 0;

    /**
     * A null or empty list gives an empty downloadList, so the listener gets localDetectionEnd
     * with an empty list and then loadEnd(0, 0), and no request is made. Each URL costs one
     * directory listing through alreadyDownloaded. Duplicate URLs not yet on disk are each
     * requested separately, to the same file name.
     */
    public void setDownloadTask(List<String> urls) {
        if (listener != null) {
            listener.localDetectionStart();
        }

        downloadList = new ArrayList<>();
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                if (!alreadyDownloaded(url)) {
                    downloadList.add(url);
                }
            }
        }
        if (listener != null) {
            listener.localDetectionEnd(downloadList);
        }

        loadImagesReal(downloadList);
    }

    public void setJustDoDownListener(JustDoDownListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the external storage root plus /wemore and creates the folder if it is missing; if
     * mkdirs fails, the result is ignored and the path is still returned.
     */
    public static String getImgAddress() {
        String foldName = "wemore";
        String address = Environment.getExternalStorageDirectory().getAbsolutePath();
        address += "/" + foldName;
        isFolderExists(address);
        return address;
    }

    public static ArrayList<Uri> conversionPath(ArrayList<String> list) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String url : list) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                //Android7.0后的转换

                uri = FileProvider.getUriForFile(AppApplication.application, "com.obvivex.fileprovider",
                        new File(getImgAddress() + "/" + getFileName(url)));
            } else {
                uri = Uri.fromFile(new File(getImgAddress() + "/" + getFileName(url)));
            }
            uris.add(uri);
        }
        return uris;
    }

    private void loadImagesReal(ArrayList<String> urls) {
        // An empty batch ends at once with loadEnd(0, 0), without loadStart, and leaves the
        // counters from any earlier batch unchanged.
        if (downloadList.size() < 1) {
            if (listener != null) {
                listener.loadEnd(0, 0);
            }
            return;
        }

        // Reset before any request starts, so totalCount is known when the first completion
        // arrives.
        totalCount = urls.size();
        finishedCount = 0;
        successCount = 0;

        // On success it counts the file and then broadcasts a media scan for that single saved
        // file; on error it only counts it.
        ShareCallback callback = new ShareCallback() {
            @Override
            public void onSuccess(String path) {
                downLoadEnd(true);

                upImage(path);
            }

            @Override
            public void onError() {
                downLoadEnd(false);
            }
        };

        if (listener != null) {
            listener.loadStart(urls);
        }

        // Requests start back to back without waiting for each other, so completions arrive in
        // whatever order the download manager delivers them.
        for (String url : urls) {
            loadImg(url, getImgAddress(), getFileName(url), callback);
        }
    }

    /**
     * Every completion counts toward finishedCount, success or failure, but only successes emit
     * loadProgress, and they pass the success count. Example: with 5 URLs where the second fails,
     * the listener sees progress 1, 2, 3, 4 and then loadEnd(4, 5). When finishedCount reaches
     * totalCount, the whole folder is scanned and loadEnd is posted.
     */
    private void downLoadEnd(boolean isSuccess) {
        finishedCount++;
        if (isSuccess) {
            successCount++;

            // Posted straight to the main thread, so progress and the end arrive in order.
            Observable.just(successCount).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            if (listener != null) {
                                listener.loadProgress((Integer) o, totalCount);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e("JustDoDownload " + throwable.getMessage());
                        }
                    });
        }
        // This is an equality check, so loadEnd fires once per batch as long as each request
        // reports exactly once.
        if (finishedCount == totalCount) {
            //表示全部已经下载结束
            Log.i("JustDoDownload", "图片都下载结束了");

            scanFile(AppApplication.application, getImgAddress());

            // The consumer reads successCount from the field when it runs rather than using the
            // emitted value.
            Observable.just(successCount).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            if (listener != null) {
                                listener.loadEnd(successCount, totalCount);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e("JustDoDownload " + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Returns true if the folder exists or was just created, and false only when mkdirs fails.
     */
    public static boolean isFolderExists(final String strFolder) {
        File file = new File(strFolder);
        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * The local name is the MD5 of the whole URL plus .jpg, whatever the real image format. The
     * same URL therefore maps to the same file, and URLs that differ only in their query string
     * get different names.
     */
    public static String getFileName(final String url) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Md5Utils.md5(url));
        stringBuilder.append(".jpg");

        return stringBuilder.toString();
    }

    /**
     * Lists the folder and compares each regular file's name with the name the URL would get. A
     * missing or empty folder gives false, and subfolders are skipped.
     */
    public static boolean alreadyDownloaded(String url) {
        ArrayList<String> listFile = new ArrayList<>();
        File[] files = new File(getImgAddress()).listFiles();
        if (files == null || files.length == 0) {
            return false;
        }
        for (int i = 0; i < files.length; i++) {

            if (files[i].isFile()) {
                listFile.add(files[i].toString());
                if (files[i].getName().equals(getFileName(url))) {

                    Log.i("JustDoDownload", "文件已下载：" + files[i].getAbsolutePath());

                    return true;

                }
            }

        }
        return false;
    }

    /**
     * Scans the folder path once per batch; exceptions are printed and swallowed, so a scan
     * failure does not change the download result.
     */
    public static void scanFile(Context context, String filePath) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("*******", "Scanned " + path + ":");
                            Log.i("*******", "-> uri=" + uri);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for one saved file with a plain file URI; it is
     * called for each successful download.
     */
    public static void upImage(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        AppApplication.application.sendBroadcast(scannerIntent);
    }

    /**
     * Starts a download into dirPath/fileName and maps the outcome onto ShareCallback: errors go
     * to onError, success goes to onSuccess with the local path built from the folder and file
     * name. Start, completion and progress events are ignored.
     */
    public static void loadImg(String url, final String dirPath, final String fileName, final ShareCallback callback) {
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(dirPath, fileName) {
            @Override
            public void onStart() {
                //开始下载
            }

            @Override
            public void onCompleted() {
                //完成下载
            }

            @Override
            public void onError(Throwable e) {
                //下载失败
                callback.onError();
            }

            @Override
            public void onSuccess(ResponseBody o) {
                //下载成功
                String url = dirPath + "/" + fileName;
                callback.onSuccess(url);
            }

            @Override
            public void progress(long progress, long total) {
                // 进度
            }
        });
    }
}
