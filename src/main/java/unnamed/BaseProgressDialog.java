/*
 * Wraps a non-cancelable MaterialDialog around a content view supplied by a subclass, and keeps
 * the progress values next to its progress bar. The constructor calls initView before it builds
 * the dialog, so subclasses must assign contentView and progressBar there. setProgress and dismiss
 * post their view work to the UI thread, while setMax, show and isShowing act on the calling
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;

public abstract class BaseProgressDialog implements ProgressDialogContract {
    protected int maxProgress, currentProgress;
    protected Activity activity;
    protected ProgressBar progressBar;
    private MaterialDialog dialog;
    protected View contentView;

    public BaseProgressDialog(Activity activity,String title) {
        this.activity=activity;
        // Runs before the builder reads contentView. Because it is called from this constructor,
        // subclass field initializers and constructor bodies have not run yet.
        initView();
        MaterialDialog.Builder builder=new MaterialDialog.Builder(this.activity);
        builder.title(title);
        builder.customView(this.contentView,false);
        builder.cancelable(false);
        dialog = builder.build();
    }

    public abstract void initView();

    @Override
    public void setMax(int max) {
        maxProgress=max;
        progressBar.setMax(max);
    }

    @Override
    public void setProgress(final int progr){
        currentProgress=progr;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(progr);
            }
        });
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void  setOnDismissListener(DialogInterface.OnDismissListener listener){
        dialog.setOnDismissListener(listener);
    }
}
