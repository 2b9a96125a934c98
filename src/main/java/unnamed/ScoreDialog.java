/*
 * Shows a score picker dialog and passes the chosen score to the callback only when tv_submit is
 * clicked; any other clicked view, such as tv_remind, just closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.view.Progress24View;

public class ScoreDialog implements View.OnClickListener {
    private ItemDataSetter<Integer> callback;
    private Activity activity;
    private MaterialDialog dialog;
    private View contentView;
    private Progress24View progressView;
    public ScoreDialog(Activity activity, ItemDataSetter<Integer> callback) {
        this.callback=callback;
        this.activity=activity;
    }

    /**
     * Must run before any click reaches onClick, since it creates the dialog and progressView that
     * onClick uses; each call inflates a fresh view that starts at score 5.
     */
    public void show (){
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_score, null);
        contentView.findViewById(R.id.tv_remind).setOnClickListener(this);
        contentView.findViewById(R.id.tv_submit).setOnClickListener(this);
        progressView = contentView.findViewById(R.id.progressMaxView);
        progressView.setEnable(true);
        progressView.setScore(5);
        dialog=new MaterialDialog.Builder(activity).customView(contentView, false).show();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The score is read at click time, so it reflects whatever the user last set in
        // progressView.
        if (v.getId() == R.id.tv_submit) {
            callback.setData(progressView.getScore());
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
