/*
 * Shows a BaseDialogView inside a MaterialDialog that sits at the bottom of the screen and spans
 * the width returned by ScreenUtils.getScreenW. The constructor hands the view a CancelCallback so
 * the view can close the dialog itself. Each showMaterialDialog call wraps the view in a new
 * container, and the dismiss listener empties that container so the same view can be shown again.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.dialog.BaseDialogView;

public class CustomViewDialog {

    private View customView;
    private MaterialDialog dialog;
    private Activity activity;
    private LinearLayout container;

    public CustomViewDialog(Activity activity, BaseDialogView customView) {
        this.activity=activity;
        this.customView=customView;
        customView.setCancel(new CancelCallback());
    }

    public void showMaterialDialog(){
        // A View can have only one parent, so this addView succeeds on a later call only because
        // the dismiss listener removed the view from the previous container.
        container=new LinearLayout(activity);
        container.addView(customView);
        dialog=new MaterialDialog.Builder(activity)
                .customView(container,false)
                .show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenW(activity);
        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (container!=null){
                    container.removeAllViews();
                }
            }
        });
    }
    public class CancelCallback{
        /**
         * Does nothing before showMaterialDialog has run, or when the dialog is already hidden.
         */
        public void canCel(){
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

}
