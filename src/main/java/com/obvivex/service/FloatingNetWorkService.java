/*
 * A started-and-bound service that shows a full-width, fixed-height overlay window and lets bound
 * clients append coloured log lines to it through LogBinder. onCreate prepares the window
 * parameters, and onStartCommand adds the window when overlay permission is granted. onUnbind or
 * onDestroy remove the window again. addLog writes only into the container that showFloatingWindow
 * creates.
 */
package com.obvivex.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.obvivex.R;

import unnamed.LogEntry;
import com.orhanobut.logger.Logger;
import unnamed.UiColors;

public class FloatingNetWorkService extends Service {

    /**
     * Static flag set in onCreate and cleared in onDestroy, readable without binding to tell
     * whether an instance exists.
     */
    public static boolean isRunning = false;

    private WindowManager windowManager;

    private WindowManager.LayoutParams layoutParams;

    private View floatView;

    private LinearLayout logContainer;

    private TextView contentText;

    private LogBinder binder = new LogBinder();

    /**
     * Lines added so far; it only increases, and addLog uses it modulo six to decide when to
     * clear.
     */
    int logCount = 0;

    public class LogBinder extends Binder {

        public void addLog(final LogEntry log) {

            // 悬浮窗未显示时无处添加
            if (logContainer == null) {
                return;
            }

            //每界面显示6条Log，显示满后清空
            if (logCount % 6 == 0) {
                // With logCount at 0, 6, 12 and so on the old lines are removed first, so after
                // the seventh log the window shows only that one line.
                logContainer.removeAllViews();
            }
            TextView tv = new TextView(FloatingNetWorkService.this);
            tv.setText(log.getLog());
            //根据日志类型设置不同颜色字体
            if (log.getType() == 1) {
                tv.setTextColor(Color.GREEN);
            } else {
                tv.setTextColor(Color.RED);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            //新增log
            logContainer.addView(tv);
            logCount++;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is used from Android O onward, where apps can no longer use
        // TYPE_PHONE for overlays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable and not touch-modal, so the overlay never takes key input and touches
        // outside it reach the windows beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = UiColors.dimen152dp;

        layoutParams.x = 0;//设置窗口初始在屏幕中显示的位置x
        layoutParams.y = UiColors.dimen152dp;//y

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger.d("FloatingNetWorkService onBind");
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);

        Logger.d("FloatingNetWorkService onStartCommand");

        // Settings.canDrawOverlays exists only from API 23, so on older versions the window is
        // never shown and addLog has nowhere to write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            showFloatingWindow();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // The null check keeps repeated start commands from adding a second view.
        if (floatView == null && Settings.canDrawOverlays(this)) {
            floatView = LayoutInflater.from(this).inflate(R.layout.float_window_layout, null);
            logContainer = floatView.findViewById(R.id.ll_container);
            contentText = floatView.findViewById(R.id.tv_content);
            windowManager.addView(floatView, layoutParams);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.d("FloatingNetWorkService onUnbind");
        // Both onUnbind and onDestroy remove the window and clear floatView, so whichever runs
        // second finds null and skips removeView.
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Logger.d("FloatingNetWorkService onDestroy");
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        isRunning = false;
        super.onDestroy();
    }
}
