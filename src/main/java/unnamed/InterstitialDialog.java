/*
 * Shows a bitmap in a MaterialDialog with a transparent background and a close control. Tapping
 * the image passes an empty string to the ItemDataSetter and then closes the dialog; the close
 * view only closes it. Both clicks go to this class's onClick. show() must run before any click
 * can arrive, since it inflates the view, wires the listeners and assigns the dialog that onClick
 * dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;

public class InterstitialDialog implements View.OnClickListener {
    private Activity activity;
    private ItemDataSetter clickCallback;
    private View view;
    private ImageView imageView;
    private MaterialDialog dialog;
    /**
     * Returns true only for the first back key event of a press, marking it handled so back does
     * not cancel the dialog. Repeat events return false.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };
    private Bitmap bitmap;


    public InterstitialDialog(Activity activity, Bitmap bitmap, ItemDataSetter clickCallback) {
        this.activity = activity;
        this.clickCallback = clickCallback;
        this.bitmap=bitmap;
    }

    public void show() {
        // Each call inflates a new view and creates a new dialog, replacing the references kept
        // from any earlier call.
        view = LayoutInflater.from(activity).inflate(R.layout.view_interstitial, null);
        view.findViewById(R.id.image_click).setOnClickListener(this);
        imageView=(ImageView) view.findViewById(R.id.image_click);
        imageView.setImageBitmap(bitmap);
        view.findViewById(R.id.view_close).setOnClickListener(this);
        dialog = new MaterialDialog
                .Builder(activity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .keyListener(keyListener)
                .backgroundColor(activity.getResources().getColor( R.color.transparent))
                .show();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.image_click:
                clickCallback.setData("");
                // fall through: the image click also closes the dialog
            case R.id.view_close:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
