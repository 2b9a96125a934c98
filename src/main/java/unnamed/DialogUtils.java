package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.obvivex.R;

import java.util.List;

public class DialogUtils {

    /**
     * Consumes only the first back-key event (repeat count 0). Held-key repeats and other keys
     * pass through.
     */
    private static   DialogInterface.OnKeyListener sBackKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    public static void showTextOkDialog(Activity activity, String title, String message) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(title);
        builder.content(message);
        builder.positiveText(activity.getString(R.string.ok));
        builder.positiveColor(UiColors.colorOrange);
        MaterialDialog dialog = builder.build();

        // Sizes are applied to the built dialog before show(). TextView.setTextSize takes sp.
        dialog.getTitleView().setTextSize(18);
        dialog.getContentView().setTextSize(12);
        dialog.show();
    }

    /**
     * Returned unshown, so the caller owns show and dismiss. A touch outside does not cancel it.
     */
    public static MaterialDialog getLoadDialog(Activity activity){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .content(R.string.please_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .canceledOnTouchOutside(false)
                .backgroundColorRes(R.color.white)
                .keyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
                        // Both branches return false. No key is consumed, and back keeps its
                        // default handling.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return false;
                        } else {
                            return false;
                        }
                    }
                });
        return builder.build();
    }

    /**
     * Returns the builder, so nothing appears until the caller shows it. All int arguments are
     * string resource ids.
     */
    public static MaterialDialog.Builder showTextDialog(Activity activity, int content, int positive, int negative) {
        Resources resources = activity.getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .content(content)
                .contentColor(resources.getColor(R.color.black333333))
                .positiveText(positive)
                .positiveColor(resources.getColor(R.color.green01BC93))
                .negativeText(negative)
                .negativeColor(resources.getColor(R.color.gray999999));
        return builder;
    }
    public static MaterialDialog.Builder showTextDialog(Activity activity,int title, int content, int positive, int negative) {
        Resources resources = activity.getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(title)
                .content(content)
                .contentColor(resources.getColor(R.color.black333333))
                .positiveText(positive)
                .positiveColor(resources.getColor(R.color.green01BC93))
                .negativeText(negative)
                .negativeColor(resources.getColor(R.color.gray999999));
        return builder;
    }
    /**
     * The key listener consumes every key, back included, and autoDismiss(false) keeps buttons
     * from closing it. The dialog closes only when a callback dismisses it.
     */
    public static  MaterialDialog.Builder showVersionDialog(Activity activity,int title, int content, int positive,
                                                            int negative){
        Resources resources = activity.getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .content(content)
                .contentColor(resources.getColor(R.color.black333333))
                .positiveText(positive)
                .positiveColor(resources.getColor(R.color.green00B0FF))
                .keyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                            return true;
                        } else {
                            return true;
                        }
                    }
                })
                .autoDismiss(false);
        // Passing -1 for title or negative leaves that part out.
        if (title!=-1){
            builder.title(title)
                    .titleColor(resources.getColor(R.color.green00B0FF));
        }
        if (negative!=-1){
            builder.negativeText(negative)
                    .negativeColor(resources.getColor(R.color.gray999999));
        }
        return builder;
    }

    public static void setTextAppearance(Context context,MaterialDialog md){
        // Casts to MDButton. Both action buttons are then read and changed, so a dialog without
        // either fails here.
        MDButton actionPositive = (MDButton) md.getActionButton(DialogAction.POSITIVE);
        MDButton actionNeg = (MDButton) md.getActionButton(DialogAction.NEGATIVE);
        // Turns off all-caps so button labels keep their own case.
        actionPositive.setAllCapsCompat(false);
        actionNeg.setAllCapsCompat(false);
    }

    public static MaterialDialog.Builder showBasicListDialog(Context context, int title,
                                                             int positiveText, int negativeText,List items){
        Resources resources = context.getResources();
        MaterialDialog.Builder builder= new MaterialDialog.Builder(context)
                .title(title)
                .titleColor(resources.getColor(R.color.gray999999))
                .items(items)
                .itemsColor(resources.getColor(R.color.black333333))
                .positiveText(positiveText)
                .positiveColor(resources.getColor(R.color.green05b0ff))
                .negativeText(negativeText)
                .negativeColor(resources.getColor(R.color.green5905b0ff))
                .autoDismiss(false);
    return builder;
    }

}
