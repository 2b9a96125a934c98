/*
 * Common operations for the progress dialogs, so download and sharing flows drive them the same
 * way.
 */
package unnamed;

import android.content.DialogInterface;

public interface ProgressDialogContract {

    void show();
    void dismiss();
    boolean isShowing();
    void setOnDismissListener(DialogInterface.OnDismissListener listener);
    void setMax(int max);
    void setProgress(int progr);
    void setState(int step);
    void complete();
}
