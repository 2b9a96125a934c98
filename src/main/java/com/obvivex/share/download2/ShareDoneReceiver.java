/*
 * Treats every extra of the incoming broadcast as a ComponentName and resolves its package to the
 * app's display label through PackageManager. It then logs that label and hands it to
 * ShareHelper2.shareOtherApp.
 */
package com.obvivex.share.download2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.growingio.android.sdk.autoburry.VdsAgent;

import com.orhanobut.logger.Logger;
import unnamed.ShareHelper2;

public class ShareDoneReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);

        for (String key : intent.getExtras().keySet()) {
            try {
                Object obj = intent.getExtras().get(key);
                ComponentName com = (ComponentName) obj;
                PackageManager packageManager = context.getPackageManager();
                // GET_META_DATA is requested, but only the ApplicationInfo is used, to look up the
                // label.
                ApplicationInfo ai = packageManager.getApplicationInfo(com.getPackageName(), PackageManager.GET_META_DATA);
                String label = (String) packageManager.getApplicationLabel(ai);
                Logger.i("ShareDoneReceiver Selected " + label);
                ShareHelper2.shareOtherApp(label);
            } catch (Exception e) {
                Logger.e("ShareDoneReceiver Selected " + e.getMessage());
            }
        }
    }
}
