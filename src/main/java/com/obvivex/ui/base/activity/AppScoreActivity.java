/*
 * Base activity that shows a rating dialog and branches on the chosen score, plus a helper that
 * opens this app's page in a store app.
 */
package com.obvivex.ui.base.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;

import com.obvivex.ui.base.viewmodel.XViewModel;
import com.obvivex.ui.cart.HomeActivity;

import unnamed.ItemDataSetter;
import unnamed.ScoreDialog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class AppScoreActivity<V extends ViewDataBinding, VM extends XViewModel>
        extends XActivity<V, VM> {


    public void dialogScore() {
        ScoreDialog scoreDialog = new ScoreDialog(this, new ItemDataSetter<Integer>() {
            @Override
            public void setData(Integer obj) {
                // Scores above 3, such as 4 or 5, go to the subclass's resellerReview; 3 or lower
                // opens HomeActivity with the score under the key "scorescore".
                if (obj > 3) {
                    resellerReview(obj);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("scorescore", obj);
                    startActivity(HomeActivity.class, bundle);
                }
            }
        });
        scoreDialog.show();
    }
    protected abstract void resellerReview(int obj);

    public void gotoPlay() {
        final String appPackageName = getPackageName();
        final Uri uri = Uri.parse("market://details?id=" + appPackageName);
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app handles market: links, so the toast
        // is shown instead of calling startActivity, which would throw ActivityNotFoundException.
        if (rateAppIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(rateAppIntent);
        } else {
            ToastUtils.showShort("您的系统中没有安装应用市场");
        }
    }

}
