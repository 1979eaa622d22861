package net.duohuo.core.ioc;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open activities, oldest first (filled by Ioc.init's lifecycle callbacks). */
public class ActivityManager {

    private final List<Activity> activities = new ArrayList<>();

    public synchronized void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently opened activity that is not finishing, or null. */
    public synchronized Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Finishes every activity above the top-most instance of cls, which stays on top. */
    public synchronized void popUntil(Class<? extends Activity> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a.getClass() == cls) {
                return;
            }
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }
}
