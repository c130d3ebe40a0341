/*
 * Keeps one process-wide registry of live activities, keyed by class name plus the hex form of
 * each instance's hashCode, and remembers the key of the most recently added activity as the
 * current one. Callers register an activity with addActivity and drop it with removeActivity.
 * getCurrentActivity and getApplication2 read the registry. finishAllExcept finishes every
 * registered activity that is not already finishing, except those whose class is excluded. The
 * single instance is created lazily under double-checked locking.
 */
package com.CalleNix.NewCentury.util2;

import android.app.Activity;
import android.app.Application;

import androidx.collection.ArrayMap;

public final class ActivityStack {

    /**
     * volatile so that another thread never sees a partly built instance when it skips the
     * synchronized block.
     */
    private static volatile ActivityStack instance;

    /**
     * Keys come from keyOf, so two instances of the same class get separate entries as long as
     * their hash codes differ.
     */
    private final ArrayMap<String, Activity> activities = new ArrayMap<>();
    /**
     * Set by addActivity and cleared by removeActivity only when the removed activity is the
     * current one; a null key finds no entry, so getCurrentActivity returns null.
     */
    private String currentKey;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }

        return instance;
    }

    private static String keyOf(final Object object) {
        return object.getClass().getName() + Integer.toHexString(object.hashCode());
    }

    public void finishAll() {
        finishAllExcept();
    }

    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... excludedActivityClasses) {
        // Iterates over a copy of the keys because entries are removed inside the loop.
        for (String key : activities.keySet().toArray(new String[0])) {

            Activity activity = activities.get(key);

            // Activities that are already finishing are skipped and stay in the map.
            if (activity != null && !activity.isFinishing()) {

                boolean isExcluded = false;

                if (excludedActivityClasses != null) {
                    for (Class<? extends Activity> excludedActivityClass : excludedActivityClasses) {
                        // Exact class match only, so a subclass of an excluded class is still
                        // finished.
                        if (activity.getClass() == excludedActivityClass) {
                            isExcluded = true;
                        }
                    }
                }

                if (!isExcluded) {
                    activity.finish();
                    activities.remove(key);
                }
            }

        }
    }



    public Application getApplication2() {
        Activity activity = getCurrentActivity();
        // Falls back to the entry at index 0, which follows ArrayMap's internal ordering by key
        // hash, not the order in which activities were added.
        if (activity == null && !activities.isEmpty()) activity = activities.valueAt(0);
        return activity == null ? null : activity.getApplication();
    }

    public Activity getCurrentActivity() {
        return activities.get(currentKey);
    } //currentKey 和 activity是一一对应的

    public void addActivity(final Activity activity) {
        // Adding the same instance again overwrites its entry and makes it current again.
        currentKey = keyOf(activity);
        activities.put(keyOf(activity), activity);
    }

    public void removeActivity(final Activity activity) {
        activities.remove(keyOf(activity));
        if (keyOf(activity).equals(currentKey)) {
            currentKey = null;
        }
    }
}
