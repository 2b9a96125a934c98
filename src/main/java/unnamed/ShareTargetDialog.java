/*
 * Builds its dialog only when show is called, picking the title and message text by isGroup and
 * wiring the close and in-layout download buttons to onClick. Both download paths, the layout
 * button and the dialog's positive button, dismiss the dialog and then call the binder with an
 * empty string. Closing only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import me.goldze.mvvmhabit.base.AppManager;

// Hint dialog for sharing to a Facebook group or Marketplace, offering an image download
public class ShareTargetDialog implements View.OnClickListener {
    private View dialogView;
    private MaterialDialog dialog;
    private ImageView closeButton;
    /**
     * Captured when the object is constructed, so the dialog attaches to the activity that was
     * current at that moment, not when show runs.
     */
    private Activity activity = AppManager.getAppManager().currentActivity();
    private boolean isGroup;
    private TextView titleText, messageText;
    private Button downloadButton;
    private ListItemBinder callback;

    public ShareTargetDialog(boolean isGroup, ListItemBinder callback) {
        this.isGroup = isGroup;
        this.callback = callback;
    }

    public void show() {
        // Each show inflates fresh views and replaces the dialog field, so onClick always
        // dismisses the latest dialog.
        dialogView = LayoutInflater.from(this.activity).inflate(R.layout.view_group_marketplace, null);
        closeButton = dialogView.findViewById(R.id.iv_close);
        titleText = dialogView.findViewById(R.id.tv_title);
        messageText = dialogView.findViewById(R.id.tv_message);
        downloadButton = dialogView.findViewById(R.id.but_download_images);

        titleText.setText(activity.getResources().getString(isGroup ? R.string.share_group_title : R.string.share_marketplace_title));
        messageText.setText(activity.getResources().getString(isGroup ? R.string.share_group : R.string.share_marketplace));

        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        dialog = new MaterialDialog.Builder(activity)
                .customView(dialogView, false)
                .positiveText("Download Images")
                .positiveColor(activity.getResources().getColor(R.color.green00B0FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Dismissal comes first, so the callback runs with the dialog already
                        // closing.
                        dialog.dismiss();
                        if (callback != null) callback.setData("");
                    }
                })
                .show();

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent.onClick is invoked with this listener and view before the id is handled.
        VdsAgent.onClick(this, v);
        // Ids other than the two buttons are ignored.
        switch (v.getId()) {
            case R.id.but_download_images:
                dialog.dismiss();
                if (callback != null) callback.setData("");
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }
}
