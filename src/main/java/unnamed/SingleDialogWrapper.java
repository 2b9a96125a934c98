/*
 * Shows a SingleDialogView in a MaterialDialog anchored to the bottom at full screen width, and
 * lets that view close the dialog through a Canceller handed over in setList.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.view.SingleDialogView;

import java.util.List;

public class SingleDialogWrapper<T> {
    public SingleDialogView dialogView;
    private Activity activity;
    private LinearLayout layout;
    private MaterialDialog dialog;
    /**
     * Inner instance bound to this wrapper. canCel reads dialog when it is called, so it works
     * whether setList ran before or after showMaterialDialog, and it does nothing before the
     * dialog exists or once it is hidden.
     */
    SingleDialogWrapper<T>.Canceller canceller = this.new Canceller();
    private List<T> list;

    public SingleDialogWrapper(Activity context, String title, ItemDataSetter dataSetter) {
        this.activity=context;
        this.dialogView = new SingleDialogView<T>(context, title, dataSetter);
    }

    public class Canceller {
        public void canCel() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void showMaterialDialog() {
        layout = new LinearLayout(activity);
        layout.addView(this.dialogView);
        dialog = new MaterialDialog.Builder(activity)
                .customView(layout, false)
                .show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = ScreenUtils.getScreenW(this.activity);

        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override

            public void onDismiss(DialogInterface dialogInterface) {
                // Detaching dialogView on dismiss lets the next showMaterialDialog add it to a new
                // LinearLayout, since a view that still has a parent cannot be added again.
                if (layout != null)
                    layout.removeAllViews();
            }
        });
    }

    public void setList(List<T> list) {
        this.list = list;
        dialogView.setList(list, canceller);
    }
}
