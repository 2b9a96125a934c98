package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.obvivex.app.AppApplication;
import com.orhanobut.logger.Logger;

/**
 * Acts on the server's answer to the version check (is_force_update: 0 up to date, 1 forced
 * update, other values an optional update).
 */
public class UpdateChecker {

    /**
     * Up to date: calls next at once. Otherwise shows the update dialog on the resumed activity:
     * "update" opens the app's store page (a forced dialog stays open), "not now" calls next.
     */
    public static void checkForceUpdate(int isForceUpdate, final ListItemBinder<Boolean> next) {
        final Activity activity = AppApplication.currentActivity;
        if (isForceUpdate == 0 || activity == null) {
            next.setData(false);
            return;
        }
        new VersionDialog(activity, isForceUpdate, new ListItemBinder<Boolean>() {
            @Override
            public void setData(Boolean update) {
                if (update) {
                    openStorePage(activity);
                } else {
                    next.setData(false);
                }
            }
        }).show();
    }

    private static void openStorePage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e("No app store: " + e);
        }
    }
}
