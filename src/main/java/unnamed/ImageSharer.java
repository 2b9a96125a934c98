/*
 * Sets up the shared progress dialog and data callback inherited from ShareImageLoader, then hands
 * the image list to startDownload. Each call of the callback shows the dialog if it is hidden.
 * After a one-second wait on a new background thread, it runs onComplete on the UI thread.
 * imageComplete and complete move the dialog's step icons forward, and complete also dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;
import com.orhanobut.logger.Logger;

public class ImageSharer extends ShareImageLoader {

    public static void shardLoadImages(Activity activity, ArrayList<String> imgs, final  Runnable onComplete) {
        setActivity(activity);
        progressDialog=new SharingProgressDialog(ImageSharer.activity);
        dataCallback = new ItemDataSetter() {
            @Override
            public void setData(Object element) {
                // The isShowing check keeps repeated setData calls from showing the dialog twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The wait happens off the UI thread; onComplete may be null, which
                            // skips the call.
                            Thread.sleep(1000);
                            ImageSharer.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (onComplete!=null) {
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
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Logger.e("onDismiss");
            }
        });
        startDownload(imgs);
    }

    public void imageComplete(){
        // The null checks cover calls made before shardLoadImages has created the dialog.
        if (progressDialog!=null) progressDialog.setState(1);
    }

    public void complete(){
        if (progressDialog!=null){
            progressDialog.setState(2);
            progressDialog.dismiss();
        }
    }

}
