/*
 * Download progress dialog that adds a "current/max" label and, on complete, opens a summary
 * dialog built from the final counts.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.R;

public class DownloadProgressDialog extends BaseProgressDialog {

    private TextView progressText;
    private String extraMessage;

    public DownloadProgressDialog(Activity activity) {
        super(activity, activity.getString(R.string.down_loading));
    }

    public DownloadProgressDialog(Activity activity,String title,String message){
        super(activity,title);
        // Set after super returns, so it is still null while initView runs; null means complete
        // appends nothing.
        this.extraMessage=message;
    }

    @Override
    public void initView() {
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_download, null);
        progressBar = (ProgressBar) this.contentView.findViewById(com.facebook.R.id.progress_bar);
        progressText=(TextView)this.contentView.findViewById(R.id.tv_progress);
    }

    @Override
    public void setState(int step) {

    }

    @Override
    public void setProgress(final int progr){
        super.setProgress(progr);
        // The label uses the max from setMax, so 3 after setMax(10) reads "3/10". It is set on the
        // calling thread, unlike the bar update, which is posted.
        progressText.setText(progr+"/"+maxProgress);
    }

    @Override
    public void complete() {
        String message;
        String title;
        String str=activity.getString(R.string.iamge_download_in_album);
        str=str.replace("##","wemore");
        // Equal counts mean full success. Otherwise "$" becomes the done count and "%" the
        // remainder, so 7 of 10 gives 7 and 3, with the album text appended.
        if (currentProgress==maxProgress){
            title=activity.getString(R.string.download_successful);
            message=str;
        }else{
            title=activity.getString(R.string.download_complete);
            message=activity.getString(R.string.successful_unsuccessful);
            message=message.replace("$",""+currentProgress);
            message=message.replace("%",""+(maxProgress-currentProgress))+str;
        }
        if (extraMessage!=null){
            message+=extraMessage;
        }
        DialogUtils.showTextOkDialog(activity, title, message);
    }


}
