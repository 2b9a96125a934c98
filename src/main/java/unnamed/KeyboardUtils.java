/*
 * Shows and hides the soft keyboard through InputMethodManager. showSoftInput waits 200 ms on a
 * background Timer, then focuses the field and asks for the keyboard on the UI thread. The two
 * hide methods differ in which window token they pass and whether they check focus first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtils {
    public static void showSoftInput(final Context context , final EditText editText){
        final Timer timer = new Timer();
        // context must be an Activity, because the task casts it to reach runOnUiThread; TimerTask
        // runs on the Timer's own thread, not the UI thread.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) editText
                                .getContext().getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText , 0);
                    }
                });
                // Cancelling after the one-shot run ends the Timer thread; the Runnable already
                // posted still runs.
                timer.cancel();
            }
        };
        timer.schedule(task , 200);
    }

    public static void closeKeybord(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity mActivity) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && mActivity.getCurrentFocus() != null && mActivity.getCurrentFocus().getWindowToken() != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
