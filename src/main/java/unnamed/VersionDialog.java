/*
 * Shows an update prompt whose texts and buttons depend on type, and reports the choice to the
 * callback: true for the positive button, false for the negative one.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;

public class VersionDialog implements View.OnClickListener {
	private ListItemBinder<Boolean> callback;
	private Activity activity;
	private int titleRes;
	private int contentRes;
	private int positiveRes;
	private int negativeRes;
	private int type;
	public VersionDialog(Activity activity, int type, ListItemBinder<Boolean> callback) {
		this.callback=callback;
		this.activity=activity;
		this.type=type;
	}

	public void show (){
		// Type 1 passes -1 for the title and negative texts and uses the forced content string;
		// any other value uses the general texts with both buttons.
		if(type ==1)
		{
			titleRes = -1;
			contentRes = R.string.version_dialog_forced_content;
			positiveRes = R.string.version_dialog_updata;
			negativeRes = -1;
		}else {
			titleRes = R.string.version_dialog_title;
			contentRes = R.string.version_dialog_general_content;
			positiveRes = R.string.lets_do_it;
			negativeRes = R.string.no_not_now;
		}

		// Taps outside cannot close the dialog. For type 1 the positive button reports true but
		// leaves the dialog on screen, and there is no negative button to leave it.
		MaterialDialog dialog = DialogUtils.showVersionDialog(activity, titleRes, contentRes, positiveRes,
				negativeRes).canceledOnTouchOutside(false).onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
				callback.setData(true);
                //不是强制 就关闭
				if(type!=1)
					dialog.dismiss();
			}
		}).onNegative(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
			    callback.setData(false);
				dialog.dismiss();
			}
		}).build();
		DialogUtils.setTextAppearance(activity, dialog);

		dialog.show();
	}


	/**
	 * Maps a click on tv_submit to true and any other view to false, without dismissing anything.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.tv_submit) {
			callback.setData(true);

		} else {
			callback.setData(false);
		}
	}
}
