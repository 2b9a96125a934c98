package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for the MVVMHabit library's view binding adapters: the onClickCommand attribute.
 */
public class ViewAdapter {
    /**
     * With isThrottleFirst, clicks within this many milliseconds of the last one run are dropped.
     */
    private static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Runs the command when the view is clicked. With isThrottleFirst only the first click of a
     * quick series runs it.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && lastRun >= 0 && now - lastRun < CLICK_INTERVAL_MS) {
                    return;
                }
                lastRun = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
