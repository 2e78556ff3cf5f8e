/*
 * Keeps a process-wide list of open activities in a singleton created on first use. App's
 * lifecycle callbacks add and remove the entries, and finishAllActivity finishes each one and then
 * empties the list.
 */
package app.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity 栈，由 Application 的生命周期回调登记
 */
public class AppManager {

    public static AppManager instance;

    public List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) instance = new AppManager();
        return instance;
    }

    /**
     * Alias for getInstance; both return the same object.
     */
    public static AppManager getAppManager() {
        return getInstance();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterates over a copy, so a removeActivity reached through finish() cannot change the
        // list during the loop and throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
        // Cleared at once, so activities that are finishing but not yet destroyed are already
        // gone; their later removeActivity finds nothing to remove.
        activities.clear();
    }

    public void finishAll() {
        finishAllActivity();
    }
}
