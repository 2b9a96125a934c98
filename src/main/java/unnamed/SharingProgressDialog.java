/*
 * Sharing progress dialog with a hint line and two step icons, one for images and one for text.
 * setState picks the icon pair for steps 0 to 2 and ignores other values. complete posts the
 * all-downloaded hint to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.R;

public class SharingProgressDialog extends BaseProgressDialog {

    private TextView hintText;
    private ImageView imagesIcon, textIcon;

    public SharingProgressDialog(Activity activity) {
        super(activity,activity.getString(R.string.sharing_images));
    }

    @Override
    public void complete() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hintText.setText(activity.getString(R.string.all_image_downloaded));
            }
        });
    }

    @Override
    public void initView() {
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_sharing, null);
        progressBar = (ProgressBar) this.contentView.findViewById(com.facebook.R.id.progress_bar);
        hintText=(TextView)this.contentView.findViewById(R.id.hint_sharing_dialog);
        imagesIcon=(ImageView)this.contentView.findViewById(R.id.iv_images);
        textIcon=(ImageView)this.contentView.findViewById(R.id.iv_text);
        // initView runs inside the base constructor, so this resets both icons before the dialog
        // is built.
        setState(0);
    }

    private void setHint(final String hint){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hintText.setText(hint);
            }
        });
    }

    @Override
    public void setState(int step) {
        // Step 0 gives both icons the underscore variant, step 1 only the text icon, and step 2
        // neither. Icons are set on the calling thread, not posted.
        switch (step){
            case 0:
                imagesIcon.setImageResource(R.drawable.icon_tips_ok_fill_);
                textIcon.setImageResource(R.drawable.icon_tips_ok_fill_);
                break;
            case 1:
                imagesIcon.setImageResource(R.drawable.icon_tips_ok_fill);
                textIcon.setImageResource(R.drawable.icon_tips_ok_fill_);
                break;
            case 2:
                imagesIcon.setImageResource(R.drawable.icon_tips_ok_fill);
                textIcon.setImageResource(R.drawable.icon_tips_ok_fill);
                break;
        }
    }

}
