/*
 * Keeps one process-wide list of live activities, fed by BaseActivity's onCreate and onDestroy, so
 * exitApp can finish them all at once.
 */
package com.mivavio.peibao.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PbActivityManager {
    private static final PbActivityManager sInstance = new PbActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static PbActivityManager getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void exitApp() {
        // The loop runs over a copy, so it stays valid if removeActivity changes mActivities while
        // it iterates.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
