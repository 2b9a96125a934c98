/*
 * Builds MaterialDialog variants using the app's shared colours, strings and button selector.
 * showTextOkDialog displays its dialog at once. getLoadDialog returns a built but unshown dialog.
 * showTextDialog, showVersionDialog and showBasicListDialog return a Builder that the caller
 * finishes with its own handlers and show(). The create* methods connect one of the nested
 * callback interfaces to the buttons. Where autoDismiss is turned off, a button press leaves the
 * dialog open and the caller must dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.DatePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.obvivex.R;
import com.obvivex.entity.SimplePersonDetail;
import com.obvivex.entity.WantedGoodsEntity;
import com.obvivex.layout.ConvertCodLayout;
import com.obvivex.layout.DataPickerLayout;
import com.obvivex.layout.EditDetailLayout;

import java.util.List;
import com.orhanobut.logger.Logger;

public class DialogUtils {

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

        // The dialog is built rather than shown so that its title and content views already exist
        // and can be resized before display. setTextSize takes scaled pixels: 18 for the title and
        // 12 for the body.
        dialog.getTitleView().setTextSize(18);
        dialog.getContentView().setTextSize(12);
        dialog.show();
    }

    public static MaterialDialog getLoadDialog(Activity activity){
        // Returns an indeterminate progress dialog that is built but not shown, so the caller
        // decides when to show and dismiss it. Touches outside it do not close it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .content(R.string.please_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .canceledOnTouchOutside(false)
                .backgroundColorRes(R.color.white)
                .keyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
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
     * Both showTextDialog overloads return the Builder unbuilt, so the caller can attach
     * onPositive or onNegative handlers before calling show(). They differ only in whether a title
     * is set.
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
    public static  MaterialDialog.Builder showVersionDialog(Activity activity,int title, int content, int positive,
                                                            int negative){
        Resources resources = activity.getResources();
        // Passing -1 for title or negative leaves that part out, so a dialog with only content and
        // a positive button is possible. autoDismiss is off and the key listener returns true for
        // every key, back included, so neither a button press nor back closes the dialog. The
        // caller's handlers must dismiss it.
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
        // Casts the positive and negative action buttons to MDButton and turns off their all-caps
        // styling, so the labels keep the case of their strings. md must already be built.
        MDButton actionPositive = (MDButton) md.getActionButton(DialogAction.POSITIVE);
        MDButton actionNeg = (MDButton) md.getActionButton(DialogAction.NEGATIVE);
        actionPositive.setAllCapsCompat(false);
        actionNeg.setAllCapsCompat(false);
    }

    public static MaterialDialog.Builder showBasicListDialog(Context context, int title,
                                                             int positiveText, int negativeText,List items){
        Resources resources = context.getResources();
        // autoDismiss is off, so tapping either button leaves the list on screen until the caller
        // dismisses it.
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

    // The create* factories below each show the dialog before returning it. Callbacks may be null
    // and are then skipped.
    public interface DataPickCallback {
        /**
         * Receives the month already shifted to the range 1 to 12. For example, a March pick
         * arrives as month 3.
         */
        void onDataPick(int year, int month, int day);
    }

    public interface PermissionCallback {
        /**
         * Called from the allow and deny buttons of createPermissionsDialog.
         */
        void onAllow();

        void onDeny();
    }

    public interface EditDetailCallback {
        /**
         * Called only after the layout's validate() has returned true.
         */
        void onOK(SimplePersonDetail simplePersonDetail);
    }

    public interface NormalDialogCallback {
        /**
         * Shared by createNormalDialog and createNormalDialogWithOk. The second never reaches
         * onCancle because it shows no negative button.
         */
        void onOK();

        void onCancle();
    }

    /**
     * createConvertCodDlg turns off both autoDismiss and cancelling, so implementations of these
     * methods must dismiss the returned dialog, as nothing else closes it.
     */
    public interface ConvertCodCallback {
        void onOK();

        void onCancle();
    }

    public interface CartDialogCallback {
        /**
         * Receives the same goods object that was passed to createDialogForCart.
         */
        void onOK(WantedGoodsEntity goods);

        void onCancle();
    }

    public static MaterialDialog createDataPickerDlg(Context context, DataPickerLayout dataPickerLayout,
                                                     final DataPickCallback callback) {
        // dataPickerLayout must contain a DatePicker with id datePicker. The positive handler
        // finds it through getCustomView(); if it is missing, the lookup yields null and the first
        // log line throws. The empty negative handler still closes the dialog because autoDismiss
        // keeps its default.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(context.getString(R.string.select_date_birth))
                .customView(dataPickerLayout, true)
                .btnSelector(R.drawable.bg_white_to_light_orange)
                .positiveText(context.getString(R.string.ok))
                .negativeText(context.getString(R.string.canlce))
                .negativeColor(UiColors.colorDarkGray)
                .positiveColor(UiColors.colorOrange)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        final DatePicker datePicker = (DatePicker) dialog.getCustomView()
                                .findViewById(R.id.datePicker);
                        Logger.d("onPositive: " + datePicker.getYear());
                        Logger.d("onPositive: " + datePicker.getMonth());
                        Logger.d("onPositive: " + datePicker.getDayOfMonth());
                        if (callback != null) {
                            // DatePicker months are zero-based
                            callback.onDataPick(datePicker.getYear(),
                                    datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .show();
        return materialDialog;
    }


    public static MaterialDialog createPermissionsDialog(Context context, final PermissionCallback callback) {
        // cancelable(false) blocks back presses and outside touches, so the user must answer with
        // one of the two buttons. Either button closes the dialog.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(context.getString(R.string.allow_permission))
                .customView(R.layout.dlg_content_layout, true)
                .cancelable(false)
                .btnSelector(R.drawable.bg_white_to_light_orange)
                .positiveText(context.getString(R.string.allow))
                .negativeText(context.getString(R.string.deny))
                .negativeColor(UiColors.colorDarkGray)
                .positiveColor(UiColors.colorOrange)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onAllow();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onDeny();
                        }
                    }
                })
                .show();
        return materialDialog;
    }

    public static MaterialDialog createDialogForCart(Context context, String content, WantedGoodsEntity goods,
                                                     final CartDialogCallback callback) {
        // The goods argument is captured by the positive handler and passed back unchanged through
        // onOK.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .content(content)
                .cancelable(false)
                .btnSelector(R.drawable.bg_white_to_light_orange)
                .positiveText(context.getString(R.string.ok))
                .negativeText(context.getString(R.string.cancel))
                .negativeColor(UiColors.colorDarkGray)
                .positiveColor(UiColors.colorOrange)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onOK(goods);
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onCancle();
                        }
                    }
                })
                .show();
        return materialDialog;
    }

    public static MaterialDialog createEditDetailDlg(Context context, EditDetailLayout editDetailLayout,
                                                     final EditDetailCallback callback) {
        // autoDismiss is off, so a failed validate() keeps the form open for correction. A passing
        // one hands over getSimplePersonDetail() but still leaves the dialog open, so the callback
        // side must dismiss it. There is no negative button and the dialog stays cancelable, so
        // back can still close it.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(context.getString(R.string.edit_detail))
                .customView(editDetailLayout, true)
                .autoDismiss(false)
                .btnSelector(R.drawable.bg_white_to_light_orange)
                .positiveText(context.getString(R.string.submit_proceed))
                .positiveColor(context.getResources().getColor(R.color.green05b0ff))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Logger.d("createEditDetailDlg onClick");
                        final EditDetailLayout editDetailLayout1 = (EditDetailLayout) dialog.getCustomView();
                        // validate() runs on every press, so each tap rechecks the current field
                        // values.
                        boolean ret = editDetailLayout1.validate();
                        if (ret) {
                            if (callback != null) {
                                callback.onOK(editDetailLayout1.getSimplePersonDetail());
                            }
                        }
                    }
                }).show();
        return materialDialog;
    }

    public static MaterialDialog createNormalDialog(Context context, String title, String content,
                                                    String ok, String dismiss,
                                                    final NormalDialogCallback callback) {
        // The texts arrive as plain strings rather than resource ids. cancelable(false) leaves the
        // two buttons as the only way to close the dialog.
        MaterialDialog dialog = new MaterialDialog.Builder(context).title(title)
                .content(content)
                .cancelable(false)
                .btnSelector(R.drawable.bg_white_to_light_orange)
                .positiveText(ok)
                .negativeText(dismiss)
                .negativeColor(UiColors.colorDarkGray)
                .positiveColor(UiColors.colorOrange)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onOK();
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onCancle();
                        }
                    }
                }).show();
        return dialog;
    }

    public static MaterialDialog createNormalDialogWithOk(Context context, String title, String content,
                                                          String ok, final NormalDialogCallback callback) {
        // No negative text is set, so only the positive button appears and onCancle is never
        // called from this dialog.
        MaterialDialog dialog = new MaterialDialog.Builder(context).title(title)
                .content(content)
                .cancelable(false)
                .btnSelector(R.drawable.bg_white_to_light_orange)
                .positiveText(ok)
                .negativeColor(UiColors.colorDarkGray)
                .positiveColor(UiColors.colorOrange)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onOK();
                        }
                    }
                }).show();
        return dialog;
    }

    public static MaterialDialog createConvertCodDlg(Context context, ConvertCodLayout convertLayout,
                                                     final ConvertCodCallback callback) {
        // With both autoDismiss and cancelable off, no button, back press or outside touch closes
        // this dialog. The callback handlers must dismiss the returned dialog themselves.
        MaterialDialog dialog = new MaterialDialog.Builder(context).title(context.getString(R.string.convert_cod_title))
                .customView(convertLayout, true)
                .btnSelector(R.drawable.bg_white_to_light_orange)
                .cancelable(false)
                .positiveText(context.getString(R.string.place_cod_order))
                .negativeText(context.getString(R.string.canlce))
                .negativeColor(UiColors.colorDarkGray)
                .positiveColor(UiColors.colorOrange)
                .autoDismiss(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onOK();
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (callback != null) {
                            callback.onCancle();
                        }
                    }
                }).show();
        return dialog;
    }
}
