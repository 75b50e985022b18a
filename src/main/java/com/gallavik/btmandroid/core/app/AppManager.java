package com.gallavik.btmandroid.core.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open activities: the base activities add themselves when created and leave when
 * destroyed.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    private static class Holder {
        private static final AppManager INSTANCE = new AppManager();
    }

    public static AppManager getInstance() {
        return Holder.INSTANCE;
    }

    private AppManager() {
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The last activity added, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Finishes every open activity; the caller ends the process if it must.
     */
    public void AppExit() {
        finishAllActivity();
    }
}
