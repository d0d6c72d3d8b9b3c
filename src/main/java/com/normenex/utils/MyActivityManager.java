package com.normenex.utils;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Keeps the open activities in creation order. BaseActivity adds itself in onCreate and removes
 * itself in onDestroy, so the last entry is the most recently created activity still alive.
 */
public class MyActivityManager {

    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static MyActivityManager instance;

    /**
     * Activities stay referenced here until removeActivity, so every add needs a matching remove.
     */
    private final LinkedList<Activity> activities = new LinkedList<>();

    private MyActivityManager() {
    }

    public static synchronized MyActivityManager getInstance() {
        if (instance == null) {
            instance = new MyActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are skipped, so one removeActivity undoes one add.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Null when no activity is tracked.
     */
    public Activity getLastActivity() {
        // getLast throws on an empty list, hence the check.
        return activities.isEmpty() ? null : activities.getLast();
    }

    public int getActivitySize() {
        return activities.size();
    }
}
