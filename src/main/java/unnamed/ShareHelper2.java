/*
 * Runs the download and share flows for a product's images and keeps all state in static fields
 * behind the singleton INSTANCE. Each public entry point first captures the current activity,
 * re-registers a lifecycle callback, and stores the product id, text and share type. It then
 * usually reports the action through DemoApiRequests.downloadOrShare and only in that callback
 * sends images through ShareHelper, starts a download or opens SelectProductsActivity. Every
 * server report sends downloadType, so callers set it with setType before a flow. The lifecycle
 * callback finishes WhatsApp sharing when the user comes back and ends the session when the
 * captured activity is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.LoadedResource;
import com.obvivex.share.CopyFacebookActivity;
import com.obvivex.share.SelectProductsActivity;
import com.obvivex.share.ShareEntity;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareHelper2 {

    /**
     * setType returns this instance so calls chain as setType(t).shareX(entity); because all state
     * is static, only one share session is held at a time.
     */
    public static ShareHelper2 INSTANCE = new ShareHelper2();
    private static String packageName;
    private static String spuId;
    /**
     * Kept from the last setType call and sent with every report until it is changed.
     */
    private static int downloadType;
    /**
     * Captured at the start of each flow from AppManager and cleared only when that activity is
     * destroyed; every dialog, toast and intent here uses it.
     */
    private static Activity currentActivity;
    private static ShareHelper shareSender = new ShareHelper();
    private static ImageSharer imageSharer;
    /**
     * Passed to startActivityForResult when opening SelectProductsActivity.
     */
    private final int requestCode = 563;
    private static String shareText;
    /**
     * -1 until a share flow sets it: 1 from shareWhatsApp, 2 from shareFaceBook and from app
     * entries in shareOnOthers, 3 from shareOthers and the MORE entry. download always reports -1
     * instead.
     */
    private static int shareType = -1;
    private static String shareTitle;
    /**
     * Set once WhatsApp images have been shared; the next resume of currentActivity consumes it to
     * send the text.
     */
    private static boolean imagesReady = false;
    /**
     * Set by startActivity; decides whether shareImagesOrCopy opens CopyFacebookActivity or shares
     * directly.
     */
    private static boolean copyFacebookMode;

    private static ShareLifecycleCallbacks lifecycleCallbacks = new ShareLifecycleCallbacks();

    private ShareHelper2() {

    }

    /**
     * Unregistering first keeps the callback from being registered twice when flows repeat.
     */
    private void initShareOrDownload() {
        currentActivity = AppManager.getAppManager().currentActivity();
        AppApplication.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        AppApplication.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Drops the activity and stops lifecycle tracking; the other static fields keep their values
     * for the next flow.
     */
    private static void clear() {
        currentActivity = null;
        AppApplication.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static ShareHelper2 setType(int type) {
        downloadType = type;
        return INSTANCE;
    }

    /**
     * Reports a download with share type -1 and the current downloadType, then loads the images
     * with a progress dialog on the captured activity.
     */
    public void download(final DownOrShareEntity entity) {
        initShareOrDownload();

        DemoApiRequests.downloadOrShare("" + entity.getSpuId(), -1, downloadType, new Consumer() {
            @Override
            public void accept(Object o) {
                ShareImageLoader.loadImages(currentActivity, entity.getImgPaths());
            }
        });
    }

    /**
     * Title, text, type and product id are stored before the chooser appears; the package name is
     * stored only after the user picks an entry.
     */
    public void shareFaceBook(final DownOrShareEntity entity) {
        initShareOrDownload();
        shareTitle = entity.getTitle();
        shareType = 2;
        shareText = entity.getText();
        spuId = "" + entity.getSpuId();
        new ShareAppChooser().showShareFacebookDialog(currentActivity, currentActivity.getString(R.string.share_data) + entity.getTitle()
                , new ItemDataSetter<LoadedResource>() {
                    @Override
                    public void setData(final LoadedResource selected) {
                        packageName = selected.packageName;

                        share(new Runnable() {
                            public void run() {

                                // Routing goes by the entry's display name. FB PAGE opens product
                                // selection in copy mode with no image limit, FB WALL and
                                // MESSENGER share directly, and FB GROUP and MARKETPLACE first ask
                                // for a target and then download with a hint. Any other name does
                                // nothing after the report.
                                if ("FB PAGE".equals(selected.name)) {

                                    ShareEntity shareEntity = new ShareEntity();
                                    shareEntity.setPkgName(selected.packageName);
                                    shareEntity.setLimit(-1);
                                    shareEntity.setPaths(entity.getImgPaths());

                                    startActivity(shareEntity, true);

                                } else if ("FB WALL".equals(selected.name) || "MESSENGER".equals(selected.name)) {
                                    share(entity.getImgPaths());
                                } else if ("FB GROUP".equals(selected.name)) {
                                    new ShareTargetDialog(true, new ListItemBinder() {
                                        @Override
                                        public void setData(Object data) {
                                            ShareImageLoader.loadImages(currentActivity, entity.getImgPaths(),
                                                    currentActivity.getString(R.string.fb_group_hint));
                                        }
                                    }).show();
                                } else if ("MARKETPLACE".equals(selected.name)) {
                                    new ShareTargetDialog(false, new ListItemBinder() {
                                        @Override
                                        public void setData(Object data) {
                                            ShareImageLoader.loadImages(currentActivity, entity.getImgPaths(),
                                                    currentActivity.getString(R.string.fb_marketplace_hint));
                                        }
                                    }).show();
                                }
                            }
                        });


                    }
                });

    }


    /**
     * Unlike shareFaceBook, the package name is resolved inside the action, after the report; a
     * null selection becomes "all".
     */
    public void shareOthers(final DownOrShareEntity entity) {
        initShareOrDownload();

        shareType = 3;
        spuId = "" + entity.getSpuId();
        shareText = entity.getText();

        new ShareAppChooser().showShareOthers(currentActivity, currentActivity.getString(R.string.share_data) + entity.getTitle(),
                new ItemDataSetter<LoadedResource>() {
                    @Override
                    public void setData(final LoadedResource selected) {
                        //if null is all
                        share(new Runnable() {
                            public void run() {
                                if (selected == null) {
                                    packageName = "all";
                                } else {
                                    packageName = selected.packageName;
                                }

                                // Instagram gets product selection limited to one image without
                                // copy mode, plus a separate shareOtherApp report on top of the
                                // downloadOrShare one.
                                if ("com.instagram.android".equals(packageName)) {
                                    ShareEntity shareEntity = new ShareEntity();
                                    shareEntity.setPkgName(packageName);
                                    shareEntity.setLimit(1);
                                    shareEntity.setPaths(entity.getImgPaths());

                                    startActivity(shareEntity, false);

                                    shareOtherApp("Instagram");

                                } else {
                                    share(entity.getImgPaths());
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Uses a fixed package and share type 1 and goes straight to the private overload, with no
     * chooser.
     */
    public void shareWhatsApp(final DownOrShareEntity entity) {
        initShareOrDownload();
        shareType = 1;
        spuId = "" + entity.getSpuId();
        packageName = "com.whatsapp";
        shareText = entity.getText();
        shareWhatsApp(entity.getImgPaths());
    }

    /**
     * shareType is set per branch: DOWNLOAD calls download, which captures the activity again and
     * reports -1; MORE shares directly with type 3; any other entry opens product selection in
     * copy mode with type 2.
     */
    public void shareOnOthers(final DownOrShareEntity entity) {
        initShareOrDownload();
        shareTitle = entity.getTitle();
        shareText = entity.getText();
        spuId = "" + entity.getSpuId();

        new ShareAppChooser().showShareOnOthersDialog(currentActivity, currentActivity.getString(R.string.share_data) + entity.getTitle(),
                new ItemDataSetter<LoadedResource>() {
                    @Override
                    public void setData(final LoadedResource selected) {
                        packageName = selected.packageName;
                        if ("DOWNLOAD".equals(selected.name)) {
                            download(entity);
                        } else if ("MORE".equals(selected.name)) {
                            shareType = 3;
                            share(new Runnable() {
                                public void run() {
                                    share(entity.getImgPaths());
                                }
                            });

                        } else {
                            shareType = 2;
                            share(new Runnable() {
                                public void run() {
                                    ShareEntity shareEntity = new ShareEntity();
                                    shareEntity.setPkgName(selected.packageName);
                                    shareEntity.setLimit(-1);
                                    shareEntity.setPaths(entity.getImgPaths());

                                    startActivity(shareEntity, true);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * With no images, only the text is shared; otherwise the images are shared together with the
     * text. The target is whatever packageName holds at call time.
     */
    private static void share(ArrayList<String> imageUrls) {
        if (imageUrls == null || imageUrls.size() == 0) {
            shareSender.shareText(currentActivity, shareText, packageName);
        } else {
            shareSender.shareImages(currentActivity, imageUrls,shareText, packageName);
        }


    }

    /**
     * 提交成功后，才显示分享列表
     *
     * @param action
     */
    private static void share(final Runnable action) {
        // spuId, shareType and downloadType are read at call time, so callers set them first. The
        // action runs only when the request's consumer is invoked.
        DemoApiRequests.downloadOrShare(spuId, shareType, downloadType, new Consumer() {
            @Override
            public void accept(Object o) {

                action.run();

            }
        });
    }

    /**
     * Casts currentActivity to LifecycleProvider; a null activity yields null, and an activity
     * that doesn't implement the interface throws ClassCastException.
     */
    private static LifecycleProvider getLifecycleProvider() {
        return (LifecycleProvider) new WeakReference<>(currentActivity).get();
    }

    /**
     * Stops with a toast when the target app is not installed, unless packageName is "all"; here
     * it is com.whatsapp. After the report, ImageSharer fetches the images, which are shared with
     * empty text, and imagesReady makes the next resume send the text separately.
     */
    private void shareWhatsApp(ArrayList<String> imagePaths) {
        if (!packageName.equals("all") && !ShareHelper.isAPPInstalled(currentActivity, packageName)) {
            ToastUtils.showShort(R.string.no_apps);
            return;
        }

        //通知接口已经分享了。
        DemoApiRequests.downloadOrShare(spuId, shareType, downloadType, new Consumer() {
            @Override
            public void accept(Object o) {
                imageSharer = new ImageSharer();
                imageSharer.shardLoadImages(currentActivity, imagePaths, new Runnable() {
                    @Override
                    public void run() {
                        //图片下载好了
                        imagesReady = true;
                        shareSender.share(currentActivity, imagePaths, "", packageName);
                    }
                });
            }
        });
    }

    /**
     * In copy mode CopyFacebookActivity gets the text, title, download type, the given paths and
     * the product id; otherwise the paths are shared to packageName.
     */
    public static void shareImagesOrCopy(ArrayList<String> imagePaths) {
        if (copyFacebookMode) {
            CopyFacebookActivity.startCopyFacebookActivity(currentActivity, shareText, shareTitle, downloadType, imagePaths, spuId);

        } else {
            share(imagePaths);
        }
    }

    /**
     * Stores copy mode for shareImagesOrCopy, then opens SelectProductsActivity with the
     * ShareEntity serialized into the extras under a fixed key.
     */
    private void startActivity(ShareEntity shareEntity, boolean copyFacebookMode) {
        ShareHelper2.copyFacebookMode = copyFacebookMode;
        Intent intent = new Intent(currentActivity, SelectProductsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pathspathspathspathspaths", shareEntity);
        intent.putExtras(bundle);

        currentActivity.startActivityForResult(intent, requestCode);
    }


    /**
     * A separate report naming the target app, sent with the current product id and downloadType.
     */
    public static void shareOtherApp(String appName) {
        DemoApiRequests.shareOtherApp(spuId, appName, downloadType);

    }

    /**
     * Only the resume and destroy callbacks act; the others are empty.
     */
    static class ShareLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Only the activity that started the flow is handled.
            if (activity != currentActivity || currentActivity == null) {
                return;
            }

            // Coming back after the WhatsApp images were sent: image sharing is marked complete,
            // the flag is cleared and, one second later, the text alone goes to the same package.
            // Otherwise any earlier ImageSharer is told to complete.
            if (imagesReady) {
                imageSharer.imageComplete();
                imagesReady = false;
                Observable.timer(1, TimeUnit.SECONDS).compose(RxUtils.<Long>schedulersTransformer())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) {
                                shareSender.shareText(currentActivity, shareText, packageName);
                            }
                        });
            } else {

                if (imageSharer != null) {
                    imageSharer.complete();
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Logger.i("onActivityDestroyed(Activity");
            // Only destroying the captured activity ends the session: the callback is unregistered
            // and the loader's dialogs and listener are released.
            if (activity != currentActivity) {
                return;
            }
            clear();
            ShareImageLoader.activityDestroy();
        }
    }


}
