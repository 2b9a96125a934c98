/*
 * Shows sample dialogs, one per public method that takes a View, using either the DialogUtils
 * helpers or the two progress dialog classes. Three of these methods pass the shown dialog to a
 * dismiss overload. That overload waits three seconds on a background thread, then closes the
 * dialog on the UI thread unless the activity has been destroyed in the meantime.
 */
package com.obvivex.share.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.R;

import unnamed.BaseProgressDialog;
import unnamed.DialogUtils;
import unnamed.DownloadProgressDialog;
import com.orhanobut.logger.Logger;
import unnamed.SharingProgressDialog;

public class TestDialogActivity extends AppCompatActivity {

    private String tag = "TestDialogActivity";

    private View groupView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_dialog);
        groupView = findViewById(R.id.group);
    }

    public void showLoadDialog(View view) {
        final MaterialDialog dialog = DialogUtils.getLoadDialog(this);

        dialog.show();
        dismiss(dialog);

    }

    public void showTextOkDialog(View view) {
        DialogUtils.showTextOkDialog(this, "title", "\u6587\u5b57\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c\u545c");
    }

    public void showProgressDialog(View view) {

        final DownloadProgressDialog dialog = new DownloadProgressDialog(this);
        dialog.setMax(4);
        dialog.setProgress(2);
        dialog.show();

        dismiss(dialog);


    }

    public void showSpinnerDialog(View view) {

        SharingProgressDialog dialog = new SharingProgressDialog(this);
        dialog.setMax(4);
        dialog.setProgress(2);
        dialog.show();

        dismiss(dialog);
    }


    /**
     * Sleeps on a new thread so the dialog stays up for three seconds without blocking the UI. The
     * dismissal must go back through runOnUiThread because views may only be touched on the main
     * thread.
     */
    private void dismiss(final MaterialDialog dialog) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3 * 1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the dismissal when the activity was closed during the wait,
                            // since its window may already be gone.
                            if (!isDestroyed()) {
                                dialog.dismiss();
                            }

                        }
                    });
                } catch (Exception e) {
                    // An interrupted sleep lands here before runOnUiThread is reached, so the
                    // dialog is not dismissed by this thread.
                    e.printStackTrace();
                    Logger.i(e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Same three-second delayed close as the MaterialDialog overload; the compiler picks this one
     * for BaseProgressDialog arguments.
     */
    private void dismiss(final BaseProgressDialog dialog) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3 * 1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same destroyed-activity guard as the other overload.
                            if (!isDestroyed()) {
                                dialog.dismiss();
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

    public void onNoopClick(View view) {

    }
}
