/*
 * Shows dialogs around a JustDoDownloader batch for the share and download flows. Each loader
 * stores the activity, a progress dialog and an end callback in static fields, then startDownload
 * creates a fresh downloader wired to the one shared DownloadProgressListener. That listener shows
 * a loading dialog during the local file check and drives the progress dialog. At the end of the
 * batch it calls onDownloadComplete, which runs the stored callback. Because the state is static,
 * a new load replaces the dialog and callback of any load still running, and activityDestroy
 * releases them.
 */
package unnamed;

import android.app.Activity;
import android.os.Environment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.orhanobut.logger.Logger;

public class ShareImageLoader {

    protected static Activity activity;
    protected static ProgressDialogContract progressDialog;
    protected static ItemDataSetter dataCallback;
    private static MaterialDialog loadingDialog;
    private static JustDoDownloader justDoDownloader;
    private static DownloadProgressListener downloadListener;


    /**
     * Shows the sharing dialog while images download. When the download ends, it waits one second,
     * dismisses the dialog unless the activity has been destroyed, and runs onComplete, which may
     * be null.
     */
    public static void shardLoadImages(final Activity activity, final ArrayList<String> urls, final Runnable onComplete) {
        setActivity(activity);
        progressDialog = new SharingProgressDialog(ShareImageLoader.activity);
        // The wait runs on a plain background thread so the UI thread is not blocked; dismissing
        // the dialog and running onComplete are posted back to the UI thread.
        dataCallback = new ItemDataSetter() {
            @Override
            public void setData(Object item) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }


                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            Thread.sleep(1000);

                            ShareImageLoader.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!activity.isDestroyed()) {
                                        progressDialog.dismiss();
                                    }
                                    if (onComplete != null) {
                                        onComplete.run();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.i(e.getMessage());
                        }
                    }
                }).start();

            }
        };
        startDownload(urls);
    }

    public static void loadImages(final Activity activity, final ArrayList<String> urls) {
        loadImages(activity, urls, null);
    }

    /**
     * hint goes to DownloadProgressDialog and may be null; the end callback only dismisses the
     * dialog, posted to the UI thread.
     */
    public static void loadImages(final Activity activity, final ArrayList<String> urls, String hint) {
        setActivity(activity);
        progressDialog = new DownloadProgressDialog(ShareImageLoader.activity, ShareImageLoader.activity.getString(R.string.down_loading), hint);
        dataCallback = new ItemDataSetter() {
            @Override
            public void setData(Object item) {
                ShareImageLoader.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        };
        startDownload(urls);
    }

    /**
     * Returns the same folder JustDoDownloader writes to and creates it if it is missing.
     */
    public static String getImgAddress() {
        String foldName = "wemore";
        String address = Environment.getExternalStorageDirectory().getAbsolutePath();
        address += "/" + foldName;
        isFolderExists(address);
        return address;
    }

    private static boolean isFolderExists(final String strFolder) {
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
     * Each start replaces the downloader. The old one's listener is cleared first, so its
     * remaining callbacks no longer reach the shared listener and dialogs.
     */
    protected static void startDownload(ArrayList<String> urls) {
        initJustDoDownload();
        justDoDownloader.setDownloadTask(urls);
    }

    private static void initJustDoDownload() {
        if (justDoDownloader != null) {
            justDoDownloader.setJustDoDownListener(null);
        }
        justDoDownloader = new JustDoDownloader();

        // One listener instance is reused across downloads; it works only through the static
        // fields.
        if (downloadListener == null) {
            downloadListener = new DownloadProgressListener();
        }

        justDoDownloader.setJustDoDownListener(downloadListener);
    }

    /**
     * The flow-specific callback runs first, then complete() is called on the dialog.
     */
    protected static void onDownloadComplete() {
        dataCallback.setData("");
        progressDialog.complete();
    }

    static class DownloadProgressListener implements JustDoDownListener {

        @Override
        public void localDetectionStart() {
            Logger.i("MyJustDoDownListener localDetectionStart");

            // The loading dialog covers the directory scan done in setDownloadTask and is built on
            // the static activity.
            loadingDialog = DialogUtils.getLoadDialog(activity);
            loadingDialog.show();
        }

        @Override
        public void localDetectionEnd(List<String> downloadList) {
            Logger.i("MyJustDoDownListener localDetectionEnd");
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        }

        @Override
        public void loadStart(List<String> downloadList) {
            Logger.i("MyJustDoDownListener loadStart");
            // Max is the number of files actually downloaded after skipping those already on disk,
            // so the bar counts only new files.
            progressDialog.setMax(downloadList.size());
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        @Override
        public void loadProgress(int finishedCount, int totalCount) {
            Logger.i("MyJustDoDownListener loadProgress");
            // Receives the success count from JustDoDownloader, so failed files do not advance the
            // bar.
            progressDialog.setProgress(finishedCount);
        }

        @Override
        public void loadEnd(int successCount, int totalCount) {
            // Also reached with (0, 0) when every file was already present, so the callback runs
            // without loadStart having shown the progress dialog.
            Logger.i("MyJustDoDownListener loadEnd");
            onDownloadComplete();
        }
    }

    protected static void setActivity(Activity activity) {
        ShareImageLoader.activity = activity;
    }

    /**
     * Dialogs are dismissed and dropped only if they are showing; a hidden one keeps its
     * reference. Clearing the listener makes late download callbacks have no effect.
     */
    public static void activityDestroy() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (justDoDownloader != null) {
            justDoDownloader.setJustDoDownListener(null);
        }

        activity = null;
    }

}
