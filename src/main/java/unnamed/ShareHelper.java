/*
 * Starts Android share intents for text or images, aimed at one app named by package, or at
 * whatever the system offers when packageName is "all". Image sharing first checks that the app is
 * installed. It then hands the paths to ShareImageLoader.shardLoadImages and calls share from the
 * Runnable passed there. share converts the paths with JustDoDownloader.conversionPath and picks
 * the intent form.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.share.download2.ShareDoneReceiver;

import java.util.ArrayList;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

// 分享助手
public class ShareHelper {
    /**
     * packageName must not be null, because equals is called on it first. An uninstalled package
     * ends with a toast and no intent; "all" leaves the intent without a package, so the system
     * resolves it.
     */
    public void shareText(Activity context, String text, String packageName) {
        if (!packageName.equals("all") && !isAPPInstalled(context, packageName)) {
            ToastUtils.showShort(R.string.no_apps);
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        if (!packageName.equals("all"))
            intent.setPackage(packageName);

        context.startActivity(intent);
    }

    public void shareImages(Activity context, String imagePath, String title, String packageName) {
        ArrayList<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        shareImages(context, imagePaths, title, packageName);
    }

    public void shareImages(Activity context, ArrayList<String> imagePaths, String packageName) {
        shareImages(context, imagePaths, null, packageName);
    }

    public void shareImages(Activity context, String imagePath, String packageName) {
        shareImages(context, imagePath, null, packageName);
    }

    /**
     * The three shorter overloads all end here, with title null where none is given; a null or
     * empty title adds no EXTRA_TEXT in share.
     */
    public void shareImages(final Activity context, final ArrayList<String> imagePaths, final String title, final String packageName) {
        if (!packageName.equals("all") && !isAPPInstalled(context, packageName)) {
            ToastUtils.showShort(R.string.no_apps);
            return;
        }

        ShareImageLoader.shardLoadImages(context, imagePaths, new Runnable() {

            @Override

            public void run() {
                share(context, imagePaths, title, packageName);
            }

        });
    }

    /**
     * Looks the package up through the application's package manager rather than the passed
     * context. A NameNotFoundException leaves info null and yields false, as does a null or empty
     * name.
     */
    public static boolean isAPPInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))

            return false;

        PackageInfo info = null;


        try {
               info = AppApplication.instance.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (info == null)
            return false;
        else

            return true;

    }

    public void share(Activity context, ArrayList<String> imagePaths, String title, String packageName) {
        try {
            // For this one package only the first converted item is sent, with ACTION_SEND. An
            // empty path list makes get(0) throw, which the catch below turns into a log line and
            // an error toast.
            if ("com.instagram.android".equals(packageName)) {
                Intent mIntent = new Intent(android.content.Intent.ACTION_SEND);
                mIntent.setType("image/*");
                mIntent.putExtra(Intent.EXTRA_STREAM, JustDoDownloader.conversionPath(imagePaths).get(0));
                mIntent.setPackage(packageName);
                context.startActivity(Intent.createChooser(mIntent, "Share to"));
            } else {

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, JustDoDownloader.conversionPath(imagePaths));
                shareIntent.setType("image/*");
                if (!StringUtils.isEmpty(title)) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                    Logger.i("title:" + title);
                }

                if (!packageName.equals("all"))
                    shareIntent.setPackage(packageName);
                // The package is empty only for "all". The chooser overload that takes an
                // IntentSender exists from API 22 (LOLLIPOP_MR1), and through it the system sends
                // the ShareDoneReceiver broadcast when the user picks a target.
                if (StringUtils.isEmpty(shareIntent.getPackage()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent broadcastIntent = new Intent(context, ShareDoneReceiver.class);
                    broadcastIntent.putExtra("test", "test");

                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context,

                            0,

                            broadcastIntent,

                            PendingIntent.FLAG_UPDATE_CURRENT);


                    context.startActivity(Intent.createChooser(shareIntent,

                            "Here is the title of Select box",

                            pendingIntent.getIntentSender()));
                } else {
                    context.startActivity(Intent.createChooser(shareIntent, "Share to"));
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
            ToastUtils.showShort("error: " + e.getMessage());
        }
    }
}
