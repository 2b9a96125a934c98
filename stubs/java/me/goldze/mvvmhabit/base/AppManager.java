package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Stand-in for the MVVMHabit library's AppManager: the stack of open activities. BaseActivity
 * adds itself when created and removes itself when destroyed.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity created last that is still open, or null when none is.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
