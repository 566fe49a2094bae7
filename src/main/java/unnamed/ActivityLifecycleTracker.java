/*
 * Counts the activities that are started. When the count rises from zero, the app has come back to
 * the front, and ReportTimer closes its after-click session.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells ReportTimer when the app comes back in front.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private int startedActivities;

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value. With 0 started, the count becomes 1 and the
        // session ends; a second started activity only raises it to 2.
        if (startedActivities++ == 0) {
            ReportTimer.getInstance(activity).endAfterClickSession();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
