/*
 * Builds lists of share targets from installed packages plus fixed entries, and shows each list in
 * a full-width dialog pinned to the screen bottom. Each public method stores the context first,
 * because getLoadedResources and showDialog read that field. Choosing an item forwards the
 * LoadedResource to the caller's setter and then dismisses the latest dialog this instance showed.
 * getAppIcon maps package names and a few fixed labels to drawables.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.LoadedResource;
import com.obvivex.view.IntentionChooseView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareAppChooser {
    private Context context;
    private MaterialDialog dialog;

    public void showShareFacebookDialog(Context context, String title, ItemDataSetter dataSetter) {//分享到FB底部弹出
        this.context = context;
        // Keeps only the installed packages of the two, in the order given.
        List<LoadedResource> facebookAPPs = getLoadedResources(Arrays.asList("com.facebook.katana", "com.facebook.orca"));
        List<LoadedResource> apps = new ArrayList<>();
        LoadedResource resource;

//动态加载分享列表图标
        if ((resource = getLoadedResource("com.facebook.katana", facebookAPPs)) != null)
            apps.add(resource.setName("FB WALL"));
        // Added whether or not any app is installed, reusing the same icon as the wall entry.
        apps.add(new LoadedResource("FB PAGE", getAppIcon(context, "com.facebook.katana")));
        if ((resource = getLoadedResource("com.facebook.orca", facebookAPPs)) != null)
            apps.add(resource.setName("MESSENGER"));
        // These labels are not package names; getAppIcon matches them as plain strings.
        apps.add(new LoadedResource("FB GROUP", getAppIcon(context, "FB GROUP")));
        apps.add(new LoadedResource("MARKETPLACE", getAppIcon(context, "MARKETPLACE")));
        if (apps.size() < 1) {
            ToastUtils.showShort(R.string.no_apps);
            return;
        }
        showDialog(apps, title, new ItemDataSetter<LoadedResource>() {
            @Override
            public void setData(LoadedResource loadedResource) {
                // The selection is forwarded before the dismissal; dialog refers to the most
                // recently shown dialog of this instance.
                dataSetter.setData(loadedResource);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    //显示INS水平方向图标
    public void showShareOthers(Context context, String title, ItemDataSetter dataSetter) {//分享到其他底部水平显示
        this.context = context;

        List<LoadedResource> instagrams = getLoadedResources(Arrays.asList("com.instagram.android"));
        if (instagrams.size() < 1) {
            // If the package is not installed, the caller gets null and no dialog appears.
            dataSetter.setData(null);
            return;
        }

        if ("com.instagram.android".equals(instagrams.get(0).packageName)) {
            instagrams.get(0).setName("INSTAGRAM");
            // Inserted at index 1 so MORE sits right after the app entry.
            instagrams.add(1, new LoadedResource("all", getAppIcon(context, "all")).setName("MORE"));
        }

        showDialog(instagrams, title, new ItemDataSetter<LoadedResource>() {
            @Override
            public void setData(LoadedResource element) {
                dataSetter.setData(element);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    public void showShareOnOthersDialog(Context context, String title, ItemDataSetter dataSetter) {//分享到FB Wall
        this.context = context;

        List<LoadedResource> share = getLoadedResources(Arrays.asList("com.facebook.katana"));
        // DOWNLOAD at index 0 pushes an installed app to index 1, hence the size guard. If the app
        // is installed the list is DOWNLOAD, FB WALL, FB PAGE, MORE; otherwise it is DOWNLOAD, FB
        // PAGE, MORE.
        share.add(0, new LoadedResource("download", getAppIcon(context, "download")).setName("DOWNLOAD"));
        if (share.size() > 1 && "com.facebook.katana".equals(share.get(1).packageName)) {
            share.get(1).setName("FB WALL");
        }
        share.add(new LoadedResource("FB PAGE", getAppIcon(context, "com.facebook.katana")));
        share.add(new LoadedResource("all", getAppIcon(context, "all")).setName("MORE"));

        showDialog(share, title, new ItemDataSetter<LoadedResource>() {
            @Override
            public void setData(LoadedResource element) {
                dataSetter.setData(element);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    private List<LoadedResource> getLoadedResources(List<String> packages) {//获取已安装的 APP 图标
        List<LoadedResource> loaedResources = new ArrayList<>();
        for (String p : packages) {
            // Reads the context field, so it only works after a public method has assigned it.
            if (ShareHelper.isAPPInstalled(context, p))
                loaedResources.add(new LoadedResource(p, getAppIcon(context, p)));
        }

        return loaedResources;
    }

    private void showDialog(List<LoadedResource> list, ItemDataSetter dataSetter) {
        // A null title is skipped by the isEmpty check in the other overload.
        showDialog(list, null, dataSetter);
    }

    private void showDialog(List<LoadedResource> list, String title, ItemDataSetter dataSetter) {//绘制的操作代码
        IntentionChooseView chooseView = new IntentionChooseView(context, dataSetter);
        if (!StringUtils.isEmpty(title)) chooseView.setTitle(title);
        chooseView.setList(list);
        // show() returns a dialog that is already visible; the window is repositioned after that.
        dialog = new MaterialDialog.Builder(context)
                .customView(chooseView, false)
                .show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width comes from ScreenUtils, so the dialog spans the screen along the bottom edge.
        lp.width = ScreenUtils.getScreenW(context);
        window.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    public static Drawable getAppIcon(Context c, String pn) {//根据包名获取图标
        int ic = 0;
        // Matching is by exact string, covering both real package names and the labels all,
        // download, FB GROUP and MARKETPLACE.
        if (pn.equals("com.facebook.katana")) ic = R.drawable.icon_share_facebook;
        else if (pn.equals("com.facebook.orca")) ic = R.drawable.icon_share_messenger;
        else if (pn.equals("com.instagram.android")) ic = R.drawable.icon_share_instagram;
        else if (pn.equals("all")) ic = R.drawable.icon_more;
        else if (pn.equals("download")) ic = R.drawable.icon_xiazai;
        else if (pn.equals("com.facebook.katana2")) ic = R.drawable.icon_facebook;
        else if (pn.equals("FB GROUP")) ic = R.drawable.icon_group;
        else if (pn.equals("MARKETPLACE")) ic = R.drawable.icon_marketplace;
        return ResourcesCompat.getDrawable(c.getResources(), ic, null);
    }

    public static List<String> getPackageNames() {//手机上安装的APP包名 打印查看
        AppApplication appAcomplication = AppApplication.instance;

        PackageManager pManager = appAcomplication.getPackageManager();
        // Flag 0 asks for basic package info only. Each name is logged and collected, and a null
        // list yields an empty result.
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        List<String> list = new ArrayList<>();
        if (paklist != null) {
            for (int i = 0; i < paklist.size(); i++) {
                String padkname = paklist.get(i).packageName;
                list.add(padkname);
                Logger.i("packageName : " + padkname);
            }
        }
        return list;
    }

    private LoadedResource getLoadedResource(String packageName, List<LoadedResource> lists) {//是否根据包名显示相依的图标
        for (LoadedResource l : lists) {
            // Returns the first entry whose packageName matches, or null when none does.
            if (packageName.equals(l.packageName)) return l;
        }
        return null;
    }
}
